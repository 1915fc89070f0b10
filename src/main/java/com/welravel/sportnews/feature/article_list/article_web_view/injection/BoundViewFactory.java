package com.welravel.sportnews.feature.article_list.article_web_view.injection;

import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewContract;
import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewPresenter;

import h.c.d_2;
import h.c.f_2;

public final class BoundViewFactory implements d_2<ArticleWebViewContract> {
  public static ArticleWebViewContract provideBoundView(ArticleWebViewModule instance,
      ArticleWebViewPresenter articleWebViewPresenter) {
    // bind returns its argument, so its result is dropped and the presenter itself is returned as
    // the contract.
    instance.bind(articleWebViewPresenter);
    f_2.c(articleWebViewPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return articleWebViewPresenter;
  }
}
