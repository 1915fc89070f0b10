/*
 * Turns GlideRequests into an ImageLoader through ArticleListSubModule.provideEventListener. The
 * provider is resolved on every get(), and the result is checked through the static provideUi.
 */
package com.welravel.sportnews.feature.article_list.di;

import com.welravel.ui.ImageLoader;
import com.daldelia.apps.di.GlideRequests;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ImageLoader from GlideRequests via provideEventListener. ConfigIndexFactory2 and
 * BririRioFactory both consume an ImageLoader.
 */
public final class UiComponentFactory implements Factory<ImageLoader> {
    private final ArticleListSubModule module;

    /**
     * GlideRequests provider. ArticleListFactory, ArticleListInteractorFactory and BririRioFactory
     * also take this type.
     */
    private final Provider<GlideRequests> appComponent;

    public UiComponentFactory(ArticleListSubModule module, Provider<GlideRequests> appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static UiComponentFactory create(ArticleListSubModule module,
            Provider<GlideRequests> appComponent) {
        return new UiComponentFactory(module, appComponent);
    }

    public static ImageLoader provideUi(ArticleListSubModule module, GlideRequests appComponent) {
        // A null from provideEventListener throws a NullPointerException with the message below,
        // so an ImageLoader returned from here is never null.
        return Preconditions.checkNotNull(module.provideEventListener(appComponent),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ImageLoader get() {
        return provideUi(module, appComponent.get());
    }
}
