/*
 * Dagger factory that yields a VideoRepository by handing the module a data source, a Gson
 * instance and a token event emitter, each drawn from its own provider. ServiceFactory produces
 * the data source type and ServiceProvidedFactory the Gson type, so those bindings can feed this
 * one. Every get call resolves all three providers before calling the module. A null repository
 * throws NullPointerException.
 */
package app.di.service.providers;

import app.di.service.VideoTokenDataSource;
import g.c.token.TokenEventEmitter;
import app.videotoken.repository.VideoRepository;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelProvidedFactory implements Factory<VideoRepository>{

    private final VideoTokenModule module;

    private final Provider<VideoTokenDataSource> videoTokenDataSourceProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<TokenEventEmitter> tokenEmitterProvider;


    public ViewModelProvidedFactory(VideoTokenModule module,
            Provider<VideoTokenDataSource> videoTokenDataSourceProvider,
            Provider<Gson> gsonProvider,
            Provider<TokenEventEmitter> tokenEmitterProvider) {
        this.module = module;
        this.videoTokenDataSourceProvider = videoTokenDataSourceProvider;
        this.gsonProvider = gsonProvider;
        this.tokenEmitterProvider = tokenEmitterProvider;

    }

    public static ViewModelProvidedFactory create(VideoTokenModule module,
            Provider<VideoTokenDataSource> videoTokenDataSourceProvider,
            Provider<Gson> gsonProvider,
            Provider<TokenEventEmitter> tokenEmitterProvider) {
        return new ViewModelProvidedFactory(module, videoTokenDataSourceProvider, gsonProvider, tokenEmitterProvider);
    }

    /**
     * The module's createVideoTokenDataSource returns the repository itself, not a data source.
     */
    public static VideoRepository provideVideoRepository(VideoTokenModule module,
            VideoTokenDataSource videoTokenDS, Gson gson, TokenEventEmitter tokenEmitter) {
        return Preconditions.checkNotNull(
                module.createVideoTokenDataSource(videoTokenDS, gson, tokenEmitter),
                "Cannot return null from a non-@Nullable @Provides method");
    }


    /**
     * The three providers are asked in argument order, left to right. A failure while building the
     * data source therefore surfaces before Gson or the emitter are resolved.
     */
    @Override
    public VideoRepository get() {
        return provideVideoRepository(module,
                videoTokenDataSourceProvider.get(),
                gsonProvider.get(),
                tokenEmitterProvider.get()
        );
    }
}
