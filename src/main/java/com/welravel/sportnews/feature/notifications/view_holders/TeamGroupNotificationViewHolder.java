/*
 * Renders a team row in the notification settings: a badge image and a name. The constructor
 * inflates the team layout, binds both views and keeps only the image loader. bind builds the
 * badge URL from the item's getAway() value, with a placeholder drawable while loading, and sets
 * the text from getHome().
 */
package com.welravel.sportnews.feature.notifications.view_holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.sportnews.common.ArticleViewHolderFactory;
import com.welravel.sportnews.common.GenericViewHolder;
import com.google.auto.factory.AutoFactory;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.TypefaceCache;

import app.sport.video.consent.PushNotificationManager;
import app.notifications.model.MatchItem;

import de.sky.sportnews.R;

@AutoFactory(
        implementing = ArticleViewHolderFactory.class
)
public class TeamGroupNotificationViewHolder extends GenericViewHolder<MatchItem> {

    @BindView(R.id.team_name)
    TextView subgroupName;
    @BindView(R.id.badge_image)
    ImageView badgeImage;
    private final GlideRequests imageLoader;

    public TeamGroupNotificationViewHolder(ViewGroup parent,
                                           PushNotificationManager preferences,
                                           GlideRequests imageLoader,
                                           TypefaceCache fontProvider) {
        // attachToRoot false keeps the row detached while using parent for layout params.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_notification_team_group, parent, false));

        ButterKnife.bind(this, itemView);
        parent.getContext();

        // Kept because bind starts an image request on every call.
        this.imageLoader = imageLoader;
    }

    @Override
    public void bind(MatchItem meta) {
        // String.format puts getAway() into the URL path. Loading into the ImageView replaces any
        // earlier request for that view, so a reused row does not receive the previous item's
        // badge.
        imageLoader
                .load(String.format("https://cdn.example/football/badges/192/%s.png", meta.getAway()))
                .placeholder(R.drawable.badge_placeholder)
                .into(badgeImage);

        subgroupName.setText(meta.getHome());
    }
}
