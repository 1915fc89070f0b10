/*
 * Dagger Factory that builds an ArticleItemDeserializers from seven providers: deserializers for
 * articles, LorreBex items, BririRio articles, BelnoVik items and videos, plus a BririRioFormatter
 * and a BelnoVikUtil. The providers are stored at construction and read only in get. Each get call
 * therefore pulls a fresh value from every provider and constructs a new ArticleItemDeserializers
 * through newInstance. create is the static entry point that wraps the providers, and newInstance
 * can also be called directly with dependencies that are already resolved.
 */
package com.welravel.sportnews.feature.article_list.config_index.network;

import com.welravel.features.article.ArticleItemDeserializer;
import com.welravel.features.live_event_tile.network.BririRioArticleDeserializer;
import com.welravel.features.belnovik.network.BelnoVikItemDeserializer;
import com.welravel.features.lorrebex.network.LorreBexItemDeserializer;
import com.welravel.sportnews.feature.video.VideoDeserializer;

import app.briririo.util.BririRioFormatter;
import app.belnovik.util.BelnoVikUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * featureItemProvider supplies the BririRioFormatter and featureEventProvider the
 * BelnoVikUtil, despite their names.
 */
public final class ArticleItemDeserializersFactory implements Factory<ArticleItemDeserializers> {
  /**
   * Each provider field is final, set once in the constructor and not read until get.
   */
  private final Provider<ArticleItemDeserializer> articleItemProvider;

  private final Provider<LorreBexItemDeserializer> lorreBexItemProvider;

  private final Provider<BririRioArticleDeserializer> bririRioProvider;

  private final Provider<BririRioFormatter> featureItemProvider;

  private final Provider<BelnoVikUtil> featureEventProvider;

  private final Provider<BelnoVikItemDeserializer> belnoVikProvider;

  private final Provider<VideoDeserializer> videoProvider;

  public ArticleItemDeserializersFactory(Provider<ArticleItemDeserializer> articleItemProvider,
      Provider<LorreBexItemDeserializer> lorreBexItemProvider,
      Provider<BririRioArticleDeserializer> bririRioProvider,
      Provider<BririRioFormatter> featureItemProvider,
      Provider<BelnoVikUtil> featureEventProvider,
      Provider<BelnoVikItemDeserializer> belnoVikProvider,
      Provider<VideoDeserializer> videoProvider) {
    this.articleItemProvider = articleItemProvider;
    this.lorreBexItemProvider = lorreBexItemProvider;
    this.bririRioProvider = bririRioProvider;
    this.featureItemProvider = featureItemProvider;
    this.featureEventProvider = featureEventProvider;
    this.belnoVikProvider = belnoVikProvider;
    this.videoProvider = videoProvider;
  }

  /**
   * Resolves the providers in field order and passes the results by position, so this order must
   * match the parameter list of newInstance.
   */
  @Override
  public ArticleItemDeserializers get() {
    return newInstance(articleItemProvider.get(), lorreBexItemProvider.get(), bririRioProvider.get(), featureItemProvider.get(), featureEventProvider.get(), belnoVikProvider.get(), videoProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the providers without resolving any of them.
   */
  public static ArticleItemDeserializersFactory create(Provider<ArticleItemDeserializer> articleItemProvider,
      Provider<LorreBexItemDeserializer> lorreBexItemProvider,
      Provider<BririRioArticleDeserializer> bririRioProvider,
      Provider<BririRioFormatter> featureItemProvider,
      Provider<BelnoVikUtil> featureEventProvider,
      Provider<BelnoVikItemDeserializer> belnoVikProvider,
      Provider<VideoDeserializer> videoProvider) {
    return new ArticleItemDeserializersFactory(articleItemProvider, lorreBexItemProvider, bririRioProvider, featureItemProvider, featureEventProvider, belnoVikProvider, videoProvider);
  }

  /**
   * The parameters keep the provider names but receive resolved values. They are handed to the
   * ArticleItemDeserializers constructor in the same positional order, so that constructor's
   * parameter order must match this list.
   */
  public static ArticleItemDeserializers newInstance(ArticleItemDeserializer articleItemProvider,
      LorreBexItemDeserializer lorreBexItemProvider,
      BririRioArticleDeserializer bririRioProvider,
      BririRioFormatter featureItemProvider, BelnoVikUtil featureEventProvider,
      BelnoVikItemDeserializer belnoVikProvider, VideoDeserializer videoProvider) {
    return new ArticleItemDeserializers(articleItemProvider, lorreBexItemProvider, bririRioProvider, featureItemProvider, featureEventProvider, belnoVikProvider, videoProvider);
  }
}
