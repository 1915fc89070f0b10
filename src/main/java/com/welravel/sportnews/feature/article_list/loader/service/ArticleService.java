/*
 * Retrofit interface for the article feature's GET requests. Every method takes its target through
 * @Url and sends the caller's cache policy in the ss-cache-policy header. The Call methods match
 * the response types that NewsCallback and ArticleHtmlCallback accept. The Observable methods
 * return RxJava streams instead.
 */
package com.welravel.sportnews.feature.article_list.loader.service;

import com.welravel.sportnews.feature.article_list.network.model.ArticleHtmlResponse;
import com.welravel.sportnews.feature.article_list.network.models.NewsResponse;
import com.welravel.sportnews.feature.fixtures.network.models.fixture.FixtureResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

public interface ArticleService {

    @GET
    Call<NewsResponse> getNews(@Url String path,
                              @Header("ss-cache-policy") String cachePolicy);

    @GET
    Observable<FixtureResponse> getFixtures(@Url String path,
                                     @Header("ss-cache-policy") String cachePolicy);

    /**
     * The body is converted to a list of integers rather than to a response model.
     */
    @GET
    Observable<List<Integer>> getFixtureIds(@Url String path,
                                     @Header("ss-cache-policy") String cachePolicy);

    /**
     * Its body is the type ArticleHtmlCallback reads for the headline, the rendered HTML and the
     * share URL.
     */
    @GET
    Call<ArticleHtmlResponse> getArticleHtml(@Url String path,
                                            @Header("ss-cache-policy") String cachePolicy);

    /**
     * Same request shape as getNews, but the NewsResponse arrives wrapped in Response, the same type
     * NewsCallback receives.
     */
    @GET
    Observable<Response<NewsResponse>> getNewsResponse(@Url String path,
                                         @Header("ss-cache-policy") String cachePolicy);
}
