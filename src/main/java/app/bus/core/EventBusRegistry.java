/*
 * Keeps the process-wide bus wrapper and its LogEventSubscriber in static fields. The static
 * initializer wraps EventBus.getDefault(). If that throws with the unmocked Android Looper
 * message, the error is swallowed and the fields stay null until setWrapper or replaceWrapper
 * runs.
 */
package app.bus.core;

import app.logging.LogEventSubscriber;

import org.greenrobot.eventbus.EventBus;

public final class EventBusRegistry {
    private static EventBus eventBus;
    private static EventBusWrapper wrapper;
    private static LogEventSubscriber subscription;

    static {
        try {
            eventBus = EventBus.getDefault();
            setWrapper(new EventBusAdapter(eventBus));
        } catch (RuntimeException e) {
            if (e.getMessage().contains("Method getMainLooper in android.os.Looper not mocked. See http://g.co/androidstudio/not-mocked for details.")) {
                // ignore exception
            } else {
                throw e;
            }
        }
    }

    public static EventBusWrapper getWrapper() {
        return wrapper;
    }

    public static void setWrapper(EventBusWrapper wrapper) {
        EventBusRegistry.replaceWrapper(wrapper, null);
    }

    /**
     * A null wrapper is rejected before any state changes. The old log subscriber is unregistered
     * before the swap, then the given one is kept, or a new one is built on the new wrapper when
     * sub is null.
     */
    public static void replaceWrapper(EventBusWrapper wr, LogEventSubscriber sub) {
        if (wr == null) {
            throw new IllegalArgumentException("EventBusWrapper cannot be null");
        }
        if (subscription != null) {
            subscription.unregister();
        }

        EventBusRegistry.wrapper = wr;

        if (sub == null) {
            subscription = new LogEventSubscriber(EventBusRegistry.wrapper);
        } else {
            subscription = sub;
        }
    }

}
