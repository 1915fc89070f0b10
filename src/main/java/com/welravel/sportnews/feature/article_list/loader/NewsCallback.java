/*
 * Retrofit callback that turns one news-list request into one bus event. onResponse handles a
 * successful response that has a body by filtering its articles and posting a loaded event. Every
 * other response goes to onFailure, which Retrofit also calls on transport errors. onFailure asks
 * the connectivity checker which of two failure events to post, and keys that event by the request
 * URL.
 */
package com.welravel.sportnews.feature.article_list.loader;

import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.feature.article_list.network.models.ArticleType;
import com.welravel.sportnews.feature.article_list.network.models.NewsResponse;
import com.daldelia.apps.utils.ConnectivityChecker;

import shared.core.network.cache.CacheUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsCallback implements Callback<NewsResponse> {

    private final ConnectivityChecker connectivityChecker;

    public NewsCallback(ConnectivityChecker connectivityChecker) {
        this.connectivityChecker = connectivityChecker;
    }

    @Override
    public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
        // Computed before the success check, but only the loaded event uses it.
        boolean isCached = CacheUtils.isFromCache(response);

        if (response.isSuccessful() && response.body() != null) {
            List<Article> filteredArticles = new ArrayList<>();

            // getArticles() is iterated directly, so a null list here throws instead of reaching
            // onFailure.
            for (Article article : response.body().getArticles()) {
                // Drops articles typed ARTICLE_TYPE_OTHER, so a body with three articles, one of
                // them of that type, yields a list of two.
                if (article.getArticleType() != ArticleType.MyArticleType.ARTICLE_TYPE_OTHER) {
                    filteredArticles.add(article);
                }
            }
            // The URL comes from the executed call, so listeners can match the event to the
            // request they made.
            NewsLoadedEvent.post(filteredArticles, call.request().url().toString(), isCached);
            return;
        }

        // An unsuccessful or bodiless response also ends up in onFailure. onFailure does not read the throwable,
        // so null is passed.
        onFailure(call, null);
    }

    /**
     * Reached from Retrofit with a real throwable and from onResponse with null, and both paths
     * post exactly one event.
     */
    @Override
    public void onFailure(Call<NewsResponse> call, Throwable throwable) {
        if (this.connectivityChecker.isConnected()) {
            NewsOfflineEvent.post(call.request().url().toString());
        } else {
            NewsErrorEvent.post(call.request().url().toString());
        }
    }

}
