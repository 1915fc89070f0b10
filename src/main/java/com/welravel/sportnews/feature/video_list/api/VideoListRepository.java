/*
 * Fetches a video list over Retrofit and hands the outcome to a VideoListCallback, which reports
 * it as posted events instead of returning it to the caller.
 */
package com.welravel.sportnews.feature.video_list.api;

import com.welravel.sportnews.feature.video_list.callback.VideoListCallback;
import com.welravel.sportnews.feature.video_list.network.models.DEVideosResponse;
import com.daldelia.apps.utils.ConnectivityChecker;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

public class VideoListRepository {

    public interface VideoApi {
        @GET
        Call<DEVideosResponse> getVideos(@Url String type, @Header("ss-cache-policy") String cachePolicy);
    }

    private final VideoApi api;
    private final ConnectivityChecker connectivity;

    public VideoListRepository(VideoApi api, ConnectivityChecker connectivity) {
        this.api = api;
        this.connectivity = connectivity;
    }

    /**
     * Enqueues asynchronously and returns at once; each call gets its own callback, and all of
     * them share the same connectivity checker.
     */
    public void loadVideos(String path, String policy) {
        api.getVideos(path, policy)
                .enqueue(new VideoListCallback(connectivity));
    }
}
