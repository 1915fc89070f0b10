/*
 * Shows a divider row in the notifications list by inflating row_item_team_divider. bind leaves
 * the view as inflated, so the row shows no item data. TeamDividerViewHolderFactory builds these
 * holders.
 */
package com.welravel.sportnews.feature.notifications.view_holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.auto.factory.AutoFactory;
import com.welravel.sportnews.common.ArticleViewHolderFactory;
import com.welravel.sportnews.common.GenericViewHolder;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.TypefaceCache;

import de.sky.sportnews.R;

import app.notifications.model.DividerItem;
import app.sport.video.consent.PushNotificationManager;

@AutoFactory(implementing = ArticleViewHolderFactory.class)
public class TeamDividerViewHolder extends GenericViewHolder<DividerItem> {

    public TeamDividerViewHolder(ViewGroup itemView,
                                 PushNotificationManager notificationManager,
                                 GlideRequests glideRequests,
                                 TypefaceCache typefaceCache) {
        // Only the parent's context is read. Inflating with attachToRoot false lets the list
        // attach the row itself, while passing the parent keeps its layout params.
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.row_item_team_divider, itemView, false));
    }

    @Override
    public void bind(DividerItem dividerItem) {

    }
}
