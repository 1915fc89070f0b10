package com.welravel.sportnews.feature.article_list.config_index.network;

import com.welravel.features.article.ArticleItemDeserializer;
import com.welravel.features.live_event_tile.network.BririRioArticleDeserializer;
import com.welravel.features.belnovik.network.BelnoVikItemDeserializer;
import com.welravel.features.lorrebex.network.LorreBexItemDeserializer;
import com.welravel.sportnews.feature.video.VideoDeserializer;

import app.briririo.util.BririRioFormatter;
import app.belnovik.util.BelnoVikUtil;

import h.c.d_2;

/**
 * featureItemProvider supplies the BririRioFormatter and featureEventProvider the
 * BelnoVikUtil, despite their names.
 */
public final class ArticleItemDeserializersFactory implements d_2<ArticleItemDeserializers> {
  private final k.a.a<ArticleItemDeserializer> articleItemProvider;

  private final k.a.a<LorreBexItemDeserializer> lorreBexItemProvider;

  private final k.a.a<BririRioArticleDeserializer> bririRioProvider;

  private final k.a.a<BririRioFormatter> featureItemProvider;

  private final k.a.a<BelnoVikUtil> featureEventProvider;

  private final k.a.a<BelnoVikItemDeserializer> belnoVikProvider;

  private final k.a.a<VideoDeserializer> videoProvider;

  public ArticleItemDeserializersFactory(k.a.a<ArticleItemDeserializer> articleItemProvider,
      k.a.a<LorreBexItemDeserializer> lorreBexItemProvider,
      k.a.a<BririRioArticleDeserializer> bririRioProvider,
      k.a.a<BririRioFormatter> featureItemProvider,
      k.a.a<BelnoVikUtil> featureEventProvider,
      k.a.a<BelnoVikItemDeserializer> belnoVikProvider,
      k.a.a<VideoDeserializer> videoProvider) {
    this.articleItemProvider = articleItemProvider;
    this.lorreBexItemProvider = lorreBexItemProvider;
    this.bririRioProvider = bririRioProvider;
    this.featureItemProvider = featureItemProvider;
    this.featureEventProvider = featureEventProvider;
    this.belnoVikProvider = belnoVikProvider;
    this.videoProvider = videoProvider;
  }

  /**
   * Calls every provider once per call, in constructor order, so a new set is built each time.
   */
  @Override
  public ArticleItemDeserializers get() {
    return newInstance(articleItemProvider.get(), lorreBexItemProvider.get(), bririRioProvider.get(), featureItemProvider.get(), featureEventProvider.get(), belnoVikProvider.get(), videoProvider.get());
  }

  public static ArticleItemDeserializersFactory create(k.a.a<ArticleItemDeserializer> articleItemProvider,
      k.a.a<LorreBexItemDeserializer> lorreBexItemProvider,
      k.a.a<BririRioArticleDeserializer> bririRioProvider,
      k.a.a<BririRioFormatter> featureItemProvider,
      k.a.a<BelnoVikUtil> featureEventProvider,
      k.a.a<BelnoVikItemDeserializer> belnoVikProvider,
      k.a.a<VideoDeserializer> videoProvider) {
    return new ArticleItemDeserializersFactory(articleItemProvider, lorreBexItemProvider, bririRioProvider, featureItemProvider, featureEventProvider, belnoVikProvider, videoProvider);
  }

  /**
   * Parameters hold instances, not providers; all seven types differ, so a swapped argument fails
   * to compile instead of mis-wiring.
   */
  public static ArticleItemDeserializers newInstance(ArticleItemDeserializer articleItemProvider,
      LorreBexItemDeserializer lorreBexItemProvider,
      BririRioArticleDeserializer bririRioProvider,
      BririRioFormatter featureItemProvider, BelnoVikUtil featureEventProvider,
      BelnoVikItemDeserializer belnoVikProvider, VideoDeserializer videoProvider) {
    return new ArticleItemDeserializers(articleItemProvider, lorreBexItemProvider, bririRioProvider, featureItemProvider, featureEventProvider, belnoVikProvider, videoProvider);
  }
}
