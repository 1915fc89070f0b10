/*
 * Reads the host view from a module for injection and throws on a null view, because the result is
 * not marked nullable.
 */
package com.welravel.sportnews.feature.article_list.article_web_view.injection;

import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewHost;

import dagger.internal.Preconditions;

public final class ArticleWebViewProvideViewFactory {
  public static ArticleWebViewHost provideView(ArticleWebViewModule instance) {
    ArticleWebViewHost view = instance.getView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
