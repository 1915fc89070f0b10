package com.welravel.features.article.deserialization;

import android.content.Context;

import com.welravel.features.article.ArticleItemDeserializer;

import g.f.d.f_2;

import h.c.d_2;

/**
 * Builds an ArticleItemDeserializer through module.createDeserializer. Both providers are read
 * again on every get().
 */
public final class ProvideArticleItemDeserializerFactory implements d_2<ArticleItemDeserializer> {

    private final ArticleItemDeserializerFactory module;
    private final k.a.a<f_2> gsonProvider;
    private final k.a.a<Context> contextProvider;

    public ProvideArticleItemDeserializerFactory(ArticleItemDeserializerFactory module, k.a.a<f_2> gsonProvider, k.a.a<Context> contextProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    public static ProvideArticleItemDeserializerFactory create(ArticleItemDeserializerFactory module, k.a.a<f_2> gsonProvider, k.a.a<Context> contextProvider) {
        return new ProvideArticleItemDeserializerFactory(module, gsonProvider, contextProvider);
    }

    public static ArticleItemDeserializer provideArticleItemDeserializer(ArticleItemDeserializerFactory module, f_2 gson, Context context) {
        ArticleItemDeserializer serializer = module.createDeserializer(gson, context);
        return h.c.f_2.c(serializer, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArticleItemDeserializer get() {
        // Each call builds a new deserializer through the module. Nothing is cached in this class.
        return provideArticleItemDeserializer(module, gsonProvider.get(), contextProvider.get());
    }
}
