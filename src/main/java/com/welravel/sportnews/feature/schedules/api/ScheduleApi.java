/*
 * Retrofit interface: getSchedules sends a GET to the URL passed in, puts the second argument in
 * the ss-cache-policy header, and emits the parsed response as an Observable.
 */
package com.welravel.sportnews.feature.schedules.api;

import com.welravel.sportnews.feature.schedules.network.model.BaseScheduleResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

public interface ScheduleApi {

    @GET
    Observable<BaseScheduleResponse> getSchedules(@Url String scheduleUrl, @Header("ss-cache-policy") String adsEnabled);

}
