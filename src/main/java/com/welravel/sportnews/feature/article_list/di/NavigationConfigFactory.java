/*
 * Creates ConfigIndexParams for Dagger from a login session, a navigation element and an Android
 * Context. get() resolves the three providers, and the static provideNavigationConfig calls the
 * module and rejects null. ConfigIndexFactory2 consumes the resulting ConfigIndexParams.
 */
package com.welravel.sportnews.feature.article_list.di;

import android.content.Context;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.features.config_indexes.factory.ConfigIndexParams;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ConfigIndexParams from ArticleListSubModule.provideConfigIndexHolder, using a
 * JwtLoginSession, a NavigationElement and an Android Context.
 */
public final class NavigationConfigFactory implements Factory<ConfigIndexParams> {
    private final ArticleListSubModule module;

    private final Provider<JwtLoginSession> loginManager;

    private final Provider<NavigationElement> navigationElement;

    /**
     * Android Context provider. The module receives whatever Context this binds, and this class
     * keeps only the Provider, never the Context itself.
     */
    private final Provider<Context> context;

    public NavigationConfigFactory(ArticleListSubModule module,
            Provider<JwtLoginSession> loginManager,
            Provider<NavigationElement> navigationElement,
            Provider<Context> context) {
        this.module = module;
        this.loginManager = loginManager;
        this.navigationElement = navigationElement;
        this.context = context;
    }

    public static NavigationConfigFactory create(ArticleListSubModule module,
            Provider<JwtLoginSession> loginManager,
            Provider<NavigationElement> navigationElement,
            Provider<Context> context) {
        return new NavigationConfigFactory(module, loginManager, navigationElement, context);
    }

    /**
     * Can be called without a factory instance when the three values are already at hand. It
     * applies the same null rule as get().
     */
    public static ConfigIndexParams provideNavigationConfig(ArticleListSubModule module,
                                                            JwtLoginSession loginManager,
                                                            NavigationElement navigationElement,
                                                            Context context) {
        return Preconditions.checkNotNull(module.provideConfigIndexHolder(loginManager, navigationElement, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConfigIndexParams get() {
        // Resolves the login session, the navigation element, then the Context, in that order, on
        // every call. No value is kept between calls.
        return provideNavigationConfig(module, loginManager.get(), navigationElement.get(), context.get());
    }
}
