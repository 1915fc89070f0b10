package app.analytics.events;

import android.app.Activity;

import app.bus.core.EventBusWrapper;
import app.media.events.AdEvent;
import app.media.events.PlayerEvent;
import app.media.events.VideoEvent;
import app.tracking.data.TagHolder;
import app.tracking.model.AnalyticsMessage;

import org.greenrobot.eventbus.Subscribe;

/**
 * Tracks TrackableEvent as states and BaseEvent as actions, then reposts each as a ViewEvent for
 * AnalyticsEventHandler to signal.
 */
public class LifecycleEventHandler {
    private final EventBusWrapper eventBus;
    private final AnalyticsTracker tracker;
    private final TagHolder trackingSettings;

    public LifecycleEventHandler(EventBusWrapper eventBus, AnalyticsTracker tracker,
                                 TagHolder trackingSettings) {
        this.eventBus = eventBus;
        this.tracker = tracker;
        this.trackingSettings = trackingSettings;
    }

    /**
     * Wraps the already tagged event, so the ViewEvent carries the same tags that were tracked.
     */
    private void postEvent(AnalyticsMessage event) {
        ViewEvent viewEvent = new ViewEvent(event);
        viewEvent.post();
    }

    public void collectLifecycleData(Activity activity) {
        tracker.collectLifecycleData(activity);
    }

    /**
     * Check if opted in
     *
     * @return true if opted in
     */
    public boolean isOptedIn() {
        return tracker.isOptedIn();
    }

    /**
     * opt in - enable tracking
     */
    public void optIn() {
        tracker.optIn();
    }

    /**
     * opt out - disable tracking
     */
    public void optOut() {
        tracker.optOut();
    }

    public void pauseLifecycleTracking() {
        tracker.pauseLifecycleTracking();
    }

    /**
     * start listening for tracking requests,
     */
    public void register() {
        eventBus.register(this);
    }

    /**
     * unregister listener
     */
    public void unregister() {
        eventBus.unregister(this);
    }

    /**
     * track the state of the event
     *
     * @param event
     */
    @Subscribe
    public void onEvent(TrackableEvent event) {
        // Tags are added before tracking so trackState sees them, and the ViewEvent is posted
        // last. If getTags is null, trackState throws IllegalArgumentException and no ViewEvent is
        // posted.
        event.setAppBaseData(event.getAppBaseData());
        event.addTags(trackingSettings);
        tracker.trackState(event.getEventName(), event.getTags());
        postEvent(event);
    }

    /**
     * track the action of the event
     *
     * @param event
     */
    @Subscribe
    public void onEvent(BaseEvent event) {
        // Same order as the state handler. trackAction needs non-null tags, because its log line
        // calls toString on them.
        event.setAppBaseData(event.getAppBaseData());
        event.addTags(trackingSettings);
        tracker.trackAction(event.getEventName(), event.getTags());
        postEvent(event);
    }

    /**
     * Media events carry no base data; each is tracked as an action named by its label (a player
     * event by its title, a video event by its event type) with the tracking settings' tags.
     */
    @Subscribe
    public void onEvent(AdEvent event) {
        trackMediaAction(event.getLabel(), event);
    }

    @Subscribe
    public void onEvent(PlayerEvent event) {
        trackMediaAction(event.getTitle(), event);
    }

    @Subscribe
    public void onEvent(VideoEvent event) {
        trackMediaAction(event.getEventType().name(), event);
    }

    private void trackMediaAction(String label, AnalyticsMessage event) {
        event.addTags(trackingSettings);
        tracker.trackAction(label, event.getTags());
        postEvent(event);
    }
}
