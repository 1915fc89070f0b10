/*
 * Fills ArticleFragment's injected fields from four providers: a presenter, a SparseArray of
 * view-holder factories, a utilities object and a connectivity checker. injectMembers takes one
 * value from each provider per call and passes it to a static setter that writes the fragment's
 * field directly, so those fields must stay visible to this package.
 */
package com.welravel.sportnews.feature.sap_articles;

import android.util.SparseArray;

import com.daldelia.apps.utils.AppUtils;
import com.daldelia.apps.utils.ConnectivityChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.welravel.sportnews.feature.sap_articles.viewholders.factories.ViewHolderFactory;

public final class SapArticles_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<ArticleView> presenterProvider;

  private final Provider<SparseArray<ViewHolderFactory>> viewHolderCacheProvider;

  private final Provider<AppUtils> universalUtilsProvider;

  private final Provider<ConnectivityChecker> networkUtilProvider;

  public SapArticles_MembersInjector(Provider<ArticleView> presenterProvider,
      Provider<SparseArray<ViewHolderFactory>> viewHolderCacheProvider,
      Provider<AppUtils> universalUtilsProvider,
      Provider<ConnectivityChecker> networkUtilProvider) {
    this.presenterProvider = presenterProvider;
    this.viewHolderCacheProvider = viewHolderCacheProvider;
    this.universalUtilsProvider = universalUtilsProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  /**
   * Calls each provider once per injection, in this order: presenter, view types, utilities,
   * connectivity checker.
   */
  @Override
  public void injectMembers(ArticleFragment instance) {
    injectArticlesPresenter(instance, presenterProvider.get());
    injectViewTypes(instance, viewHolderCacheProvider.get());
    injectUniversalUtils(instance, universalUtilsProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
  }

  public static void injectArticlesPresenter(ArticleFragment instance, ArticleView presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewTypes(ArticleFragment instance,
      SparseArray<ViewHolderFactory> viewHolderCache) {
    // The view-holder map goes into the field named sparseArray, not into a field named after the
    // setter.
    instance.sparseArray = viewHolderCache;
  }

  public static void injectUniversalUtils(ArticleFragment instance, AppUtils universalUtils) {
    instance.universalUtils = universalUtils;
  }

  public static void injectNetworkUtil(ArticleFragment instance, ConnectivityChecker networkUtil) {
    instance.networkUtil = networkUtil;
  }
}
