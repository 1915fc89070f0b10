package com.welravel.sourcepoint.consent;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.welravel.sourcepoint.ConsentUtils;

import g.k.a.a0;
import g.k.a.v;
import g.k.a.w;
import g.k.a.z;

import j.a.h_2;
import j.a.i_2;

import l.d0.g_2;
import l.y.d.l_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds a consent library on each subscription and turns its callbacks into ConsentResult values.
 * The flag fields are shared by all callbacks and all subscriptions.
 */
public final class ConsentLoader {

    @NotNull
    private final Activity activity;
    @NotNull
    private final ConsentUtils consentUtils;
    @NotNull
    private final SharedPreferences sharedPreferences;
    /**
     * This is set only inside the subscribe callback, so setConsentEnabled needs at least one
     * subscription first.
     */
    private z consentLibrary;
    /**
     * Set to true on the first successful attach and never reset afterwards.
     */
    private boolean completed;
    private boolean consentEnabled;
    private boolean hasNoInternet;
    private boolean hasError;

    public ConsentLoader(@NotNull Activity activity, @NotNull ConsentUtils consentUtils, @NotNull SharedPreferences sharedPreferences) {
        l_2.f(activity, "activity");
        l_2.f(consentUtils, "consentUtils");
        l_2.f(sharedPreferences, "sharedPreferences");
        this.activity = activity;
        this.consentUtils = consentUtils;
        this.sharedPreferences = sharedPreferences;
    }

    @NotNull
    public j.a.g_2<ConsentResult> loadConsent(int accountId,
                                              @NotNull String siteName,
                                              int propertyId,
                                              @NotNull String pmId,
                                              @Nullable ViewGroup group) {
        l_2.f(siteName, "siteName");
        l_2.f(pmId, "pmId");
        return createConsentObservable(activity, accountId, siteName, propertyId, pmId, group);
    }

    /**
     * No-internet is flagged when the error or its cause is w.b, or when the text check on wVar.a
     * matches. Both flags are cleared at the end so the next error starts from false.
     */
    private void onConsentError(final z consentLibrary, h_2<ConsentResult> emitter) {
        if (consentLibrary.e instanceof w.b || (consentLibrary.e != null && consentLibrary.e.getCause() instanceof w.b)) {
            hasNoInternet = true;
        } else {
            w wVar = consentLibrary.e;
            if (wVar != null && g_2.D(wVar.a, "Error trying to load url", true)) {
                hasNoInternet = true;
            }
        }

        // The error is only reported when a consent string exists, the consent UI was shown or consent is enabled
        CharSequence consentString = consentUtils.getConsentString(sharedPreferences);
        // On the right-hand side, completed is already false, so this reduces to consentString
        // non-empty, completed, or consentEnabled.
        if ((consentString != null && consentString.length() != 0) || completed || !completed && consentEnabled) {
            emitter.onNext(new ConsentResult.ErrorResult(hasNoInternet));
        }
        hasError = false;
        hasNoInternet = false;
    }

    /**
     * Reports the current flags, then clears them so a later completion does not inherit them.
     */
    private void emitInteractionComplete(h_2<ConsentResult> emitter) {
        emitter.onNext(new ConsentResult.InteractionCompleteResult(hasError, hasNoInternet, completed));
        hasNoInternet = false;
        hasError = false;
    }

    private void emitLoaded(z consentLibrary, h_2<ConsentResult> emitter) {
        emitter.onNext(ConsentResult.LoadedResult.LOADED);
        if (consentLibrary.y != null) {
            // A colour of 0 is fully transparent, so the group behind shows through.
            consentLibrary.y.setBackgroundColor(0);
        }
    }

    private void attachView(View view, ViewGroup group) {
        if (view != null && group != null) {
            // A view that already has a parent is skipped, because adding it to a second parent
            // throws IllegalStateException.
            if (view.getParent() == null) {
                completed = true;

                // The params start at 0 by 0 and are then widened to MATCH_PARENT, so the view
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
     * Nothing is built until subscription. Each subscription builds a new library and overwrites
     * the consentLibrary field.
     */
    @NotNull
    public final j.a.g_2<ConsentResult> createConsentObservable(@NotNull final Activity activity,
                                                                final int accountId,
                                                                @NotNull final String siteName,
                                                                final int propertyId,
                                                                @NotNull final String pmId,
                                                                @Nullable final ViewGroup group) {
        l_2.f(activity, "activity");
        l_2.f(siteName, "siteName");
        l_2.f(pmId, "pmId");
        final j.a.g_2<ConsentResult> observable = j.a.g_2.n(new i_2<ConsentResult>() {

            @Override
            public final void a(@NotNull final h_2<ConsentResult> emitter) {
                l_2.f(emitter, "emitter");
                v builder = z.E(accountId, siteName, propertyId, pmId, activity);
                builder.p(10000L);
                builder.s(new z.h_2() {
                    @Override
                    public final void a(View view) {
                        attachView(view, group);
                        // This reads the consentLibrary field, so it relies on the callback firing
                        // after builder.a() has assigned it. Before that, it sees the previous
                        // value or null.
                        emitLoaded(consentLibrary, emitter);
                    }
                });
                builder.r(NoOpViewListener.INSTANCE);
                builder.q(new z.f_2() {
                    @Override
                    public final void a(@NotNull a0 consent) {
                        String consentStringLog = "setOnConsentReady consentString : " + consent.f;
                        String consentAcceptedVendorsLog = "setOnConsentReady acceptedVendors : " + consent.b;
                        consentUtils.saveConsentVendors(sharedPreferences, consent.b);
                        emitInteractionComplete(emitter);
                    }
                });
                builder.t(new z.i_2() {
                    @Override
                    public final void a(@NotNull w error) {
                        l_2.f(error, "error");
                        String errorMessage = "CMP ERROR: " + error.getMessage();
                        // The error argument is not inspected. onConsentError examines
                        // consentLibrary.e instead.
                        onConsentError(consentLibrary, emitter);
                    }
                });
                consentLibrary = builder.a();
            }
        });
        // ErrorMapper turns any Throwable into an ErrorResult value.
        return observable.S(ErrorMapper.INSTANCE);
    }

    /**
     * The flag is stored only after the library call returns. If that call throws, consentEnabled
     * keeps its old value.
     */
    public void setConsentEnabled(boolean enabled) {
        if (enabled) {
            consentLibrary.X();
        } else {
            consentLibrary.P();
        }
        consentEnabled = enabled;
    }

}
