/*
 * Injector contract that supplies the dependencies of an ArticleWebViewFragment through its inject
 * method.
 */
package com.welravel.sportnews.feature.article_list.article_web_view.injection;

import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewFragment;

public interface ArticleWebViewComponent {

    void inject(ArticleWebViewFragment articleWebViewFragment);


}
