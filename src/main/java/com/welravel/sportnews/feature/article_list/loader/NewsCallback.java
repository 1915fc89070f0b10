package com.welravel.sportnews.feature.article_list.loader;

import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.feature.article_list.network.models.ArticleType;
import com.welravel.sportnews.feature.article_list.network.models.NewsResponse;
import com.daldelia.apps.utils.ConnectivityChecker;

import shared.core.network.response.CachedResponses;

import java.util.ArrayList;
import java.util.List;

import p.t;

/**
 * Publishes exactly one News* event per request, carrying the request URL.
 */
public class NewsCallback implements p.f_2<NewsResponse> {

    private final ConnectivityChecker connectivityChecker;

    public NewsCallback(ConnectivityChecker connectivityChecker) {
        this.connectivityChecker = connectivityChecker;
    }

    @Override
    public void c(p.d_2<NewsResponse> call, t<NewsResponse> response) {
        boolean isCached = CachedResponses.isCached(response);

        if (response.f() && response.a() != null) {
            List<Article> filteredArticles = new ArrayList<>();

            // getArticles() must not return null here, or the loop throws. Articles of type
            // ARTICLE_TYPE_OTHER are dropped, so the list may be empty.
            for (Article article : response.a().getArticles()) {
                if (article.getArticleType() != ArticleType.MyArticleType.ARTICLE_TYPE_OTHER) {
                    filteredArticles.add(article);
                }
            }
            NewsLoadedEvent.post(filteredArticles, call.e().k().toString(), isCached);
            return;
        }

        // An unsuccessful or bodiless response also ends up in b. b does not read the throwable,
        // so null is passed.
        b(call, null);
    }

    @Override
    public void b(p.d_2<NewsResponse> call, Throwable throwable) {
        if (this.connectivityChecker.isConnected()) {
            NewsOfflineEvent.post(call.e().k().toString());
        } else {
            NewsErrorEvent.post(call.e().k().toString());
        }
    }

}
