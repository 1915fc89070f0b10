package app.bus.core;

public interface EventBusWrapper {

    <T> T getEvent(Class eventType);

    boolean hasSubscriber(Object eventType);

    /**
     * EventBusAdapter skips repeat registers and ignores null or unknown subscribers on
     * unregister.
     */
    void register(Object subscriber);

    void unregister(Object subscriber);

    boolean isRegistered(Object subscriber);

    <T> T getStickyEvent(Class<T> eventType);

    void postSticky(Object event);

    void post(Object event);
}
