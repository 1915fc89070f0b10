/*
 * Supplies the ArticleWebViewContract for injection by passing the presenter through the module's
 * bind step.
 */
package com.welravel.sportnews.feature.article_list.article_web_view.injection;

import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewContract;
import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewPresenter;

import dagger.internal.Preconditions;

public final class BoundViewFactory {
  public static ArticleWebViewContract provideBoundView(ArticleWebViewModule instance,
      ArticleWebViewPresenter articleWebViewPresenter) {
    // The value bind returns is not used; the presenter argument itself is null-checked and
    // returned.
    instance.bind(articleWebViewPresenter);
    Preconditions.checkNotNull(articleWebViewPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return articleWebViewPresenter;
  }
}
