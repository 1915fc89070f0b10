/*
 * Holds the playback state of a Brightcove player screen as LiveData and feeds it from player
 * events and RxJava streams. setEventEmitter stores the emitter and attaches one listener that
 * routes events through handleEvent and updateLiveData into the buffering, playing, completed,
 * aspect-ratio and error holders. It also forwards configured event names to PlayerEventBus.
 * loadVideo marks loading, subscribes to token events and, when online, to the video stream;
 * onCleared disposes those subscriptions and stops the video source. setEventEmitter must run
 * before registerErrorListener and before any token event arrives, because those paths throw while
 * eventEmitter is null.
 */
package com.welravel.digitalcontent.brightcoveplayer.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.model.Video;
import com.welravel.digitalcontent.brightcoveplayer.AdobeHeartbeatParams;
import com.welravel.digitalcontent.brightcoveplayer.ConfigIndexFactory;
import com.daldelia.apps.utils.ConnectivityChecker;
import com.welravel.digitalcontent.brightcoveplayer.VideoSource;
import com.welravel.digitalcontent.brightcoveplayer.analytics.AnalyticsConfigurator;
import com.welravel.digitalcontent.brightcoveplayer.data.ImageLoader;
import com.welravel.digitalcontent.brightcoveplayer.error.ErrorMapper;
import com.welravel.digitalcontent.brightcoveplayer.error.PlaybackErrorCode;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PlayerViewModel extends ViewModel {
    /**
     * The constructor assigns these public fields from the private lazy getters. Each one is
     * therefore the same object that handleEvent, updateLiveData and loadVideo later write to with
     * setValue.
     */
    public LiveData<PlaybackErrorCode> errorLiveData;
    public LiveData<Float> aspectRatioLiveData;
    public LiveData<Video> videoLiveData;
    /**
     * This is not a separate holder: the constructor points it at the loading LiveData.
     * updateLiveData's didShowMediaControls case therefore tests whether loading is still TRUE.
     */
    public LiveData<Boolean> mediaControlsLiveData;
    public LiveData<Boolean> bufferingLiveData;
    public LiveData<Boolean> playingLiveData;
    public LiveData<Boolean> completedLiveData;
    /**
     * Null until the callback from loadStillImage delivers a bitmap and stores it through
     * setStillImage.
     */
    public Bitmap stillImage;
    /**
     * Null until setEventEmitter runs. Each method that reads it throws
     * UninitializedPropertyAccessException if it is still null at that point.
     */
    public EventEmitter eventEmitter;
    /**
     * The single listener built by registerEventListeners, which registerErrorListener reuses. It
     * stays null until setEventEmitter runs.
     */
    public EventListener eventListener;
    public final VideoSource videoInterface;
    public final AnalyticsConfigurator brightcoveAnalytics;
    public final ImageLoader errorPlaceholderManager;
    public final ConnectivityChecker networkUtils;
    public final ErrorMapper videoErrorUtil;
    public final g.c.token.TokenEventEmitter analyticsTracker;
    /**
     * Collects the subscriptions made in loadVideo so that onCleared can dispose them together.
     */
    public final io.reactivex.disposables.CompositeDisposable compositeDisposable;
    /**
     * Each lazy holder runs its factory's invoke() once, on the first getValue(). The constructor
     * touches all seven, so every holder exists from construction onward.
     */
    public final Lazy bufferingLazy =
            LazyKt.lazy(BufferingLiveDataFactory.INSTANCE);
    public final Lazy playingLazy=
            LazyKt.lazy(PlayingLiveDataFactory.INSTANCE);

    public final Lazy videoLazy =
            LazyKt.lazy(VideoLiveDataFactory.INSTANCE);

    public final Lazy errorLazy =
            LazyKt.lazy(VideoErrorLiveDataFactory.INSTANCE);

    public final Lazy loadingLazy =
            LazyKt.lazy(LoadingLiveDataFactory.INSTANCE);

    public final Lazy completedLazy =
            LazyKt.lazy(CompletedLiveDataFactory.INSTANCE);

    public final Lazy aspectRatioLazy =
            LazyKt.lazy(AspectRatioLiveDataFactory.INSTANCE);

    public static final Companion Companion = new Companion(null);
    /**
     * The Kotlin simple name of this class, served through Companion.getTag for log calls such as
     * the one in ReportErrorConsumer.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(PlayerViewModel.class).getSimpleName();
    public PlayerViewModel(VideoSource videoInterface,
                           AnalyticsConfigurator brightcoveAnalytics,
                           ImageLoader errorPlaceholderManager,
                           ConnectivityChecker networkUtils,
                           ErrorMapper videoErrorUtil,
                           g.c.token.TokenEventEmitter analyticsTracker) {
        super();
        // Each dependency is rejected with an exception if null, before any field is assigned.
        Intrinsics.checkNotNullParameter(videoInterface, "videoInterface");
        Intrinsics.checkNotNullParameter(brightcoveAnalytics, "brightcoveAnalytics");
        Intrinsics.checkNotNullParameter(errorPlaceholderManager, "errorPlaceholderManager");
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        Intrinsics.checkNotNullParameter(videoErrorUtil, "videoErrorUtil");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.videoInterface =  videoInterface;
        this.brightcoveAnalytics =  brightcoveAnalytics;
        this.errorPlaceholderManager =  errorPlaceholderManager;
        this.networkUtils =  networkUtils;
        this.videoErrorUtil =  videoErrorUtil;
        this.analyticsTracker =   analyticsTracker;
        // These getters force creation of the lazy holders. The private getters and the public
        // fields must reference the same instances, otherwise observers of the fields would not
        // see setValue calls.
        this.errorLiveData =   getErrorLiveData();
        this.videoLiveData  =   getVideoLiveData();
        this.mediaControlsLiveData  =  getLoadingLiveData();
        this.completedLiveData =  getCompletedLiveData();
        this.bufferingLiveData  =  getBufferingLiveData();
        this.playingLiveData  =   getPlayingLiveData();
        this.aspectRatioLiveData =  getAspectRatioLiveData();
        this.compositeDisposable  =  new io.reactivex.disposables.CompositeDisposable();

    }

    /**
     * Registers the shared EventForwarder on the emitter for every name in ConfigIndexFactory's
     * config list, so those events also reach PlayerEventBus. A null eventEmitter throws only when
     * the list has at least one name; setEventEmitter assigns the field before calling this.
     */
    private final void forwardEvents() {
        EventForwarder forwarder = EventForwarder.INSTANCE;
        ConfigIndexFactory instance = ConfigIndexFactory.Companion.getInstance();

        Iterable<String> configNames  = null;
        if (instance != null) {
            configNames = instance.getConfigNames();
        }
        // A missing factory instance or a null name list falls back to CollectionsKt.emptyList() instead of failing.
        if(configNames==null) configNames = CollectionsKt.emptyList();
        for (String configName  : configNames) {
            EventEmitter eventEmitter = this.eventEmitter;
            if (eventEmitter != null) {
                eventEmitter.on(configName, (EventListener)forwarder);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("eventEmitter");
                throw null;
            }
        }

    }

    /**
     * Builds one listener that hands every event to handleEvent, then registers it for the
     * wildcard "*" and thirteen named types, from "error" to "startPlayback". Before each on()
     * call both fields are reread, and a null one throws UninitializedPropertyAccessException.
     * eventListener is assigned before any registration.
     */
    private final void registerEventListeners() {

        final EventListener eventListener = new EventListener() {
            @Override
            public final void processEvent(Event it) {
                PlayerViewModel viewModel = PlayerViewModel.this;
                // Rejects a null event before it reaches handleEvent, which calls getType() on it.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                PlayerViewModel.handleEventOf(viewModel, it);
            }
        };
        // Stored in the field so that registerErrorListener can attach the same listener again
        // later.
        this.eventListener = eventListener;

        EventEmitter eventEmitter0 = this.eventEmitter;
        if (eventEmitter0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventEmitter");
            throw null;
        }
        EventListener listener = this.eventListener;
        if (listener != null) {
            eventEmitter0.on("*", listener);
            eventEmitter0 = this.eventEmitter;
            if (eventEmitter0 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventEmitter");
                throw null;
            }
            listener = this.eventListener;
            if (listener != null) {
                eventEmitter0.on("error", listener);
                eventEmitter0 = this.eventEmitter;
                if (eventEmitter0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventEmitter");
                    throw null;
                }
                listener = this.eventListener;
                if (listener != null) {
                    // findVideo, adError, enterFullScreen and startPlayback reach handleEvent but
                    // fall into updateLiveData's default branch, so they change no state.
                    eventEmitter0.on("findVideo", listener);
                    eventEmitter0 = this.eventEmitter;
                    if (eventEmitter0 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventEmitter");
                        throw null;
                    }
                    listener = this.eventListener;
                    if (listener != null) {
                        eventEmitter0.on("didPlay", listener);
                        eventEmitter0 = this.eventEmitter;
                        if (eventEmitter0 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("eventEmitter");
                            throw null;
                        }
                        listener = this.eventListener;
                        if (listener != null) {
                            eventEmitter0.on("setVideoStill", listener);
                            eventEmitter0 = this.eventEmitter;
                            if (eventEmitter0 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("eventEmitter");
                                throw null;
                            }
                            listener = this.eventListener;
                            if (listener != null) {
                                eventEmitter0.on("bufferingStarted", listener);
                                eventEmitter0 = this.eventEmitter;
                                if (eventEmitter0 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("eventEmitter");
                                    throw null;
                                }
                                listener = this.eventListener;
                                if (listener != null) {
                                    eventEmitter0.on("bufferingCompleted", listener);
                                    eventEmitter0 = this.eventEmitter;
                                    if (eventEmitter0 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("eventEmitter");
                                        throw null;
                                    }
                                    listener = this.eventListener;
                                    if (listener != null) {
                                        eventEmitter0.on("completed", listener);
                                        eventEmitter0 = this.eventEmitter;
                                        if (eventEmitter0 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("eventEmitter");
                                            throw null;
                                        }
                                        listener = this.eventListener;
                                        if (listener != null) {
                                            eventEmitter0.on("adError", listener);
                                            eventEmitter0 = this.eventEmitter;
                                            if (eventEmitter0 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("eventEmitter");
                                                throw null;
                                            }
                                            listener = this.eventListener;
                                            if (listener != null) {
                                                eventEmitter0.on("enterFullScreen", listener);
                                                eventEmitter0 = this.eventEmitter;
                                                if (eventEmitter0 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("eventEmitter");
                                                    throw null;
                                                }
                                                listener = this.eventListener;
                                                if (listener != null) {
                                                    eventEmitter0.on("videoSizeKnown", listener);
                                                    eventEmitter0 = this.eventEmitter;
                                                    if (eventEmitter0 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("eventEmitter");
                                                        throw null;
                                                    }
                                                    listener = this.eventListener;
                                                    if (listener != null) {
                                                        eventEmitter0.on("didShowMediaControls", listener);
                                                        eventEmitter0 = this.eventEmitter;
                                                        if (eventEmitter0 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("eventEmitter");
                                                            throw null;
                                                        }
                                                        listener = this.eventListener;
                                                        if (listener != null) {
                                                            eventEmitter0.on("finishActivity", listener);
                                                            eventEmitter0 = this.eventEmitter;
                                                            if (eventEmitter0 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("eventEmitter");
                                                                throw null;
                                                            }
                                                            listener = this.eventListener;
                                                            if (listener != null) {
                                                                eventEmitter0.on("startPlayback", listener);
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("eventListener");
            throw null;
        }
    }

    /**
     * Returns the loading holder, also exposed as mediaControlsLiveData. loadVideo sets it TRUE;
     * bufferingCompleted and didPlay set it FALSE.
     */
    private final  MutableLiveData<Boolean> getLoadingLiveData() {
        return (MutableLiveData<Boolean>) ((MutableLiveData<Boolean>) this.loadingLazy.getValue());
    }

    /**
     * Maps an error from the video stream to a PlaybackErrorCode through ErrorMapper and publishes
     * it on the error holder. Whatever the mapper returns is set, including null.
     */
    private final void reportError(Throwable e) {
        this.getErrorLiveData().setValue(this.videoErrorUtil.mapThrowable(e));
    }

    /**
     * Routes one player event. setVideoStill and videoSizeKnown get special handling and then
     * still pass to updateLiveData. Error events stop here, and every other type goes straight to
     * updateLiveData.
     */
    private final void handleEvent(Event event) {

        // The still image is handled by this view model, not by the player.
        if (Intrinsics.areEqual(event.getType(), "setVideoStill")) {
            // These calls mark the event so that the emitter skips its default handling and stops
            // passing the event on.
            event.preventDefault();
            event.stopPropagation();
        }

        if (Intrinsics.areEqual(event.getType(), "videoSizeKnown")) {
            // getIntegerProperty returns an int; storing it in a float makes the division below
            // floating point. A 1920 by 1080 video gives 1080f / 1920f = 0.5625 rather than the
            // integer 0.
            float width = event.getIntegerProperty("width");
            float height = event.getIntegerProperty("height");
            // The ratio is height over width. A width of 0 gives Infinity, or NaN if height is
            // also 0, because float division does not throw.
            this.getAspectRatioLiveData().setValue((height / width));
        }

        if (Intrinsics.areEqual(event.getType(), "error")) {
            // Only a non-null mapped code is published, so an unmapped error event leaves the
            // previous error value in place. The return keeps error events out of updateLiveData.
            PlaybackErrorCode newError = this.videoErrorUtil.mapEvent(event);
            if(newError != null) {
                this.getErrorLiveData().setValue(newError);
            }
            return;
        }
        this.updateLiveData(event);
    }

    /**
     * Emits a "VideoToken" event on the player emitter, carrying the token error code under
     * "auth_error_code". It runs for each item of the token subject subscribed in loadVideo, and
     * throws if setEventEmitter has not run yet.
     */
    private final void reportTokenAnalytics(String errorCode) {
        HashMap<String, Object> tokenData = new HashMap();
        tokenData.put("auth_error_code", errorCode);
        EventEmitter eventEmitter = this.eventEmitter;
        if (eventEmitter != null) {
            eventEmitter.emit("VideoToken", tokenData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("eventEmitter");
            throw null;
        }
    }

    /**
     * Maps event types to Boolean holders and always writes TRUE to the chosen one. Nothing in
     * this class ever writes FALSE to the playing or completed holders.
     */
    private final void updateLiveData(Event event) {
       Boolean trueValue = Boolean.TRUE;
        String eventEventType = event.getType();
        MutableLiveData<Boolean> liveDataToUpdate = null;
        // A null type returns early, because a switch on a null String throws
        // NullPointerException.
        if (eventEventType == null) return;
       switch (eventEventType ) {
           case "bufferingStarted":
               liveDataToUpdate = this.getBufferingLiveData();
               break;
           // bufferingCompleted and didPlay both clear loading and buffering, then mark playing
           // TRUE.
           case "bufferingCompleted":
               this.getLoadingLiveData().setValue(Boolean.FALSE);
               this.getBufferingLiveData().setValue(Boolean.FALSE);
               liveDataToUpdate = this.getPlayingLiveData();
               break;
           case "didPlay":
                this.getLoadingLiveData().setValue(Boolean.FALSE);
                this.getBufferingLiveData().setValue(Boolean.FALSE);
                liveDataToUpdate = this.getPlayingLiveData();
                break;
           // Sets buffering TRUE only while loading (mediaControlsLiveData) is TRUE, for instance
           // after loadVideo but before the first bufferingCompleted or didPlay. When loading is
           // FALSE or unset, the event changes nothing.
           case "didShowMediaControls":
               if (Intrinsics.areEqual( this.mediaControlsLiveData.getValue(), trueValue)) {
                   liveDataToUpdate = this.getBufferingLiveData();
                   break;
               }
              return;
           // finishActivity and completed both mark completed TRUE.
           case "finishActivity":
           case "completed": {
               liveDataToUpdate = this.getCompletedLiveData();
               break;
           } default: return;
       }
       // MutableLiveData.setValue asserts the main thread, so events reaching this method must be
       // delivered on it.
       liveDataToUpdate.setValue(trueValue);
    }

    /**
     * This and the next three static methods only forward to the matching private member. The
     * listener and the Rx consumers created in this class call them.
     */
    public static final MutableLiveData videoLiveDataOf(PlayerViewModel viewModel) {
        return viewModel.getVideoLiveData();
    }

    public static final void reportErrorOf(PlayerViewModel viewModel, Throwable e) {
        viewModel.reportError(e);
    }

    public static final void handleEventOf(PlayerViewModel viewModel, Event event) {
        viewModel.handleEvent(event);
    }

    public static final void reportTokenAnalyticsOf(PlayerViewModel viewModel, String errorCode) {
        viewModel.reportTokenAnalytics(errorCode);
    }

    /**
     * Each private getter casts the value of its Lazy. The first getValue() runs the factory, and
     * later calls return that same instance.
     */
    private final MutableLiveData<Float> getAspectRatioLiveData() {
        return (MutableLiveData<Float>)((MutableLiveData<Float>) this.aspectRatioLazy.getValue());
    }

    private final MutableLiveData<PlaybackErrorCode> getErrorLiveData() {
        return (MutableLiveData<PlaybackErrorCode>)((MutableLiveData<PlaybackErrorCode>) this.errorLazy.getValue());
    }


    private final MutableLiveData<Boolean> getBufferingLiveData() {
        return (MutableLiveData<Boolean>)  this.bufferingLazy.getValue();
    }

    private final MutableLiveData<Boolean> getPlayingLiveData() {
        return (MutableLiveData<Boolean>)  this.playingLazy.getValue();
    }

    private final MutableLiveData<Boolean> getCompletedLiveData() {
        return (MutableLiveData<Boolean>)  this.completedLazy.getValue();
    }

    private final MutableLiveData<Video> getVideoLiveData() {
        return (MutableLiveData<Video>)  this.videoLazy.getValue();
    }

    /**
     * Attaches the stored listener to "error" once more and returns the int from EventEmitter.on.
     * It throws until setEventEmitter has set both fields. registerEventListeners already
     * registers "error", so this adds another registration for that type.
     */
    public final int registerErrorListener() {
        EventEmitter eventEmitter = this.eventEmitter;
        if (eventEmitter != null) {
            EventListener listener = this.eventListener;
            if (listener != null) {
                return eventEmitter.on("error", listener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("eventEmitter");
            throw null;
        }
    }

    /**
     * Called from loadStillImage's callback; a later image replaces the earlier one.
     */
    public final void setStillImage(Bitmap value) {
        this.stillImage = value;
    }

    /**
     * Checks the three arguments for null and passes them unchanged to
     * AnalyticsConfigurator.configureAnalytics.
     */
    public final void reportAnalytics( Analytics analytics, String accountId, String destinationId) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(destinationId, "destinationId");
        this.brightcoveAnalytics.configureAnalytics(analytics, accountId, destinationId);
    }

    /**
     * The field must be set before the two registration calls, because both read it. A second call
     * attaches a new listener to the new emitter and overwrites eventListener. Nothing removes the
     * registrations made on the earlier emitter.
     */
    public final void setEventEmitter( EventEmitter eventEmitter) {
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        this.eventEmitter = eventEmitter;
        this.registerEventListeners();
        this.forwardEvents();
    }

    /**
     * Starts a load: marks buffering and loading TRUE, subscribes to the token subject, then
     * either requests the video or, when offline, publishes CONNECTION_ERROR. The offline path
     * leaves buffering and loading TRUE. Each call also adds one more token subscription, so after
     * two calls every token event emits two VideoToken events.
     */
    public final void loadVideo() {
        this.getBufferingLiveData().setValue(Boolean.TRUE);
        this.getLoadingLiveData().setValue(Boolean.TRUE);
        // Function reference to reportTokenAnalytics, applied to every token event.
        final class ReportTokenFunction extends FunctionReference implements kotlin.jvm.functions.Function1 {
            /**
             * Arity 1, with the view model as the bound receiver; invoke(String) reads it back as
             * receiver.
             */
            public ReportTokenFunction(PlayerViewModel viewModel) {
                super(1, viewModel);
            }

            /**
             * getName, getOwner and getSignature only describe the referenced method for Kotlin
             * reflection; actual calls go through invoke.
             */
            @Override
            public final String getName() {
                return "reportTokenAnalytics";
            }

            @Override
            public final kotlin.reflect.KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(PlayerViewModel.class);
            }

            /**
             * The entry point ConsumerAdapter uses. It casts the item to String, so a non-String
             * item throws ClassCastException, and it returns Unit.INSTANCE so the adapter's
             * non-null check passes.
             */
            @Override
            public Object invoke(Object token) {
                invoke((String) token);
                return Unit.INSTANCE;
            }

            @Override
            public final String getSignature() {
                return "reportTokenAnalytics(Ljava/lang/String;)V";
            }

            /**
             * A null token is rejected before it reaches reportTokenAnalytics.
             */
            public final void invoke(String p1) {
                Intrinsics.checkNotNullParameter(p1, "p1");
                PlayerViewModel.reportTokenAnalyticsOf((PlayerViewModel) receiver, p1);
            }
        }
        // Token stream errors go to ReportErrorConsumer, so they are only logged and never set the
        // error LiveData. This subscription is made whether or not the device is online.
        this.compositeDisposable.add(this.analyticsTracker.getSubject().subscribe(new ConsumerAdapter(new ReportTokenFunction(this)), ReportErrorConsumer.INSTANCE));
        // Connectivity is checked once per call. When offline, no video request is made.
        if (this.networkUtils.isConnected()) {
            this.compositeDisposable.add(
                    this.videoInterface.getVideoObservable().subscribe(
                           new io.reactivex.functions.Consumer<Video>() {
                               @Override
                               public final void accept(Video it) {
                                   // Each emitted Video replaces the current value of the video
                                   // holder.
                                   videoLiveDataOf(PlayerViewModel.this).setValue(it);
                               }
                           },
                            new io.reactivex.functions.Consumer<Throwable>() {
                                @Override
                                public final void accept(Throwable it) {
                                    PlayerViewModel viewModel = PlayerViewModel.this;
                                    Intrinsics.checkNotNullExpressionValue(it, "it");
                                    reportErrorOf(viewModel, it);
                                }
                            }));
        } else {
            // CONNECTION_ERROR is set directly, without going through ErrorMapper.
            this.getErrorLiveData().setValue((PlaybackErrorCode.CONNECTION_ERROR));
        }
    }

    @Override
    public void onCleared() {
        // Disposing first ends delivery from the token and video streams before the source is
        // stopped. A disposed CompositeDisposable also disposes anything added to it later, so
        // calling loadVideo after clearing delivers nothing.
        this.compositeDisposable.dispose();
        this.videoInterface.stop();
    }

    /**
     * Reports the video source's isPlaying(), not the playing LiveData, which this class never
     * resets to FALSE.
     */
    public final boolean canPlay() {
        return this.videoInterface.isPlaying();
    }

    /**
     * Null-checks the params and returns the map built by
     * AnalyticsConfigurator.buildHeartbeatParams.
     */
    public final HashMap<String, Object> getAdobeHeartbeatParams(AdobeHeartbeatParams adobeHeartbeatParams){
        Intrinsics.checkNotNullParameter(adobeHeartbeatParams, "adobeHeartbeatParams");
        return this.brightcoveAnalytics.buildHeartbeatParams(adobeHeartbeatParams);
    }

    /**
     * The public getters return the fields set in the constructor, typed as read-only LiveData.
     */
    public final LiveData<Float> getAspectRatio() {
        return this.aspectRatioLiveData;
    }

    /**
     * Null until an image requested through loadStillImage has arrived.
     */
    public final Bitmap getStillImage() {
        return this.stillImage;
    }

    public final LiveData<PlaybackErrorCode> getErrorLive() {
        return  this.errorLiveData;
    }

    /**
     * Asks ImageLoader for the image at imageUrl. The local callback stores each delivered bitmap
     * through setStillImage and rejects a null bitmap with an exception. When the callback runs is
     * up to ImageLoader.
     */
    public final void loadStillImage(String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        // An arity-1 Kotlin lambda: invoke casts its argument to Bitmap and returns Unit.
        final class ThumbnailCallback extends Lambda implements kotlin.jvm.functions.Function1 {
            public ThumbnailCallback() {
                super(1);
            }
            public final void storeBitmap(Bitmap bitmap) {
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                PlayerViewModel.this.setStillImage(bitmap);
            }
            @Override
            public Object invoke(Object p1) {
                storeBitmap((Bitmap) p1);
                return Unit.INSTANCE;
            }
        }
        this.errorPlaceholderManager.loadImage(imageUrl, new ThumbnailCallback());
    }

    public final LiveData<Boolean> getBuffering() {
        return  this.bufferingLiveData;
    }


    public final LiveData<Boolean> getPlaying() {
        return  this.playingLiveData;
    }
    public final LiveData<Video> getVideo() {
        return  this.videoLiveData;
    }

    public final LiveData<Boolean> getCompleted() {
        return  this.completedLiveData;
    }

    /**
     * Exposes getTag to code outside the class. The marker constructor only delegates to the
     * no-argument one.
     */
    public static final class Companion {
        public final String getTag() {
            return PlayerViewModel.TAG;
        }

        public Companion() {
        }

        public  Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
