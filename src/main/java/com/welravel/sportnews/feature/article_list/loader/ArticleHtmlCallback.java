package com.welravel.sportnews.feature.article_list.loader;

import com.welravel.sportnews.feature.article_list.network.model.ArticleHtmlResponse;
import com.daldelia.apps.utils.ConnectivityChecker;

import shared.core.network.cache.CacheUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns an article HTML response into a single bus event. It publishes a loaded event when HTML is
 * present and otherwise leaves the outcome to onFailure.
 */
public class ArticleHtmlCallback implements Callback<ArticleHtmlResponse> {

    private final ConnectivityChecker connectivityChecker;

    public ArticleHtmlCallback(ConnectivityChecker connectivityChecker) {
        this.connectivityChecker = connectivityChecker;
    }

    @Override
    public void onResponse(Call<ArticleHtmlResponse> call, Response<ArticleHtmlResponse> response) {
        String headline = extractHeadline(response);
        String html = extractHtml(response);

        // HTML is null for an unsuccessful response and also when the body, the rendered block or
        // the html field is missing. All of these cases go to onFailure.
        if (html != null) {
            boolean isCached = CacheUtils.isFromCache(response);
            String url = call.request().url().toString();
            // The share URL is empty, not null, when the response has no body.
            String url2 = extractShareUrl(response);
            new ArticleHtmlLoadedEvent(html, url, isCached, url2, headline).post();
            return;
        }

        // onFailure never reads its throwable, so null is passed here.
        onFailure(call, null);
    }

    @Override
    public void onFailure(Call<ArticleHtmlResponse> call, Throwable throwable) {
        if (this.connectivityChecker.isConnected()) {
            new ArticleHtmlOfflineEvent(call.request().url().toString()).post();
        } else {
            new ArticleHtmlErrorEvent(call.request().url().toString()).post();
        }
    }

    private String extractHtml(Response<ArticleHtmlResponse> response) {
        return (response.isSuccessful() && response.body() != null && response.body().getBody() != null && response.body().getBody().getRendered() != null) ? response.body().getBody().getRendered().getHtml() : null;
    }

    private String extractHeadline(Response<ArticleHtmlResponse> response) {
        return (response.isSuccessful() && response.body() != null) ? org.apache.commons.text.StringEscapeUtils.unescapeHtml4(response.body().getHeadline().getMobile()) : null;
    }

    private String extractShareUrl(Response<ArticleHtmlResponse> response) {
        ArticleHtmlResponse articleResponse = response.body();
        return (articleResponse != null) ? articleResponse.getShareURL() : "";
    }

}
