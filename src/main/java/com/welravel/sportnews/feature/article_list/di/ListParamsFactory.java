/*
 * Produces ArticleListOptions for Dagger. get() resolves a Context, an AppUtils and a
 * JwtLoginSession from its providers and passes them to the sub-module's provideListParams. There
 * the navigation attributes and the header check set the options. A null result raises a
 * NullPointerException instead of being returned.
 */
package com.welravel.sportnews.feature.article_list.di;

import android.content.Context;

import com.welravel.sportnews.feature.article_list.ArticleListOptions;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.daldelia.apps.utils.AppUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListParamsFactory implements Factory<ArticleListOptions> {
  /**
   * This must be the sub-module type, because provideListParams is declared only on
   * ArticleListSubModule.
   */
  private final ArticleListSubModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppUtils> utilsProvider;

  private final Provider<JwtLoginSession> loginProvider;

  public ListParamsFactory(ArticleListSubModule module, Provider<Context> contextProvider,
      Provider<AppUtils> utilsProvider, Provider<JwtLoginSession> loginProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.loginProvider = loginProvider;
  }

  @Override
  public ArticleListOptions get() {
    // The three providers are resolved in the order context, utils, login before provideParams
    // runs. A provider that throws stops get() before any options are built.
    return provideParams(module, contextProvider.get(), utilsProvider.get(), loginProvider.get());
  }

  public static ListParamsFactory create(ArticleListSubModule module, Provider<Context> contextProvider,
      Provider<AppUtils> utilsProvider, Provider<JwtLoginSession> loginProvider) {
    return new ListParamsFactory(module, contextProvider, utilsProvider, loginProvider);
  }

  public static ArticleListOptions provideParams(ArticleListSubModule module, final Context context,
      AppUtils utils, JwtLoginSession login) {
    return Preconditions.checkNotNull(module.provideListParams(context, utils, login), "Cannot return null from a non-@Nullable @Provides method");
  }
}
