/*
 * Wraps the GDPR consent library in an RxJava Observable that turns its callbacks into
 * ConsentResult events. Each subscription builds a fresh library instance. Its UI-ready callback
 * attaches the consent view to the given group and emits LOADED, its consent-ready callback saves
 * accepted vendors and emits InteractionCompleteResult, and its error callback may emit
 * ErrorResult. The completed, consentEnabled, hasNoInternet and hasError fields are shared by all
 * callbacks and subscriptions, and the two error flags are cleared after every result that carries
 * them. setConsentEnabled reads the library built by a subscription, so a subscription must come
 * first.
 */
package com.welravel.sourcepoint.consent;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.welravel.sourcepoint.ConsentUtils;

import com.sourcepoint.gdpr_cmplibrary.ConsentLibBuilder;
import com.sourcepoint.gdpr_cmplibrary.ConsentLibException;
import com.sourcepoint.gdpr_cmplibrary.GDPRConsentLib;
import com.sourcepoint.gdpr_cmplibrary.GDPRUserConsent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConsentLoader {

    @NotNull
    private final Activity activity;
    @NotNull
    private final ConsentUtils consentUtils;
    @NotNull
    private final SharedPreferences sharedPreferences;
    /**
     * Replaced at the end of each subscribe call; the callbacks and setConsentEnabled read
     * whatever value it holds when they run.
     */
    private GDPRConsentLib consentLibrary;
    /**
     * Set once a consent view is first attached to the group; nothing here sets it back to false.
     */
    private boolean completed;
    /**
     * Last value passed to setConsentEnabled; it lets an error through to the emitter even when no
     * consent string is stored.
     */
    private boolean consentEnabled;
    /**
     * Raised by onConsentError, carried in the next result, then cleared.
     */
    private boolean hasNoInternet;
    /**
     * Copied into each InteractionCompleteResult and cleared after every completion or error.
     */
    private boolean hasError;

    public ConsentLoader(@NotNull Activity activity, @NotNull ConsentUtils consentUtils, @NotNull SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(consentUtils, "consentUtils");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.activity = activity;
        this.consentUtils = consentUtils;
        this.sharedPreferences = sharedPreferences;
    }

    @NotNull
    public Observable<ConsentResult> loadConsent(int accountId,
                                              @NotNull String siteName,
                                              int propertyId,
                                              @NotNull String pmId,
                                              @Nullable ViewGroup group) {
        Intrinsics.checkNotNullParameter(siteName, "siteName");
        Intrinsics.checkNotNullParameter(pmId, "pmId");
        // Uses the activity given at construction; the returned stream does nothing until it is
        // subscribed.
        return createConsentObservable(activity, accountId, siteName, propertyId, pmId, group);
    }

    /**
     * No-internet is flagged when the error or its cause is NoInternetConnectionException, or when
     * the error message tells of a url that failed to load. Both flags are cleared at the end so the next error starts from false.
     */
    private void onConsentError(final GDPRConsentLib consentLibrary, ObservableEmitter<ConsentResult> emitter) {
        if (consentLibrary.error instanceof ConsentLibException.NoInternetConnectionException || (consentLibrary.error != null && consentLibrary.error.getCause() instanceof ConsentLibException.NoInternetConnectionException)) {
            hasNoInternet = true;
        } else {
            // Fallback for errors without that type. The match ignores case, so a message reading
            // ERROR TRYING TO LOAD URL also counts.
            ConsentLibException wVar = consentLibrary.error;
            if (wVar != null && StringsKt.contains(wVar.consentLibErrorMessage, "Error trying to load url", true)) {
                hasNoInternet = true;
            }
        }

        // The error is only reported when a consent string exists, the consent UI was shown or consent is enabled
        CharSequence consentString = consentUtils.getConsentString(sharedPreferences);
        // Example: with no stored consent string, completed false and consentEnabled false,
        // nothing is emitted, yet both flags are still cleared below.
        if ((consentString != null && consentString.length() != 0) || completed || !completed && consentEnabled) {
            emitter.onNext(new ConsentResult.ErrorResult(hasNoInternet));
        }
        hasError = false;
        hasNoInternet = false;
    }

    private void emitInteractionComplete(ObservableEmitter<ConsentResult> emitter) {
        // The flags are read at emit time and cleared afterwards, so the next completion starts
        // from false.
        emitter.onNext(new ConsentResult.InteractionCompleteResult(hasError, hasNoInternet, completed));
        hasNoInternet = false;
        hasError = false;
    }

    private void emitLoaded(GDPRConsentLib consentLibrary, ObservableEmitter<ConsentResult> emitter) {
        emitter.onNext(ConsentResult.LoadedResult.LOADED);
        if (consentLibrary.webView != null) {
            // Colour 0 is transparent ARGB, so the web view draws no background of its own.
            consentLibrary.webView.setBackgroundColor(0);
        }
    }

    /**
     * The parent check keeps an already attached view from being added again, which Android
     * rejects with an IllegalStateException. With a null view or group nothing happens and
     * completed stays unchanged.
     */
    private void attachView(View view, ViewGroup group) {
        if (view != null && group != null) {
            if (view.getParent() == null) {
                completed = true;

                // Both dimensions are switched to MATCH_PARENT before the view is added, so it
                // fills the group.
                view.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

                view.bringToFront();
                view.requestLayout();
                group.addView(view);
            }
        }
    }

    /**
     * Each subscriber triggers its own builder run and library, since all setup happens inside
     * subscribe.
     */
    @NotNull
    public final Observable<ConsentResult> createConsentObservable(@NotNull final Activity activity,
                                                                final int accountId,
                                                                @NotNull final String siteName,
                                                                final int propertyId,
                                                                @NotNull final String pmId,
                                                                @Nullable final ViewGroup group) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(siteName, "siteName");
        Intrinsics.checkNotNullParameter(pmId, "pmId");
        final Observable<ConsentResult> observable = Observable.create(new ObservableOnSubscribe<ConsentResult>() {

            @Override
            public final void subscribe(@NotNull final ObservableEmitter<ConsentResult> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                ConsentLibBuilder builder = GDPRConsentLib.newBuilder(accountId, siteName, propertyId, pmId, activity);
                // Message timeout of 10000 ms, that is ten seconds.
                builder.setMessageTimeOut(10000L);
                builder.setOnConsentUIReady(new GDPRConsentLib.OnConsentUIReadyCallback() {
                    @Override
                    public final void run(View view) {
                        attachView(view, group);
                        // This reads the consentLibrary field, so it relies on the callback firing
                        // after builder.build() has assigned it. Before that, it sees the previous
                        // value or null.
                        emitLoaded(consentLibrary, emitter);
                    }
                });
                builder.setOnConsentUIFinished(NoOpViewListener.INSTANCE);
                builder.setOnConsentReady(new GDPRConsentLib.OnConsentReadyCallback() {
                    @Override
                    public final void run(@NotNull GDPRUserConsent consent) {
                        String consentStringLog = "setOnConsentReady consentString : " + consent.consentString;
                        String consentAcceptedVendorsLog = "setOnConsentReady acceptedVendors : " + consent.acceptedVendors;
                        // Vendors are stored before the result is emitted, so a subscriber
                        // reacting to it already finds them in preferences.
                        consentUtils.saveConsentVendors(sharedPreferences, consent.acceptedVendors);
                        emitInteractionComplete(emitter);
                    }
                });
                builder.setOnError(new GDPRConsentLib.OnErrorCallback() {
                    @Override
                    public final void run(@NotNull ConsentLibException error) {
                        Intrinsics.checkNotNullParameter(error, "error");
                        String errorMessage = "CMP ERROR: " + error.getMessage();
                        // The error argument is not inspected. onConsentError examines
                        // consentLibrary.error instead.
                        onConsentError(consentLibrary, emitter);
                    }
                });
                // Assigned only after all four callbacks are registered on the builder.
                consentLibrary = builder.build();
            }
        });
        // An error raised upstream is turned by ErrorMapper into one ErrorResult, after which the
        // stream completes.
        return observable.onErrorReturn(ErrorMapper.INSTANCE);
    }

    /**
     * true calls showPm and false calls run(). The flag is stored only after that call returns, so
     * an exception leaves it unchanged.
     */
    public void setConsentEnabled(boolean enabled) {
        if (enabled) {
            consentLibrary.showPm();
        } else {
            consentLibrary.run();
        }
        consentEnabled = enabled;
    }

}
