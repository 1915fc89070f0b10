/*
 * Forwards each EventBusWrapper call to one greenrobot EventBus. Registering and unregistering are
 * guarded, so a repeated register, or an unregister of a null or unknown subscriber, never reaches
 * the bus.
 */
package app.bus.core;

import org.greenrobot.eventbus.EventBus;

public class EventBusAdapter implements EventBusWrapper {
    private EventBus eventBus;

    public EventBusAdapter(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public <T> T getStickyEvent(Class eventType) {
        // Unchecked cast: the caller's T must match the stored sticky event's class, or a
        // ClassCastException appears where the result is used.
        return (T) eventBus.getStickyEvent(eventType);
    }

    @Override
    public boolean removeStickyEvent(Object event) {
        return eventBus.removeStickyEvent(event);
    }

    @Override
    public void register(Object subscriber) {
        // The isRegistered check turns a second register of the same subscriber into a no-op
        // instead of passing it to EventBus.
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
    }

    @Override
    public void unregister(Object subscriber) {
        // A null subscriber returns here, before isRegistered ever sees it.
        if (subscriber == null) {
            return;
        }

        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }

    @Override
    public boolean isRegistered(Object subscriber) {
        return eventBus.isRegistered(subscriber);
    }

    @Override
    public <T> T removeStickyEvent(Class<T> eventType) {
        return eventBus.removeStickyEvent(eventType);
    }

    @Override
    public void postSticky(Object event) {
        eventBus.postSticky(event);
    }

    @Override
    public void post(Object event) {
        eventBus.post(event);
    }
}
