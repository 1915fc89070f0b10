/*
 * Builds one Retrofit instance at construction from the given OkHttp client, base URL and Gson,
 * with a Gson converter and an RxJava 2 call adapter. getRetrofit returns that same instance on
 * each call.
 */
package com.mobile.app.net;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.Retrofit;

public class ApiClientHolder {

    private Retrofit retrofit;

    public ApiClientHolder(OkHttpClient client, String baseUrl, Gson mapper) {
        this.retrofit = buildRetrofit(client, baseUrl, mapper);
    }

    private Retrofit buildRetrofit(OkHttpClient client, String baseUrl, Gson mapper) {
        Retrofit.Builder retrofit = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in "/", so construction fails for
        // such a URL.
        retrofit.baseUrl(baseUrl);
        retrofit.client(client);
        retrofit.addConverterFactory(GsonConverterFactory.create(mapper));
        retrofit.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return retrofit.build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
