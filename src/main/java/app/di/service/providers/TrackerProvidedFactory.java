/*
 * Dagger factory that builds a VideoTokenApi from VideoTokenModule, feeding it the OkHttpClient
 * drawn from a provider. Each get call first resolves the client, then asks the module for the
 * api. It throws NullPointerException if the module returns null. The api type it yields is the
 * input ServiceFactory needs for its data source.
 */
package app.di.service.providers;

import app.di.service.VideoTokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TrackerProvidedFactory implements Factory<VideoTokenApi> {

    private final VideoTokenModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public TrackerProvidedFactory(
            VideoTokenModule module,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static TrackerProvidedFactory create(
            VideoTokenModule module,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new TrackerProvidedFactory(module, okHttpClientProvider);
    }

    /**
     * The client is passed to the module as is; only the module's result is null-checked.
     */
    public static VideoTokenApi provideVideoTokenApi(VideoTokenModule module,
            OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(
                module.createVideoTokenApi(okHttpClient),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VideoTokenApi get() {
        // The client provider is resolved on every call, so an uncached provider yields a new
        // client each time.
        return provideVideoTokenApi(module, okHttpClientProvider.get());
    }

}
