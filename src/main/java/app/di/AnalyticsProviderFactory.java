/*
 * Injection factory for the LifecycleEventHandler. On each get() it pulls a Context and an
 * EventBusWrapper from their providers and asks AnalyticsModule.provideContextAnalytics to build
 * the handler.
 */
package app.di;

import android.content.Context;
import app.analytics.events.LifecycleEventHandler;
import app.bus.core.EventBusWrapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsProviderFactory implements Factory<LifecycleEventHandler> {
    private final AnalyticsModule module;
    private final Provider<Context> contextProvider;
    private final Provider<EventBusWrapper> eventBusProvider;

    public AnalyticsProviderFactory(AnalyticsModule module, Provider<Context> contextProvider, Provider<EventBusWrapper> eventBusProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static AnalyticsProviderFactory create(AnalyticsModule module, Provider<Context> contextProvider, Provider<EventBusWrapper> eventBusProvider) {
        return new AnalyticsProviderFactory(module, contextProvider, eventBusProvider);
    }

    public static LifecycleEventHandler provideLifecycleEventHandler(AnalyticsModule module, Context context, EventBusWrapper eventBusWrapper) {
        // A null result from the module throws NullPointerException with this message instead of
        // reaching the caller.
        return Preconditions.checkNotNull(module.provideContextAnalytics(context, eventBusWrapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LifecycleEventHandler get() {
        // Nothing is cached here, so each call asks the module again and gets whatever it returns.
        return provideLifecycleEventHandler(module, contextProvider.get(), eventBusProvider.get());
    }
}
