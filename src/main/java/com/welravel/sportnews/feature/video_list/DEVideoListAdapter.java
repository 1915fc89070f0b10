/*
 * Video list adapter for DEVideo items: it takes its row renderer from the registry and gives the
 * base list adapter the ad slot providers, or none when the remote config turns banner ads off.
 */
package com.welravel.sportnews.feature.video_list;

import android.content.Context;

import com.welravel.sportnews.feature.article_list.ArticleListOptions;
import com.welravel.sportnews.feature.article_list.RendererRegistry;
import com.welravel.sportnews.feature.article_list.SlotProvider;
import com.welravel.sportnews.feature.video_list.network.models.DEVideo;
import com.welravel.sportnews.utils.DateHelper;
import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.di.GlideRequests;

import app.teldavo.InlineAdPositions;
import app.teldavo.RectangleAdPositions;

public class DEVideoListAdapter extends VideoListAdapter {

    private final SlotProvider[] adRenderers;

    public DEVideoListAdapter(Context context,
                              InlineAdPositions inlineAdPositions,
                              RectangleAdPositions rectangleAdPositions,
                              VideoListView2 listener, GlideRequests glideRequests,
                              DateHelper dateHelper, RendererRegistry rendererRegistry,
                              ArticleListOptions options, Config config) {
        super(context, listener, glideRequests, dateHelper, rendererRegistry, options);
        // Replaces the renderer the superclass has just looked up for Video.class; the cast throws
        // ClassCastException if the registry maps DEVideo to something other than a
        // VideoRowAdapter.
        this.renderer = (VideoRowAdapter) rendererRegistry.getRendererFor(DEVideo.class);
        if (!config.getValueAsBoolean("banner_ads_disabled")) {
            adRenderers = new SlotProvider[]{inlineAdPositions, rectangleAdPositions};
        } else {
            // An empty array rather than null, so getSlotProviders reports no ad slots instead of
            // returning null.
            adRenderers = new SlotProvider[0];
        }
    }

    @Override
    protected SlotProvider[] getSlotProviders() {
        return adRenderers;
    }
}
