/*
 * Dagger factory that builds a new ThemeUtilsHolder from an AppUtils and a DefaultThemeProvider.
 * get pulls one instance from each provider on every call and hands them to provideScreen, which
 * can also be called directly when both objects are already at hand.
 */
package app.home.di;

import com.welravel.sportnews.common.DefaultThemeProvider;
import com.daldelia.apps.utils.AppUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenFactory implements Factory<ThemeUtilsHolder> {
    private final Provider<AppUtils> apiProvider;
    private final Provider<DefaultThemeProvider> configProvider;

    public ScreenFactory(Provider<AppUtils> apiProvider, Provider<DefaultThemeProvider> configProvider) {
        this.apiProvider = apiProvider;
        this.configProvider = configProvider;
    }

    public static ScreenFactory create(Provider<AppUtils> apiProvider, Provider<DefaultThemeProvider> configProvider) {
        return new ScreenFactory(apiProvider, configProvider);
    }

    public static ThemeUtilsHolder provideScreen(AppUtils appUtils, DefaultThemeProvider defaultThemeProvider) {
        return new ThemeUtilsHolder(appUtils, defaultThemeProvider);
    }

    @Override
    public ThemeUtilsHolder get() {
        // Provider order matters here: apiProvider feeds the first constructor argument and
        // configProvider the second.
        return provideScreen(this.apiProvider.get(), this.configProvider.get());
    }
}
