/*
 * Injection factory for Tracker2: each get() resolves a Context and an EventBusWrapper and has
 * AnalyticsModule.provideTracker build the tracker through TrackerFactory.
 */
package app.di;

import android.content.Context;
import app.tracking.Tracker2;
import app.bus.core.EventBusWrapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextTrackerFactory implements Factory<Tracker2> {
    private final AnalyticsModule module;
    private final Provider<Context> contextProvider;
    private final Provider<EventBusWrapper> eventBusProvider;

    public ContextTrackerFactory(AnalyticsModule module, Provider<Context> contextProvider, Provider<EventBusWrapper> eventBusProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static ContextTrackerFactory create(AnalyticsModule module, Provider<Context> contextProvider, Provider<EventBusWrapper> eventBusProvider) {
        return new ContextTrackerFactory(module, contextProvider, eventBusProvider);
    }

    public static Tracker2 provideTracker(AnalyticsModule module, Context context, EventBusWrapper eventBusWrapper) {
        // A null tracker from the module throws NullPointerException with this message instead of
        // being returned.
        return Preconditions.checkNotNull(module.provideTracker(context, eventBusWrapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Tracker2 get() {
        // Each call resolves both providers again and asks the module for a new tracker; the
        // static method serves callers that already hold the arguments.
        return provideTracker(module, contextProvider.get(), eventBusProvider.get());
    }
}
