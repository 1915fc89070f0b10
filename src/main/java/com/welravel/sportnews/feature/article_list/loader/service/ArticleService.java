package com.welravel.sportnews.feature.article_list.loader.service;

import com.welravel.sportnews.feature.article_list.network.model.ArticleHtmlResponse;
import com.welravel.sportnews.feature.article_list.network.models.NewsResponse;
import com.welravel.sportnews.feature.fixtures.network.models.fixture.FixtureResponse;

import j.a.g_2;

import java.util.List;

import p.b0.f_2;
import p.b0.i_2;
import p.b0.y;
import p.d_2;
import p.t;

/**
 * Every method takes a path plus a cache-policy string sent under the name ss-cache-policy.
 */
public interface ArticleService {

    @f_2
    d_2<NewsResponse> getNews(@y String path,
                              @i_2("ss-cache-policy") String cachePolicy);

    @f_2
    g_2<FixtureResponse> getFixtures(@y String path,
                                     @i_2("ss-cache-policy") String cachePolicy);

    @f_2
    g_2<List<Integer>> getFixtureIds(@y String path,
                                     @i_2("ss-cache-policy") String cachePolicy);

    @f_2
    d_2<ArticleHtmlResponse> getArticleHtml(@y String path,
                                            @i_2("ss-cache-policy") String cachePolicy);

    /**
     * Same request shape as getNews, but the NewsResponse arrives wrapped in t, the same type
     * NewsCallback receives.
     */
    @f_2
    g_2<t<NewsResponse>> getNewsResponse(@y String path,
                                         @i_2("ss-cache-policy") String cachePolicy);
}
