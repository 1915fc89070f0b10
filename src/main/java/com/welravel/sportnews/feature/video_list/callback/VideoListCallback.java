/*
 * Turns the outcome of a video request into posted events: a VideosSuccessEvent on a 2xx reply, or
 * one of two error events otherwise. Both failure routes end in onFailure, which picks the event
 * type from the connectivity check and passes the request URL as the message.
 */
package com.welravel.sportnews.feature.video_list.callback;

import com.welravel.sportnews.feature.video_list.network.models.DEVideosResponse;
import com.daldelia.apps.utils.ConnectivityChecker;

import shared.core.network.cache.CacheUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoListCallback implements Callback<DEVideosResponse> {

    private final ConnectivityChecker connectivity;

    public VideoListCallback(ConnectivityChecker connectivity) {
        this.connectivity = connectivity;
    }

    @Override
    public void onFailure(Call<DEVideosResponse> call, Throwable t) {
        // 1. determine if we have a connection, then send error event
        if (connectivity.isConnected()) {
            // The URL comes from the call's request rather than a response, so it is available
            // even when no response exists.
            new NetworkErrorEvent(call.request().url().toString()).post();
        } else {
            new ApiErrorEvent(call.request().url().toString()).post();
        }
    }

    @Override
    public void onResponse(Call<DEVideosResponse> call, Response<DEVideosResponse> response) {
        // Flags whether the response came from the cache; it travels with the success event so
        // listeners can tell cached lists from fresh ones.
        boolean isCacheResponse = CacheUtils.isFromCache(response);

        // Non-2xx replies are routed through onFailure with a null throwable, so they produce the
        // same error events as transport failures.
        if(response.isSuccessful()) {
            // 1. send success event with url and videos
            new VideosSuccessEvent(response.body().getVideos(), call.request().url().toString(), isCacheResponse).post();
        } else {
            // 1. send error event and include url
            onFailure(call, null);
        }
    }
}
