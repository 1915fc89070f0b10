/*
 * Supplies a VideoOriginResolver by calling VideoModule2.createVideoLogicDeserializer through a
 * null-checked static path. It needs only the module and no providers.
 */
package app.di;

import app.video.playback.VideoOriginResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceFactory implements Factory<VideoOriginResolver> {
    private final VideoModule2 module;

    public DataSourceFactory(VideoModule2 module) {
        this.module = module;
    }

    public static DataSourceFactory create(VideoModule2 module) { return new DataSourceFactory(module);}

    public static VideoOriginResolver proxyProvideDataSource(
            VideoModule2 instance) {
        // A null result from the module throws NullPointerException here instead of reaching the
        // caller.
        return Preconditions.checkNotNull(instance.createVideoLogicDeserializer(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VideoOriginResolver get() {
        return proxyProvideDataSource(module);
    }
}
