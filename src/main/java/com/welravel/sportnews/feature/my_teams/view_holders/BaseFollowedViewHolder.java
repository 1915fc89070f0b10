/*
 * Base row holder for followed items: it keeps the shared image loader, fills a badge view from an
 * item's image URL, and leaves bind to subclasses.
 */
package com.welravel.sportnews.feature.my_teams.view_holders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welravel.sportnews.feature.my_teams.network.models.BaseFollowedItem;
import com.daldelia.apps.di.GlideRequests;

import de.sky.sportnews.R;

abstract public class BaseFollowedViewHolder extends RecyclerView.ViewHolder {
    GlideRequests imageLoader;

    public BaseFollowedViewHolder(View view, GlideRequests imageLoader) {
        super(view);
        this.imageLoader = imageLoader;
    }

    protected void loadBadgeImage(BaseFollowedItem followedItem, ImageView imageView) {
        // PEOPLE items get the people placeholder; every other state falls back to the badge
        // placeholder while the URL loads or if it fails.
        int placeHolderIcon = followedItem.getState() == BaseFollowedItem.FollowedItemViewType.PEOPLE ?
                R.drawable.people_placeholder:
                R.drawable.badge_placeholder;
        imageLoader.load(followedItem.getImageURL()).placeholder(placeHolderIcon).into(imageView);
    }

    public abstract void bind(BaseFollowedItem followedItem,int position);
}
