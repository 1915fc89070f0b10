/*
 * Builds ArticleAdapter instances for Dagger by taking GlideRequests, DateHelper and TypefaceCache
 * from their providers and passing them to ArticleListSubModule.provideAdsTask. The static create
 * method and the constructor only store the module and the providers, and the work happens in
 * get(). get() delegates to the static provideArticleList, so the same null check applies whether
 * callers go through the Provider or call the static method directly.
 */
package com.welravel.sportnews.feature.article_list.di;

import com.welravel.sportnews.feature.article_list.ArticleAdapter;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.TypefaceCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArticleListFactory implements Factory<ArticleAdapter> {
    /**
     * Module that owns provideAdsTask. The field is final, so every adapter this factory returns
     * comes from this one module instance.
     */
    private final ArticleListSubModule module;

    private final Provider<GlideRequests> appComponent;

    private final Provider<DateHelper> sportNewsUtils;

    private final Provider<TypefaceCache> uiProvider;

    public ArticleListFactory(ArticleListSubModule module, Provider<GlideRequests> appComponent,
                              Provider<DateHelper> sportNewsUtils,
                              Provider<TypefaceCache> uiProvider) {
        this.module = module;
        this.appComponent = appComponent;
        this.sportNewsUtils = sportNewsUtils;
        this.uiProvider = uiProvider;
    }

    public static ArticleListFactory create(ArticleListSubModule module,
                                            Provider<GlideRequests> appComponent,
                                            Provider<DateHelper> sportNewsUtils,
                                            Provider<TypefaceCache> uiProvider) {
        return new ArticleListFactory(module, appComponent, sportNewsUtils, uiProvider);
    }

    /**
     * Static entry point that needs no factory instance, for callers that already hold the three
     * values. The arguments reach provideAdsTask in the same order they arrive here.
     */
    public static ArticleAdapter provideArticleList(ArticleListSubModule module,
                                                    GlideRequests appComponent,
                                                    DateHelper sportNewsUtils,
                                                    TypefaceCache uiProvider) {
        // If provideAdsTask returns null, Preconditions throws a NullPointerException carrying the
        // message below, so a null ArticleAdapter never leaves this method.
        return Preconditions.checkNotNull(module.provideAdsTask(appComponent, sportNewsUtils, uiProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArticleAdapter get() {
        // Each call resolves GlideRequests, DateHelper and TypefaceCache in that order and asks
        // the module again. This class keeps no instance between calls.
        return provideArticleList(module, appComponent.get(), sportNewsUtils.get(), uiProvider.get());
    }
}
