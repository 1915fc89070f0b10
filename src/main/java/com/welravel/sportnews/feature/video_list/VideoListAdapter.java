/*
 * Base list adapter for video feeds. It forwards item-list changes and video clicks to a
 * VideoListView2 listener and holds the row renderer, into which the presenter's VideoRenderer is
 * pushed. Subclasses must override getSlotProviders.
 */
package com.welravel.sportnews.feature.video_list;

import android.content.Context;
import android.view.View;

import com.welravel.features.config_indexes.model.ConfigIndexItem;
import com.welravel.sportnews.common.BaseSportViewHolder;
import com.welravel.sportnews.feature.article_list.ArticleListOptions;
import com.welravel.sportnews.feature.article_list.BaseArticleListAdapter;
import com.welravel.sportnews.feature.article_list.RendererRegistry;
import com.welravel.sportnews.feature.article_list.SlotProvider;
import com.welravel.sportnews.network.model.video.Video;
import com.welravel.sportnews.network.model.video.VideoMetadata;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.di.GlideRequests;

import java.util.List;

public class VideoListAdapter extends BaseArticleListAdapter {

    private VideoListView2 listener2;
    /**
     * Looked up for Video.class here; subclasses may overwrite it after super() returns, as
     * DEVideoListAdapter does.
     */
    protected VideoRowAdapter renderer;

    public VideoListAdapter(Context context, VideoListView2 listener2, GlideRequests glideRequests,
                            DateHelper dateHelper,
                            RendererRegistry rendererRegistry, ArticleListOptions options) {
        super(context, options, glideRequests, dateHelper, rendererRegistry);
        this.listener2 = listener2;
        this.renderer = (VideoRowAdapter) rendererRegistry.getRendererFor(Video.class);
    }


    @Override
    protected void dispatchItemsChanged(List<ConfigIndexItem> items) {
        // With no listener, item-list changes are dropped.
        if (listener2 != null) {
            listener2.onItemsUpdated(items);
        }
    }

    @Override
    protected void onItemClicked(View view, BaseSportViewHolder holder, ConfigIndexItem item) {
        if (item instanceof VideoMetadata) {
            VideoMetadata videoMetadata = (VideoMetadata) item;
            // Only VideoMetadata items react to clicks; the holder is taken to be a
            // VideoItemViewHolder so that its image view can be passed on for the shared-element
            // transition.
            listener2.onVideoClicked(videoMetadata, ((VideoItemViewHolder)holder).videoImage);
        }
    }

    void updateRenderer(VideoRenderer warningResolver) {
        // Null when the registry had no renderer for the class that was looked up.
        if (renderer == null) {
            throw new IllegalStateException("Unable to get VideoItemRenderer from itemRenderers");
        }
        renderer.setWarningResolver(warningResolver);
    }

    protected SlotProvider[] getSlotProviders() {
        // This base version fails at runtime, so each concrete adapter must override it.
        throw new AbstractMethodError();
    }
}
