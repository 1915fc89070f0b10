/*
 * Standard-size counterpart of HeroVideoArticleViewHolder, built on ArticleViewHolder. A shared
 * table maps each icon kind to a drawable and to list-row dimensions, and a per-holder
 * VideoImageRenderer draws the chosen icon into videoImage. bind runs the renderer before the
 * inherited bind, and setVideoVisible follows the renderer's result. It also sends significance
 * tag updates to applySignificanceTag.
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
import com.welravel.sportnews.feature.article_list.network.models.Significance;
import com.welravel.sportnews.feature.article_list.placeholder.VideoImageRenderer.ImageRenderDetails;
import com.welravel.sportnews.feature.article_list.placeholder.VideoImageRenderer.VideoImageType;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.di.GlideRequests;

import de.sky.sportnews.R;

import androidx.collection.ArrayMap;

import java.util.Map;

public class VideoArticleViewHolder extends ArticleViewHolder {

    /**
     * Static and shared by all instances. It holds the same drawables as the hero table but with
     * news_ dimens, so only the sizes differ.
     */
    private static final Map<VideoImageType, ImageRenderDetails> renderDetails = new ArrayMap<>();

    static {

        renderDetails.put(PLAY_VIDEO, new ImageRenderDetails(R.drawable.icon_play_main, R.dimen.news_play_head_size, R.dimen.news_play_head_size));
        renderDetails.put(MIT_VIDEO, new ImageRenderDetails(R.drawable.ic_mit_video, R.dimen.news_contains_video_icon_width, R.dimen.news_contains_video_icon_height));
        renderDetails.put(GALLERY, new ImageRenderDetails(R.drawable.ic_gallery_small, R.dimen.news_gallery_icon_width, R.dimen.news_gallery_icon_height));
        renderDetails.put(MIT_GALLERY, new ImageRenderDetails(R.drawable.ic_mit_galerie, R.dimen.news_contains_gallery_icon_width, R.dimen.news_contains_gallery_icon_height));
        renderDetails.put(MIT_LIVE_STREAM, new ImageRenderDetails(R.drawable.ic_mit_livestream, R.dimen.news_contains_livestream_icon_width, R.dimen.news_contains_livestream_icon_height));
    }

    /**
     * Created after the super constructor has run, so it gets whatever videoImage the base
     * constructor left.
     */
    private final VideoImageRenderer videoImageRenderer = new VideoImageRenderer(videoImage, renderDetails);

    public VideoArticleViewHolder(View view, GlideRequests imageRequests, DateHelper dateHelper) {
        super(view, imageRequests, dateHelper);
    }

    @Override
    public void bind(Article article, ArticleListOptions listOptions) {
        // The icon is drawn first, so the setVideoVisible call inside super.bind sees this
        // article's result.
        videoImageRenderer.bindArticle(article);
        super.bind(article, listOptions);
    }

    @Override
    protected void setVideoVisible(boolean visible) {
        // The flag passed in is ignored, so the icon area is shown exactly when the renderer drew
        // an icon.
        super.setVideoVisible(videoImageRenderer.isRendered());
    }

    @Override
    protected void updateTag(Significance.SignificanceType type) {
        // Hands every significance type straight to applySignificanceTag.
        applySignificanceTag(type);
    }
}
