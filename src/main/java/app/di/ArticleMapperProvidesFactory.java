/*
 * Supplies an ArticleMapper by passing the Context from its provider to
 * SportNewsModule.provideArticleMapper and rejecting a null result. Each get() builds the value
 * again, with no caching.
 */
package app.di;

import android.content.Context;

import com.welravel.sportnews.utils.ArticleMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArticleMapperProvidesFactory implements Factory<ArticleMapper> {
    private final Provider<Context> contextProvider;
    private final SportNewsModule module;

    public ArticleMapperProvidesFactory(SportNewsModule sportNewsModule, Provider<Context> contextProvider) {
        this.module = sportNewsModule;
        this.contextProvider = contextProvider;
    }

    public static ArticleMapperProvidesFactory create(SportNewsModule sportNewsModule, Provider<Context> contextProvider) {
        return new ArticleMapperProvidesFactory(sportNewsModule, contextProvider);
    }

    /**
     * Can be called without a factory instance; get() calls it with the stored module and a newly
     * resolved Context. If the module returns null, NullPointerException is thrown with the fixed
     * message.
     */
    public static ArticleMapper provideArticleMapper(SportNewsModule sportNewsModule, Context context) {
        ArticleMapper articleMapper = sportNewsModule.provideArticleMapper(context);
        Preconditions.checkNotNull(articleMapper, "Cannot return null from a non-@Nullable @Provides method");
        return articleMapper;
    }

    @Override
    public ArticleMapper get() {
        return provideArticleMapper(this.module, this.contextProvider.get());
    }
}
