package com.welravel.sportnews.feature.article_list.loader;

import com.welravel.sportnews.feature.article_list.network.model.ArticleHtmlResponse;
import com.daldelia.apps.utils.ConnectivityChecker;

import shared.core.network.response.CachedResponses;

import p.t;

/**
 * Turns an article HTML response into a single bus event. It publishes a loaded event when HTML is
 * present and otherwise leaves the outcome to b.
 */
public class ArticleHtmlCallback implements p.f_2<ArticleHtmlResponse> {

    private final ConnectivityChecker connectivityChecker;

    public ArticleHtmlCallback(ConnectivityChecker connectivityChecker) {
        this.connectivityChecker = connectivityChecker;
    }

    @Override
    public void c(p.d_2<ArticleHtmlResponse> call, t<ArticleHtmlResponse> response) {
        String headline = extractHeadline(response);
        String html = extractHtml(response);

        // HTML is null for an unsuccessful response and also when the body, the rendered block or
        // the html field is missing. All of these cases go to b.
        if (html != null) {
            boolean isCached = CachedResponses.isCached(response);
            String url = call.e().k().toString();
            // The share URL is empty, not null, when the response has no body.
            String url2 = extractShareUrl(response);
            new ArticleHtmlLoadedEvent(html, url, isCached, url2, headline).publish();
            return;
        }

        // b never reads its throwable, so null is passed here.
        b(call, null);
    }

    @Override
    public void b(p.d_2<ArticleHtmlResponse> call, Throwable throwable) {
        if (this.connectivityChecker.isConnected()) {
            new ArticleHtmlOfflineEvent(call.e().k().toString()).publish();
        } else {
            new ArticleHtmlErrorEvent(call.e().k().toString()).publish();
        }
    }

    private String extractHtml(t<ArticleHtmlResponse> response) {
        return (response.f() && response.a() != null && response.a().getBody() != null && response.a().getBody().getRendered() != null) ? response.a().getBody().getRendered().getHtml() : null;
    }

    private String extractHeadline(t<ArticleHtmlResponse> response) {
        return (response.f() && response.a() != null) ? o.a.a.b.a.a(response.a().getHeadline().getMobile()) : null;
    }

    private String extractShareUrl(t<ArticleHtmlResponse> response) {
        ArticleHtmlResponse articleResponse = response.a();
        return (articleResponse != null) ? articleResponse.getShareURL() : "";
    }

}
