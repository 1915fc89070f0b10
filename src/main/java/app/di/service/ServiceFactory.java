/*
 * Dagger factory that builds a VideoTokenDataSource around a VideoTokenApi. Each get call pulls
 * the api from its provider and constructs a new data source, so nothing is cached here.
 */
package app.di.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<VideoTokenDataSource> {

    private final Provider<VideoTokenApi> videoTokenApiProvider;

    public ServiceFactory(Provider<VideoTokenApi> videoTokenApiProvider) {
        this.videoTokenApiProvider = videoTokenApiProvider;
    }

    public static ServiceFactory create(Provider<VideoTokenApi> videoTokenApiProvider) {
        return new ServiceFactory(videoTokenApiProvider);
    }

    /**
     * Because this is a constructor call, the result is never null; the api is passed through
     * unchecked.
     */
    public static VideoTokenDataSource createDataSource(VideoTokenApi videoTokenApi) {
        return new VideoTokenDataSource(videoTokenApi);
    }
    
    @Override
    public VideoTokenDataSource get() {
        return createDataSource(videoTokenApiProvider.get());
    }

}
