/*
 * Builds the two analytics bus subscribers after checking that both the bus and a context were
 * given. Each call makes fresh collaborators: a new privacy manager and signal sender for the
 * signal handler, or a new tag holder and tracker for the lifecycle handler. Two calls therefore
 * never share them. The returned handlers are not registered, so callers still have to call
 * register on them.
 */
package app.analytics.wiring;

import android.content.Context;

import app.analytics.events.AnalyticsTracker;
import app.analytics.events.LifecycleEventHandler;
import app.analytics.privacy.AnalyticsEventHandler;
import app.analytics.privacy.PrivacyOptInManager;
import app.analytics.privacy.SignalSender;
import app.bus.core.EventBusWrapper;
import app.tracking.data.TagHolder;

public class EventBusWrapperFactory {

    public static AnalyticsEventHandler createAnalyticsEventHandler(EventBusWrapper eventBus,
                                                          Context context) {
        // Both arguments are rejected with IllegalArgumentException when null, before anything is
        // built.
        if (eventBus==null) {
            throw new IllegalArgumentException("EventBusWrapper must be supplied");
        }
        if (context==null) {
            throw new IllegalArgumentException("Application Context must be specified");
        }

        // Constructing the manager sets the SDK context and debug logging as a side effect.
        PrivacyOptInManager privacyManager = new PrivacyOptInManager(context);
        return new AnalyticsEventHandler(eventBus, privacyManager, new SignalSender(), context);
    }

    public static LifecycleEventHandler createLifecycleEventHandler(EventBusWrapper eventBus,
                                                             Context context) {
        if (eventBus==null) {
            throw new IllegalArgumentException("EventBusWrapper must be supplied");
        }
        if (context==null) {
            throw new IllegalArgumentException("Application Context must be specified");
        }

        TagHolder trackingSettings = new TagHolder();
        // Constructing the tracker sets the SDK context and debug logging, and it also queries the
        // SDK version.
        AnalyticsTracker analytics = new AnalyticsTracker(context);

        return new LifecycleEventHandler(eventBus, analytics, trackingSettings);
    }
}
