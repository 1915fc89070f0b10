/*
 * Abstraction over the bus operations the app uses, so EventBusRegistry can swap implementations.
 */
package app.bus.core;

public interface EventBusWrapper {

    <T> T getStickyEvent(Class eventType);

    boolean removeStickyEvent(Object event);

    void register(Object subscriber);

    void unregister(Object subscriber);

    boolean isRegistered(Object subscriber);

    <T> T removeStickyEvent(Class<T> eventType);

    void postSticky(Object event);

    void post(Object event);
}
