/*
 * Retrofit interface with two GET calls. Each takes a full request URL through @Url and sends the
 * given string as the ss-cache-policy header. One returns a ConfigIndexModel and the other an
 * AvailableFollowedItemsResponse, both as RxJava Observables.
 */
package com.welravel.sportnews.feature.my_teams.configindex.api;

import com.welravel.sportnews.feature.my_teams.configindex.ConfigIndexModel;
import com.welravel.sportnews.feature.my_teams.network.models.AvailableFollowedItemsResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

public interface MyTeamsApi {

    @GET
    Observable<ConfigIndexModel> getConfigIndex(
            @Url String configUrl,
            @Header("ss-cache-policy") String cachePolicy
    );

    @GET
    Observable<AvailableFollowedItemsResponse> getAvailableFollowedItems(
            @Url String configUrl,
            @Header("ss-cache-policy") String cachePolicy
    );
}
