/*
 * Retrofit call that fetches a Config from a full URL given on each call. It sends the given
 * ss-cache-policy header value and emits the result once through an RxJava Single.
 */
package com.daldelia.apps.network.config.interfaces;

import com.daldelia.apps.network.config.Config;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

public interface ConfigInterface {
    @GET
    Single<Config> getConfigSingle(@Url String uri, @Header("ss-cache-policy") String header);
}
