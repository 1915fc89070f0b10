/*
 * Dagger factory that builds an ArticleItemDeserializer by pulling a Gson and a Context from their
 * providers and passing them to the module's create method. The static create and
 * provideArticleItemDeserializer methods let callers build the factory or the deserializer without
 * going through get().
 */
package com.welravel.features.article.deserialization;

import android.content.Context;

import com.welravel.features.article.ArticleItemDeserializer;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideArticleItemDeserializerFactory implements Factory<ArticleItemDeserializer> {

    private final ArticleItemDeserializerFactory module;
    private final Provider<Gson> gsonProvider;
    private final Provider<Context> contextProvider;

    public ProvideArticleItemDeserializerFactory(ArticleItemDeserializerFactory module, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    public static ProvideArticleItemDeserializerFactory create(ArticleItemDeserializerFactory module, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
        return new ProvideArticleItemDeserializerFactory(module, gsonProvider, contextProvider);
    }

    public static ArticleItemDeserializer provideArticleItemDeserializer(ArticleItemDeserializerFactory module, Gson gson, Context context) {
        ArticleItemDeserializer serializer = module.create(gson, context);
        // A null from module.create is rejected here: checkNotNull throws a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(serializer, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArticleItemDeserializer get() {
        // Both providers are queried and module.create is called again on every get() call.
        return provideArticleItemDeserializer(module, gsonProvider.get(), contextProvider.get());
    }
}
