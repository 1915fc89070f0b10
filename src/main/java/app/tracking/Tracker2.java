/*
 * Bus subscriber that turns analytics messages into tracker calls. startTracking sets up the
 * tracker and then registers on the bus. Each @Subscribe handler then calls the matching
 * TrackerAdapter method and reposts the message wrapped in a TrackingEvent. After stopTracking
 * unregisters, the handlers no longer fire.
 */
package app.tracking;

import app.bus.core.EventBusWrapper;
import app.tracking.model.AnalyticsMessage;

import org.greenrobot.eventbus.Subscribe;

public class Tracker2 {
    private final TrackerAdapter tracker;
    private final EventBusWrapper eventBus;

    public Tracker2(EventBusWrapper eventBus, TrackerAdapter tracker) {
        this.eventBus = eventBus;
        this.tracker = tracker;
    }

    private void postEvent(AnalyticsMessage message) {
        // Posts through EventBusRegistry's current wrapper, not the eventBus field, so the two can
        // differ after replaceWrapper.
        new TrackingEvent(message).post();
    }

    public void startTracking(String trackerId, String domain) {
        // Setup happens before register, so no event, sticky ones included, reaches a handler
        // before the tracker is initialized.
        tracker.initTracker(trackerId, domain);
        eventBus.register(this);
    }

    public void stopTracking() {
        eventBus.unregister(this);
    }

    @Subscribe
    public void trackActivity(InteractionEvent event) {
        tracker.notifyInteraction();
        postEvent(event);
    }

    @Subscribe
    public void trackView(PageViewEvent event) {
        tracker.setAppReferrer(event.getReferrer());
        // The referrer is set before sendView, while author, section, zone, load time and position
        // are set only after it.
        tracker.sendView(event.getContentId(), event.getDomain());
        tracker.setAuthor(event.getAuthor());
        tracker.setAuthors(event.getAuthorList());
        tracker.setSection(event.getSection());
        tracker.setSections(event.getSectionList());
        tracker.setZone(event.getZone());
        tracker.setZones(event.getZoneList());
        tracker.setViewLoadTime(event.getViewLoadTime());
        tracker.setPosition(event.getPositionX(), event.getPositionY(), event.getPositionWidth(), event.getPositionHeight());

        postEvent(event);
    }

    @Subscribe
    public void untrackView(ViewUntrackEvent event) {
        tracker.notifyViewLeft(event.getViewId());
        postEvent(event);
    }

    /**
     * Shares its name with the InteractionEvent handler; EventBus chooses between them by
     * parameter type.
     */
    @Subscribe
    public void trackActivity(TypingEvent event) {
        tracker.notifyTyping();
        postEvent(event);
    }
}
