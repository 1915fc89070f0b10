/*
 * Injection factory for ArticleService, built by ApiServiceModule.createArticleListApi from the
 * OkHttpClient that its provider yields.
 */
package app.di;

import com.welravel.sportnews.feature.article_list.loader.service.ArticleService;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArticleListProviderFactory implements Factory<ArticleService> {
    private final ApiServiceModule module;
    private final Provider<OkHttpClient> clientProvider;

    public ArticleListProviderFactory(ApiServiceModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static ArticleListProviderFactory create(ApiServiceModule module, Provider<OkHttpClient> clientProvider) {
        return new ArticleListProviderFactory(module, clientProvider);
    }

    public static ArticleService provideArticleService(ApiServiceModule module, OkHttpClient client) {
        // A null service from the module ends in a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.createArticleListApi(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArticleService get() {
        // The client is fetched on each call and the module is asked again each time; between
        // calls the factory holds nothing but the module and the provider.
        return provideArticleService(module, clientProvider.get());
    }
}
