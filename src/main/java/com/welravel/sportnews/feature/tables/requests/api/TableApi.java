package com.welravel.sportnews.feature.tables.requests.api;

import com.welravel.sportnews.feature.tables.network.models.CompetitionsResponse;
import com.welravel.sportnews.feature.tables.network.models.TableResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;
import retrofit2.Call;

public interface TableApi {

    @GET
    Call<TableResponse> fetchTable(@Url String url, @Header("ss-cache-policy") String cachePolicy);

    /**
     * Returns an Observable rather than a Call, so TableResponseCallback, typed on TableResponse,
     * does not handle it.
     */
    @GET
    Observable<CompetitionsResponse> fetchCompetitions(@Url String url, @Header("ss-cache-policy") String cachePolicy);
}
