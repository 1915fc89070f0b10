package com.welravel.sportnews.feature.article_list.config_index.network

import com.welravel.sportnews.feature.article_list.config_index.network.model.ConfigIndexResponse
import com.welravel.sportnews.feature.fixtures.network.models.fixture.FixtureResponse
import com.welravel.sportnews.utils.NewsConfig

import j.a.m_2

import retrofit2.Response
import retrofit2.http.GET
import com.welravel.sportnews.feature.article_list.config_index.network.model.Header
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ConfigIndexApi {

    @GET
    fun getConfigIndexData(@Url url: String,
                           @Header("ss-cache-policy") cachePolicy: String,
                           @Header("Accept-Language") language: String = NewsConfig.tag): m_2<Response<ConfigIndexResponse>>

    @GET
    fun getFixtureIds(@Url url: String,
                      @Header("ss-cache-policy") cachePolicy: String): m_2<List<Int>>

    @GET
    fun getFixture(@Url url: String,
                   @Header("ss-cache-policy") cachePolicy: String): m_2<FixtureResponse>

    @GET
    @JvmSuppressWildcards
    fun getFixturesWithParams(@Url url: String,
                              @Header("ss-cache-policy") cachePolicy: String,
                              @QueryMap params: Map<String, String>): m_2<FixtureResponse>
}
