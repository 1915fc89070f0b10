package com.mobile.app.net;

import g.f.d.f_2;

import okhttp3.OkHttpClient;

import p.a0.a.a;
import p.z.b.h_2;
import retrofit2.Retrofit;

/**
 * Builds one Retrofit instance at construction from the given client, base URL and mapper. Every
 * caller of getRetrofit shares it.
 */
public class ApiClientHolder {

    private Retrofit retrofit;

    public ApiClientHolder(OkHttpClient client, String baseUrl, f_2 mapper) {
        this.retrofit = buildRetrofit(client, baseUrl, mapper);
    }

    private Retrofit buildRetrofit(OkHttpClient client, String baseUrl, f_2 mapper) {
        Retrofit.Builder retrofit = new Retrofit.Builder();
        retrofit.c(baseUrl);
        retrofit.g(client);
        retrofit.b(a.f(mapper));
        retrofit.a(h_2.d());
        return retrofit.e();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
