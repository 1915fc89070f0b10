/*
 * Renders a notification group header: a bold title and an optional subtitle in normal style. The
 * constructor inflates the header layout, binds both text views and keeps the parent's context and
 * typeface cache. bind uses these on each call as the row is reused for different items.
 */
package com.welravel.sportnews.feature.notifications.view_holders;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.sportnews.common.ArticleViewHolderFactory;
import com.welravel.sportnews.common.GenericViewHolder;
import com.welravel.sportnews.utils.ViewUtils;
import com.google.auto.factory.AutoFactory;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.TypefaceCache;

import app.sport.video.consent.PushNotificationManager;
import app.notifications.model.TitledItem;

import de.sky.sportnews.R;

@AutoFactory(
        implementing = ArticleViewHolderFactory.class
)
public class GroupHeaderNotificationViewHolder extends GenericViewHolder<TitledItem> {

    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.group_desc)
    TextView groupDesc;
    private final Context context;
    private final TypefaceCache fontProvider;

    public GroupHeaderNotificationViewHolder(ViewGroup parent,
                                             PushNotificationManager preferences,
                                             GlideRequests imageLoader,
                                             TypefaceCache fontProvider) {
        // Passing parent with attachToRoot false applies the parent's layout params without adding
        // the view to it.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_notification_group, parent, false));
        // Must follow super, since itemView is only available once the superclass constructor has
        // run.
        ButterKnife.bind(this, itemView);
        this.context = parent.getContext();
        this.fontProvider = fontProvider;
    }

    @Override
    public void bind(TitledItem model) {
        // The bold typeface is fetched from the cache on every bind rather than held in a field.
        Typeface boldTypeFace = fontProvider.getStyledTypeface(context, Typeface.BOLD);
        groupName.setText(model.getTitle());
        groupName.setTypeface(boldTypeFace);


        // Both branches set the visibility explicitly, so a reused row that showed a subtitle for
        // an earlier item hides it when the new item's subtitle fails the check.
        if (!ViewUtils.isNullOrEmpty(model.getSubtitle())) {
            groupDesc.setVisibility(View.VISIBLE);

            Typeface normalTypeFace = fontProvider.getStyledTypeface(context, Typeface.NORMAL);
            groupDesc.setText(model.getSubtitle());
            groupDesc.setTypeface(normalTypeFace);
        } else {
            groupDesc.setVisibility(View.GONE);
        }
    }
}
