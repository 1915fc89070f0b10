/*
 * Creates the app's analytics handlers and tracker, each from the same event bus and context
 * arguments, through static factory methods.
 */
package app.di;

import android.content.Context;
import app.tracking.Tracker2;
import app.tracking.TrackerFactory;
import app.analytics.wiring.EventBusWrapperFactory;
import app.analytics.events.LifecycleEventHandler;
import app.analytics.privacy.AnalyticsEventHandler;
import app.bus.core.EventBusWrapper;

public class AnalyticsModule {

    /**
     * The argument order flips here: the factory takes the bus first, then the context; the same
     * holds for the other two methods.
     */
    public AnalyticsEventHandler provideAnalytics(Context context, EventBusWrapper eventBusWrapper) {
        return EventBusWrapperFactory.createAnalyticsEventHandler(eventBusWrapper, context);
    }

    public Tracker2 provideTracker(Context context, EventBusWrapper eventBusWrapper) {
        return TrackerFactory.createTracker(eventBusWrapper, context);
    }

    public LifecycleEventHandler provideContextAnalytics(Context context, EventBusWrapper eventBusWrapper) {
        return EventBusWrapperFactory.createLifecycleEventHandler(eventBusWrapper, context);
    }

}
