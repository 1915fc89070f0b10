/*
 * Retrofit interface whose fetchSessions GETs the given full url, sending the cache policy string
 * in the ss-cache-policy header.
 */
package com.welravel.sportnews.feature.tables.requests.api;

import com.welravel.sportnews.feature.tables.network.models.f1_results.F1SessionsResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;
import retrofit2.Call;

public interface F1SessionsApi {

    @GET
    Call<F1SessionsResponse> fetchSessions(@Url String url, @Header("ss-cache-policy") String cachePolicy);
}
