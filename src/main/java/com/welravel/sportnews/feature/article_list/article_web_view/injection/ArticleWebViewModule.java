/*
 * Holds the host view for the article web view feature and exposes it for injection, together with
 * a mapping that hands back the presenter as the ArticleWebViewContract.
 */
package com.welravel.sportnews.feature.article_list.article_web_view.injection;

import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewContract;
import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewHost;
import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewPresenter;

public class ArticleWebViewModule {

    public final ArticleWebViewHost view;

    public ArticleWebViewModule(ArticleWebViewHost view) {
        this.view = view;
    }

    ArticleWebViewHost getView() {
        return view;
    }

    /**
     * Returns the presenter unchanged, so the contract and the presenter are the same object.
     */
    protected ArticleWebViewContract bind(ArticleWebViewPresenter presenter) {
        return presenter;
    }


}
