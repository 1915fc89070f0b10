/*
 * Binds one video row in a list: headline, locked or unlocked state, thumbnail and duration.
 * Access comes from an optional VideoRenderer that is set after construction. Access levels 0 and
 * 2 unlock the row, and any other level locks it and shows the renderer's warning text. The image
 * link is a template whose size placeholders are filled from the device image size before Glide
 * loads it.
 */
package com.welravel.sportnews.feature.video_list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.common.BaseSportViewHolder;
import com.welravel.sportnews.feature.article_list.ArticleListOptions;
import com.welravel.sportnews.feature.article_list.BaseItemRenderer;
import com.welravel.sportnews.network.model.video.Video;
import com.welravel.sportnews.network.model.video.VideoMetadata;
import com.welravel.sportnews.utils.ViewUtils;
import com.daldelia.apps.di.GlideRequests;

import de.sky.sportnews.R;

public class VideoRowAdapter extends BaseItemRenderer {

    private final Context context;
    private final GlideRequests featureSource;
    /**
     * Null until setWarningResolver is called. While it is null, every row is shown unlocked.
     */
    private VideoRenderer warningResolver;

    public VideoRowAdapter(Context context, GlideRequests featureSource) {
        this.context = context;
        this.featureSource = featureSource;
    }

    //This methods tries to identify if the access to the video is allowed. You must not show
    // a "locked" for user that has access
    private boolean isWarningHidden(VideoMetadata videoMetadata) {
        //If VideoRenderer not initialised we assume that the user can watch the video
        if (warningResolver == null)
            return true;
        else
            return warningResolver.getAccessLevel(videoMetadata) == 2
                    || warningResolver.getAccessLevel(videoMetadata) == 0;

    }

    @Override
    public void bind(BaseSportViewHolder itemHolder, ConfigIndexItem data, ArticleListOptions options) {
        // The item must be VideoMetadata and the holder must be a VideoItemViewHolder, or the
        // casts throw.
        VideoMetadata videoMetadata = (VideoMetadata) data;
        final VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) itemHolder;

        videoItemViewHolder.setHeadline2(videoMetadata.getUserInterfaceTitle());
        if (isWarningHidden(videoMetadata))
            videoItemViewHolder.showUnlockedState();
        else {
            // warningResolver is non-null here, because a null resolver makes isWarningHidden
            // return true.
            videoItemViewHolder.setWarning(warningResolver.getVideoTitle(context, videoMetadata));
            videoItemViewHolder.showLockedState();
        }
        String imageLink = videoMetadata.getImage();
        if (imageLink != null) {
            String imageSize = ViewUtils.getImageSize(context);
            // The combined pattern is replaced first, because replacing "{width}" first would
            // leave "x{height}" in the link. For "img/{width}x{height}.jpg" the whole token
            // becomes the size string. A template with only "{width}" gets the size through the
            // second replace.
            imageLink = imageLink.replace("{width}x{height}", imageSize);
            imageLink = imageLink.replace("{width}", imageSize);

            featureSource
                    .load(imageLink)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.img_placeholder_4x3)
                    .centerCrop().into(videoItemViewHolder.videoImage);
        } else {
            // Without an image link, the error placeholder is set directly and Glide is skipped.
            videoItemViewHolder.videoImage.setImageResource(R.drawable.img_placeholder_4x3);
        }
        videoItemViewHolder.setDuration(videoMetadata.getDuration());
    }

    @Override
    public BaseSportViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View root = inflateItemView(parent, R.layout.row_item_video);
        return new VideoItemViewHolder(root);
    }

    @Override
    public Class getItemClass() {
        return Video.class;
    }

    public void setWarningResolver(VideoRenderer warningResolver) {
        this.warningResolver = warningResolver;
    }

    @Override
    public void release() {

    }

    @Override
    public boolean isFullSpan() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.row_item_video;
    }
}
