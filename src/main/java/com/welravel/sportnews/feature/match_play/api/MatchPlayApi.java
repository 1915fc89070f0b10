/*
 * Retrofit GET with no fixed path: the whole request URL comes from url, and cache is sent as the
 * ss-cache-policy header, with the parsed response emitted through an RxJava Observable.
 */
package com.welravel.sportnews.feature.match_play.api;

import com.welravel.sportnews.feature.match_play.network.model.MatchPlayResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

public interface MatchPlayApi {
    @GET
    Observable<MatchPlayResponse> getMatchPlay(@Url String url, @Header("ss-cache-policy") String cache);
}
