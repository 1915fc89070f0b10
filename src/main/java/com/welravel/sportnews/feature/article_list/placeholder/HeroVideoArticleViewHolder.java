/*
 * Hero row that can overlay a video, gallery or live-stream icon on its image. A shared table maps
 * each icon kind to a drawable and to hero-sized dimensions, and a per-holder VideoImageRenderer
 * applies it to videoImage. bind lets the renderer pick and draw the icon before the inherited
 * bind runs. The overridden setVideoVisible then shows the icon area only if the renderer drew
 * something.
 */
package com.welravel.sportnews.feature.article_list.placeholder;

import static com.welravel.sportnews.feature.article_list.placeholder.VideoImageRenderer.VideoImageType.GALLERY;
import static com.welravel.sportnews.feature.article_list.placeholder.VideoImageRenderer.VideoImageType.MIT_GALLERY;
import static com.welravel.sportnews.feature.article_list.placeholder.VideoImageRenderer.VideoImageType.MIT_LIVE_STREAM;
import static com.welravel.sportnews.feature.article_list.placeholder.VideoImageRenderer.VideoImageType.MIT_VIDEO;
import static com.welravel.sportnews.feature.article_list.placeholder.VideoImageRenderer.VideoImageType.PLAY_VIDEO;

import android.view.View;

import com.welravel.sportnews.feature.article_list.ArticleListOptions;
import com.welravel.sportnews.feature.article_list.network.models.Article;
import com.welravel.sportnews.feature.article_list.placeholder.VideoImageRenderer.ImageRenderDetails;
import com.welravel.sportnews.feature.article_list.placeholder.VideoImageRenderer.VideoImageType;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.TypefaceCache;

import de.sky.sportnews.R;

import androidx.collection.ArrayMap;

import java.util.Map;

public class HeroVideoArticleViewHolder extends HeroArticleViewHolder {

    /**
     * Static, so every instance shares it, and it is filled once in the initializer below. It
     * holds all five icon kinds, each with its own width and height dimens.
     */
    private static final Map<VideoImageType, ImageRenderDetails> renderDetails = new ArrayMap<>();

    static {
        // The play icon uses the same dimen for width and height, so it is drawn square.
        renderDetails.put(PLAY_VIDEO, new ImageRenderDetails(R.drawable.icon_play_main, R.dimen.hero_video_play_head_size, R.dimen.hero_video_play_head_size));
        renderDetails.put(MIT_VIDEO, new ImageRenderDetails(R.drawable.ic_mit_video, R.dimen.hero_news_contains_video_icon_width, R.dimen.hero_news_contains_video_icon_height));
        renderDetails.put(GALLERY, new ImageRenderDetails(R.drawable.ic_gallery_small, R.dimen.hero_news_gallery_icon_width, R.dimen.hero_news_gallery_icon_height));
        renderDetails.put(MIT_GALLERY, new ImageRenderDetails(R.drawable.ic_mit_galerie, R.dimen.hero_news_contains_gallery_icon_width, R.dimen.hero_news_contains_gallery_icon_height));
        renderDetails.put(MIT_LIVE_STREAM, new ImageRenderDetails(R.drawable.ic_mit_livestream, R.dimen.hero_news_contains_livestream_icon_width, R.dimen.hero_news_contains_livestream_icon_height));
    }

    /**
     * Instance initializers run after the super constructor returns, so videoImage here holds
     * whatever the base constructor assigned.
     */
    private final VideoImageRenderer videoImageRenderer = new VideoImageRenderer(videoImage, renderDetails);

    public HeroVideoArticleViewHolder(View view, GlideRequests imageRequests, DateHelper dateHelper, TypefaceCache typefaceProvider) {
        super(view, imageRequests, dateHelper, typefaceProvider);
    }

    @Override
    public void bind(Article article, ArticleListOptions listOptions) {
        // Must run before super.bind, because super.bind calls setVideoVisible, which reads
        // isRendered from this renderer.
        videoImageRenderer.bindArticle(article);
        super.bind(article, listOptions);
    }

    @Override
    protected void setVideoVisible(boolean visible) {
        // The incoming flag is ignored. A gallery article without video still shows its icon,
        // because the renderer reports it as drawn.
        super.setVideoVisible(videoImageRenderer.isRendered());
    }
}
