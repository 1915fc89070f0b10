/*
 * Row renderer for DEVideo items: it inflates the video row layout and builds a
 * DEVideoItemViewHolder, handing each holder the shared login session.
 */
package com.welravel.sportnews.feature.video_list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welravel.sportnews.common.BaseSportViewHolder;
import com.welravel.sportnews.feature.login.JwtLoginSession;
import com.welravel.sportnews.feature.video_list.network.models.DEVideo;
import com.daldelia.apps.di.GlideRequests;

import de.sky.sportnews.R;

public class DEVideoRenderer extends VideoRowAdapter {

    private final JwtLoginSession loginManager;

    public DEVideoRenderer(Context context, GlideRequests requests,
                           JwtLoginSession loginManager) {
        super(context, requests);
        this.loginManager = loginManager;
    }

    @Override
    public BaseSportViewHolder createViewHolder(ViewGroup parent, int viewType) {
        final View itemView = inflateItemView(parent, R.layout.row_item_video);
        return new DEVideoItemViewHolder(itemView, loginManager);
    }

    @Override
    public Class getItemClass() {
        return DEVideo.class;
    }
}
