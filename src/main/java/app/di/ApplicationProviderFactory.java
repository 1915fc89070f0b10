/*
 * Injection factory for AppInitializer: each get() resolves the sport analytics and Tracker2
 * providers, then calls ApplicationModule.createAppInitializer, which makes a new
 * ChartbeatAppInitializer.
 */
package app.di;

import app.tracking.Tracker2;
import app.analytics.article.BaseSportAnalytics;
import com.welravel.sportnews.application.AppInitializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationProviderFactory implements Factory<AppInitializer> {
    private final ApplicationModule module;
    private final javax.inject.Provider<BaseSportAnalytics> analyticsProvider;
    private final javax.inject.Provider<Tracker2> trackerProvider;

    public ApplicationProviderFactory(ApplicationModule module, Provider<BaseSportAnalytics> analyticsProvider, Provider<Tracker2> trackerProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
        this.trackerProvider = trackerProvider;
    }

    public static ApplicationProviderFactory create(ApplicationModule module, Provider<BaseSportAnalytics> analyticsProvider, Provider<Tracker2> trackerProvider) {
        return new ApplicationProviderFactory(module, analyticsProvider, trackerProvider);
    }

    public static AppInitializer provideAppInitializer(ApplicationModule module, BaseSportAnalytics analyticsProvider, Tracker2 trackerProvider) {
        // Throws NullPointerException with this message if the module returns null; the shown
        // module always constructs a new object.
        return Preconditions.checkNotNull(module.createAppInitializer(analyticsProvider, trackerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppInitializer get() {
        // The providers are resolved on every call, so a new initializer is built each time unless
        // the caller keeps one.
        return provideAppInitializer(module, analyticsProvider.get(), trackerProvider.get());
    }
}
