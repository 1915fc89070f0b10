/*
 * Opens an article page: it reads the link and articleId from the navigation element, and the
 * optional Parcelable article and deep-link flag from the intent extras. It then shows them in an
 * ArticleWebViewFragment placed in the base fragment container.
 */
package com.welravel.sportnews.navigation;

import androidx.fragment.app.FragmentTransaction;

import com.welravel.sportnews.common.webview_container.WebViewActivity;
import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewFragment;
import com.welravel.sportnews.feature.article_list.network.models.Article;

import de.sky.sportnews.R;

public class ArticleActivity extends WebViewActivity {

    private Article article;
    private boolean fromDeeplink = false;

    @Override
    protected void addFragment() {
        String link;
        // The attribute is cast to String, so a non-String value under this key throws
        // ClassCastException; a missing key yields null.
        String articleId = (String) getNavigationElement().getAttributes().get("articleId");

        link = getNavigationElement().getLink();

        // Without extras, article stays null and fromDeeplink keeps its default of false.
        if (getIntent().getExtras() != null) {
            article = getIntent().getExtras().getParcelable("article");
            fromDeeplink = getIntent().getBooleanExtra("fromDeeplink", false);
        }

        // When no article was passed, an empty sport string is sent instead of null.
        ArticleWebViewFragment articleWebViewFragment = ArticleWebViewFragment.newInstanceWithArgs(
                null,
                link,
                true,
                false,
                true,
                articleId,
                article != null ? article.getSport() : "",
                getNavigationElement(),
                null,
                fromDeeplink);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace drops any fragment already in the container, and the tag lets this fragment be
        // found again by ArticleWebViewFragment.TAG.
        fragmentTransaction.replace(R.id.base_fragment_container, articleWebViewFragment, ArticleWebViewFragment.TAG);
        fragmentTransaction.commit();
    }
}
