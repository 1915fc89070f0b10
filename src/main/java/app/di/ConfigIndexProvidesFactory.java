/*
 * Builds the config index API client by handing an HTTP client and two JSON deserializers to
 * NetworkModule. The factory keeps only the module and the three providers. In get() the
 * dependencies are resolved in the order client, config index deserializer, article list
 * deserializer, and provideConfigIndex passes that same order on to createConfigIndexApi.
 */
package app.di;

import com.welravel.sportnews.feature.article_list.config_index.network.ArticleListToConfigIndexDeserializer;
import com.welravel.sportnews.feature.article_list.config_index.network.ConfigIndexApi;
import com.welravel.sportnews.feature.article_list.network.deserializer.ConfigIndexDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Supplies ConfigIndexApi from NetworkModule.createConfigIndexApi using the OkHttpClient and two
 * deserializers. Every get() calls the module again.
 */
public final class ConfigIndexProvidesFactory implements Factory<ConfigIndexApi> {
    private final Provider<ArticleListToConfigIndexDeserializer> listDeserializerProvider;
    private final Provider<ConfigIndexDeserializer> deserializerProvider;
    private final NetworkModule module;
    /**
     * Despite its plain name, this provider supplies the OkHttpClient, which goes to the module as
     * the first value.
     */
    private final Provider<OkHttpClient> provider;

    /**
     * The two deserializer providers have distinct types, so swapping them fails to compile. Order
     * is OkHttpClient, ConfigIndexDeserializer, then the article list deserializer.
     */
    public ConfigIndexProvidesFactory(NetworkModule networkModule, Provider<OkHttpClient> provider, Provider<ConfigIndexDeserializer> deserializerProvider, Provider<ArticleListToConfigIndexDeserializer> listDeserializerProvider) {
        this.module = networkModule;
        this.provider = provider;
        this.deserializerProvider = deserializerProvider;
        this.listDeserializerProvider = listDeserializerProvider;
    }

    public static ConfigIndexProvidesFactory create(NetworkModule networkModule, Provider<OkHttpClient> provider, Provider<ConfigIndexDeserializer> deserializerProvider, Provider<ArticleListToConfigIndexDeserializer> listDeserializerProvider) {
        return new ConfigIndexProvidesFactory(networkModule, provider, deserializerProvider, listDeserializerProvider);
    }

    /**
     * Static entry that takes values already resolved. The module must not return null; if it
     * does, Preconditions.checkNotNull throws NullPointerException with the fixed message before
     * the value leaves the factory.
     */
    public static ConfigIndexApi provideConfigIndex(NetworkModule networkModule, OkHttpClient client, ConfigIndexDeserializer configIndexDeserializer, ArticleListToConfigIndexDeserializer articleListToConfigIndexDeserializer) {
        ConfigIndexApi createConfigIndexApi = networkModule.createConfigIndexApi(client, configIndexDeserializer, articleListToConfigIndexDeserializer);
        Preconditions.checkNotNull(createConfigIndexApi, "Cannot return null from a non-@Nullable @Provides method");
        return createConfigIndexApi;
    }

    @Override
    public ConfigIndexApi get() {
        // Java evaluates the arguments left to right, so each provider's get() runs before the
        // module call. If resolving the client throws, the two deserializers are never requested.
        return provideConfigIndex(this.module, this.provider.get(), this.deserializerProvider.get(), this.listDeserializerProvider.get());
    }
}
