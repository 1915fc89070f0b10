/*
 * Supplies NavigationAnalytics by delegating to AnalyticsModule2.provideSettings. It holds only
 * the module, so each get() returns whatever that call yields, which is a new instance each time.
 */
package app.di;

import app.analytics.article.NavigationAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlavourSettingsFactory implements Factory<NavigationAnalytics> {
    private final AnalyticsModule2 module;

    public FlavourSettingsFactory(AnalyticsModule2 module) {
        this.module = module;
    }

    public static FlavourSettingsFactory create(AnalyticsModule2 module) {
        return new FlavourSettingsFactory(module);
    }

    public static NavigationAnalytics proxyProvideSettings(AnalyticsModule2 instance) {
        // Throws NullPointerException with this message if provideSettings returns null.
        return Preconditions.checkNotNull(instance.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NavigationAnalytics get() {
        return proxyProvideSettings(module);
    }
}
