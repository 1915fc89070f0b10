package com.mobile.app.net.client;

import java.util.concurrent.TimeUnit;

import app.config.ServerSettings;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class BaseClient
{
    private boolean loggingEnabled;

    protected OkHttpClient client;

    protected OkHttpClient.Builder configure(OkHttpClient.Builder builder)
    {

        // At BODY level, full request and response bodies are written to the log.
        if (loggingEnabled)
        {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
        }

        return builder;
    }

    // The client is built lazily once and reused afterwards.
    public OkHttpClient getClient()
    {

        if (client == null)
        {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Fixed timeouts of 5, 10, 10 and 30 seconds apply to every client built here.
            builder.connectTimeout(5, TimeUnit.SECONDS);
            builder.readTimeout(10, TimeUnit.SECONDS);
            builder.writeTimeout(10, TimeUnit.SECONDS);
            builder.callTimeout(30, TimeUnit.SECONDS);
            // The app's hosts go to the server that the sportnews.server setting names; the call
            // keeps its own request URL, which the load events carry.
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(ServerSettings.rewrite(chain.request().url().toString())).build()));
            // Subclasses add interceptors and the cache in configure. It runs only on the first
            // call.
            this.client = configure(builder).build();
        }

        return this.client;
    }
}
