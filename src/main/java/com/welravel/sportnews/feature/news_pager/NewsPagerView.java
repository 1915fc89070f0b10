/*
 * Callbacks the presenter uses to push articles, warnings and share-button changes to the
 * fragment.
 */
package com.welravel.sportnews.feature.news_pager;

import com.welravel.sportnews.feature.article_list.network.models.Article;

import java.util.List;

public interface NewsPagerView {

  void showArticles(List<Article> article);

  void hideShareButton();

  void showBadDataWarning();

  void showNoInternet();
}
