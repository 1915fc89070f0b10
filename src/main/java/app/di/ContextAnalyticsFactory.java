/*
 * Injection factory for AnalyticsEventHandler. Each get() resolves a Context and an
 * EventBusWrapper and passes them to AnalyticsModule.provideAnalytics, which builds the handler
 * through EventBusWrapperFactory.
 */
package app.di;

import android.content.Context;
import app.analytics.privacy.AnalyticsEventHandler;
import app.bus.core.EventBusWrapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextAnalyticsFactory implements Factory<AnalyticsEventHandler> {
    private final AnalyticsModule module;
    private final Provider<Context> contextProvider;
    private final Provider<EventBusWrapper> eventBusProvider;

    public ContextAnalyticsFactory(AnalyticsModule module, Provider<Context> contextProvider, Provider<EventBusWrapper> eventBusProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static ContextAnalyticsFactory create(AnalyticsModule module, Provider<Context> contextProvider, Provider<EventBusWrapper> eventBusProvider) {
        return new ContextAnalyticsFactory(module, contextProvider, eventBusProvider);
    }

    public static AnalyticsEventHandler provideAnalyticsEventHandler(AnalyticsModule module, Context context, EventBusWrapper eventBusWrapper) {
        // Calls provideAnalytics, not provideContextAnalytics, which AnalyticsProviderFactory uses
        // for the lifecycle handler; a null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideAnalytics(context, eventBusWrapper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AnalyticsEventHandler get() {
        // Both providers are asked on each call, so nothing is cached here.
        return provideAnalyticsEventHandler(module, contextProvider.get(), eventBusProvider.get());
    }
}
