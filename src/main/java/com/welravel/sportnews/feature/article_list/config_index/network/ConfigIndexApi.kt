/*
 * Retrofit endpoints for config-index and fixture data, each returning an RxJava Single. Every
 * method takes a full request URL through @Url instead of a relative path. Each also takes an
 * ss-cache-policy header value chosen by the caller.
 */
package com.welravel.sportnews.feature.article_list.config_index.network

import com.welravel.sportnews.feature.article_list.config_index.network.model.ConfigIndexResponse
import com.welravel.sportnews.feature.fixtures.network.models.fixture.FixtureResponse
import com.welravel.sportnews.utils.NewsConfig

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ConfigIndexApi {

    /**
     * Wrapped in Response so callers can inspect status and headers. Accept-Language defaults to
     * NewsConfig.tag when it is not passed.
     */
    @GET
    fun getConfigIndexData(@Url url: String,
                           @Header("ss-cache-policy") cachePolicy: String,
                           @Header("Accept-Language") language: String = NewsConfig.tag): Single<Response<ConfigIndexResponse>>

    @GET
    fun getFixtureIds(@Url url: String,
                      @Header("ss-cache-policy") cachePolicy: String): Single<List<Int>>

    @GET
    fun getFixture(@Url url: String,
                   @Header("ss-cache-policy") cachePolicy: String): Single<FixtureResponse>

    /**
     * Each map entry becomes a query parameter added to the given URL.
     */
    @GET
    @JvmSuppressWildcards
    fun getFixturesWithParams(@Url url: String,
                              @Header("ss-cache-policy") cachePolicy: String,
                              @QueryMap params: Map<String, String>): Single<FixtureResponse>
}
