package com.welravel.sportnews.feature.article_list.article_web_view.injection;

import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewHost;

import h.c.d_2;
import h.c.f_2;

public final class ArticleWebViewProvideViewFactory implements d_2<ArticleWebViewHost> {
  public static ArticleWebViewHost provideView(ArticleWebViewModule instance) {
    ArticleWebViewHost view = instance.getView();
    // The host goes along with a message saying this provider must not return null.
    f_2.c(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
