/*
 * Presenter contract: the ViewHolderCallbacks methods plus a request to reload articles.
 */
package com.welravel.sportnews.feature.news_pager;

import com.welravel.sportnews.common.ViewHolderCallbacks;

public interface NewsPagerPresenter extends ViewHolderCallbacks {

  void loadArticles();
}
