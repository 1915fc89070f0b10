package app.analytics.privacy;

import android.content.Context;
import android.os.Handler;

import app.analytics.events.ViewEvent;
import app.bus.core.EventBusWrapper;
import app.bus.message.TimedMessage;
import app.tracking.model.DmpMessage;

import com.adobe.mobile.AudienceManager;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Listens for ViewEvent on the bus and forwards each event's tags as a signal. Results come back
 * through callback and are reposted sticky on the main thread.
 */
public class AnalyticsEventHandler {
    private final Context context;
    private final EventBusWrapper eventBus;
    private final PrivacyOptInManager privacyManager;
    private final SignalSender signalSender;

    public AnalyticsEventHandler(EventBusWrapper eventBus,
                                 PrivacyOptInManager privacyManager, SignalSender signalSender,
                                 Context context) {
        this.eventBus = eventBus;
        this.privacyManager = privacyManager;
        this.signalSender = signalSender;
        this.context = context;
    }


    /**
     * Check if opted in
     *
     * @return true if opted in
     */
    public boolean isOptedIn() {
        return privacyManager.isOptedIn();
    }

    /**
     * opt in - enable tracking
     */
    public void optIn() {
        privacyManager.optIn();
    }

    /**
     * opt out - disable tracking
     */
    public void optOut() {
        privacyManager.optOut();
    }


    public void postEvent(Map<String, Object> data) {
        new DmpMessage(data).postSticky();
    }


    /**
     * start listening for tracking requests,
     */
    public void register() {
        // Pair with unregister; the bus keeps a reference to this handler until then.
        eventBus.register(this);
    }

    // callback for signal results
    private AudienceManager.AudienceManagerCallback<Map<String, Object>> callback = new AudienceManager.AudienceManagerCallback<Map<String, Object>>() {
        @Override
        public void call(Map<String, Object> data) {

            // A new Handler is made per result. Building it from the main looper works whichever
            // thread delivers the result.
            Handler mainHandler = new Handler(context.getMainLooper());

            // Post the result on the main thread
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    postEvent(data);
                }
            });
        }
    };

    /**
     * Validate the context data and send it as a signal
     *
     * @param contextData the context data
     * @param callback    receives the signal result
     */
    public void sendSignal(Map<String, Object> contextData, AudienceManager.AudienceManagerCallback<Map<String, Object>> callback) {
        // Validate
        signalSender.validate(contextData);
        // And Send
        privacyManager.sendSignal(contextData, callback);
    }

    /**
     * unregister listener
     */
    public void unregister() {
        this.eventBus.unregister(this);
    }

    /**
     * Send the tags of the event's message as a signal
     *
     * @param event
     */
    @Subscribe
    public void onEvent(ViewEvent event) {
        // Events without an analytics message are ignored, and no signal is sent for them.
        TimedMessage analyticsMessage = event.getAnalyticsMessage();
        if (analyticsMessage != null) {
            sendSignal(analyticsMessage.getTags(), callback);
        }
    }
}
