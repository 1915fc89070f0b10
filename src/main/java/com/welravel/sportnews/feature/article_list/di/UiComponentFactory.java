package com.welravel.sportnews.feature.article_list.di;

import com.welravel.ui.ImageLoader;
import com.daldelia.apps.di.ImageRequests;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ImageLoader from ImageRequests via provideEventListener. ConfigIndexFactory2 and
 * BririRioFactory both consume an ImageLoader.
 */
public final class UiComponentFactory implements Factory<ImageLoader> {
    private final ArticleListSubModule module;

    private final Provider<ImageRequests> appComponent;

    public UiComponentFactory(ArticleListSubModule module, Provider<ImageRequests> appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static UiComponentFactory create(ArticleListSubModule module,
            Provider<ImageRequests> appComponent) {
        return new UiComponentFactory(module, appComponent);
    }

    public static ImageLoader provideUi(ArticleListSubModule module, ImageRequests appComponent) {
        // A null from provideEventListener throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideEventListener(appComponent),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ImageLoader get() {
        return provideUi(module, appComponent.get());
    }
}
