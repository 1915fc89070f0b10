/*
 * Supplies NavigationViews by resolving a TypefaceCache and an AppUtils2 and passing them to
 * SportNewsModule.provideNavigationViews, which builds a new instance from the two. The
 * constructor, create and the static method all take the typeface cache before the utils, and
 * get() uses the same order.
 */
package app.di;

import com.welravel.sportnews.navigation.NavigationViews;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.utils.AppUtils2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigationProvidesFactory implements Factory<NavigationViews> {
    private final SportNewsModule module;
    /**
     * Resolved second in get(), after uiProvider.
     */
    private final Provider<AppUtils2> utilsProvider;
    private final Provider<TypefaceCache> uiProvider;

    public NavigationProvidesFactory(SportNewsModule sportNewsModule, Provider<TypefaceCache> uiProvider, Provider<AppUtils2> utilsProvider) {
        this.module = sportNewsModule;
        this.uiProvider = uiProvider;
        this.utilsProvider = utilsProvider;
    }

    public static NavigationProvidesFactory create(SportNewsModule sportNewsModule, Provider<TypefaceCache> uiProvider, Provider<AppUtils2> utilsProvider) {
        return new NavigationProvidesFactory(sportNewsModule, uiProvider, utilsProvider);
    }

    /**
     * A null result raises NullPointerException. Otherwise the new NavigationViews from the module
     * is returned as is.
     */
    public static NavigationViews provideNavigation(SportNewsModule sportNewsModule, TypefaceCache typefaceCache, AppUtils2 appUtils) {
        NavigationViews navigationViews = sportNewsModule.provideNavigationViews(typefaceCache, appUtils);
        Preconditions.checkNotNull(navigationViews, "Cannot return null from a non-@Nullable @Provides method");
        return navigationViews;
    }

    @Override
    public NavigationViews get() {
        return provideNavigation(this.module, this.uiProvider.get(), this.utilsProvider.get());
    }
}
