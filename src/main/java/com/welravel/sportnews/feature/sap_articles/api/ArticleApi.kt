/*
 * Declares a Retrofit endpoint that fetches one article by id as an RxJava Single, with the query
 * v=1 fixed in the path.
 */
package com.welravel.sportnews.feature.sap_articles.api

import com.welravel.sportnews.feature.sap_articles.network.model.Article
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ArticleApi {

    @GET("article/{id}?v=1")
    fun getArticle(@Path("id") id: String): Single<Article>
}
