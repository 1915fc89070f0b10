/*
 * Draws one overlay icon into an ImageView from an article's video flag and type id. bindArticle
 * clears the rendered flag and then picks an icon kind. renderType looks that kind up in the
 * caller's table and applies its drawable and pixel size. The last applied kind is remembered, so
 * rebinding with the same kind does not reset the view. isRendered reports whether the latest
 * bindArticle left an icon drawn.
 */
package com.welravel.sportnews.feature.article_list.placeholder;

import android.widget.ImageView;

import com.welravel.sportnews.feature.article_list.network.models.Article;

import app.logging.LogLevel;
import app.logging.LogMessageEvent;

import java.util.Map;

public class VideoImageRenderer {
    /**
     * Used only as the tag of the error log message.
     */
    private static final String TAG = "d";

    /**
     * The five icon kinds the holders' tables map to drawables and sizes.
     */
    public enum VideoImageType {
        PLAY_VIDEO, MIT_VIDEO, GALLERY, MIT_GALLERY, MIT_LIVE_STREAM
    }

    /**
     * Resource IDs for the drawable and for the width and height dimens. They are resolved to
     * pixels only when the kind is rendered.
     */
    public static class ImageRenderDetails {
        private final int iconRes;
        private final int widthRes;
        private final int heightRes;

        public ImageRenderDetails(int iconRes, int widthRes, int heightRes) {
            this.iconRes = iconRes;
            this.widthRes = widthRes;
            this.heightRes = heightRes;
        }
    }


    private final Map<VideoImageType, ImageRenderDetails> renderDetailsByType;
    private final ImageView imageView;

    /**
     * The kind last applied to imageView. It lets renderType skip repeat work, but it is never
     * cleared when nothing is rendered.
     */
    private VideoImageType currentType = null;
    private boolean rendered = false;

    public VideoImageRenderer(ImageView imageView, Map<VideoImageType, ImageRenderDetails> renderDetailsByType) {
        this.imageView = imageView;
        this.renderDetailsByType = renderDetailsByType;
    }

    private void renderType(VideoImageType type) {
        // Set first so that the unchanged-kind path counts as rendered without touching the view.
        rendered = true;
        // For example, two video articles in a row, both resolving to PLAY_VIDEO, skip the
        // resource and layout work the second time.
        if (currentType != type) {
            ImageRenderDetails renderDetails = renderDetailsByType.get(type);
            if (renderDetails == null) {
                // With no entry for the kind, nothing is drawn, an error is logged and currentType
                // keeps its old value.
                rendered = false;
                new LogMessageEvent(LogLevel.ERROR, TAG, String.format("No image render details provided for article type %s", type)).post();
            } else {
                imageView.setImageResource(renderDetails.iconRes);
                int iconWidth = imageView.getResources().getDimensionPixelSize(renderDetails.widthRes);
                int iconHeight = imageView.getResources().getDimensionPixelSize(renderDetails.heightRes);
                // The layout params are changed in place without calling setLayoutParams.
                imageView.getLayoutParams().width = iconWidth;
                imageView.getLayoutParams().height = iconHeight;
                imageView.setAdjustViewBounds(true);
                currentType = type;
            }
        }
    }

    public void bindArticle(Article article) {
        // Reset on every bind, so an article that matches neither branch reports false. Whatever
        // icon the view last showed stays in place.
        rendered = false;
        if (article.hasVideo()) {
            // A video article gets PLAY_VIDEO when its type id is 11 and MIT_VIDEO otherwise. A
            // non-video article gets GALLERY only when its id is 13. MIT_GALLERY and
            // MIT_LIVE_STREAM are never chosen here.
            VideoImageType type = article.getArticleTypeId() == 11 ? VideoImageType.PLAY_VIDEO : VideoImageType.MIT_VIDEO;
            renderType(type);
        } else if (article.getArticleTypeId() == 13) {
            renderType(VideoImageType.GALLERY);
        }
    }

    public boolean isRendered() {
        return rendered;
    }
}
