/*
 * Injection factory for MyTeamsApi. Unlike the other ApiServiceModule factories, it needs two
 * dependencies, an OkHttpClient and an ArticleItemDeserializer, and hands both to
 * ApiServiceModule.createMyTeamsApi.
 */
package app.di;

import com.welravel.features.article.ArticleItemDeserializer;
import com.welravel.sportnews.feature.my_teams.configindex.api.MyTeamsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class MyTeamsProviderFactory implements Factory<MyTeamsApi> {
    private final ApiServiceModule module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<ArticleItemDeserializer> deserializerProvider;

    public MyTeamsProviderFactory(ApiServiceModule module, Provider<OkHttpClient> clientProvider, Provider<ArticleItemDeserializer> deserializerProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.deserializerProvider = deserializerProvider;
    }

    public static MyTeamsProviderFactory create(ApiServiceModule module, Provider<OkHttpClient> clientProvider, Provider<ArticleItemDeserializer> deserializerProvider) {
        return new MyTeamsProviderFactory(module, clientProvider, deserializerProvider);
    }

    public static MyTeamsApi provideMyTeamsApi(ApiServiceModule module, OkHttpClient client, ArticleItemDeserializer deserializer) {
        // The arguments keep the order client, then deserializer; a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.createMyTeamsApi(client, deserializer), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MyTeamsApi get() {
        // Both providers are resolved on every call, so a new deserializer may be drawn each time,
        // depending on that provider.
        return provideMyTeamsApi(module, clientProvider.get(), deserializerProvider.get());
    }
}
