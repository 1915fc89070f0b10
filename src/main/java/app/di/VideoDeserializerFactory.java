/*
 * Supplies a VideoDeserializer from VideoModule2.createVideoDeserializer, combining a
 * VideoOriginResolver and a Config. DataSourceFactory produces a VideoOriginResolver from the same
 * module type, so a graph can chain the two: the module first yields the resolver, then the
 * deserializer that receives it. No result is stored between calls.
 */
package app.di;

import com.welravel.sportnews.feature.video.VideoDeserializer;
import com.daldelia.apps.network.config.Config;

import app.video.playback.VideoOriginResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VideoDeserializerFactory implements Factory<VideoDeserializer> {
    private final VideoModule2 module;
    /**
     * Yields the VideoOriginResolver that is passed to the module as dataSource.
     */
    private final Provider<VideoOriginResolver> dataProvider;
    private final Provider<Config> configProvider;

    public VideoDeserializerFactory(VideoModule2 module, Provider<VideoOriginResolver> dataProvider, Provider<Config> configProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
    }

    public static VideoDeserializerFactory create(VideoModule2 module, Provider<VideoOriginResolver> dataProvider, Provider<Config> configProvider) {return
            new VideoDeserializerFactory(module, dataProvider, configProvider);}

    public static VideoDeserializer proxyProvideVideoDeserializer(VideoModule2 instance, VideoOriginResolver dataSource, Config config) {
        // A null deserializer throws NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(instance.createVideoDeserializer(dataSource, config), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VideoDeserializer get() {
        // The resolver is fetched before the config, matching the module method's parameter order.
        return proxyProvideVideoDeserializer(module, dataProvider.get(), configProvider.get());
    }
}
