/*
 * Renders a notification message row whose text is the tag of a TagItem. The constructor inflates
 * the message layout without attaching it to parent and binds the text view. bind then only sets
 * text, so it is cheap to run on every reuse.
 */
package com.welravel.sportnews.feature.notifications.view_holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.sportnews.common.ArticleViewHolderFactory;
import com.welravel.sportnews.common.GenericViewHolder;
import com.google.auto.factory.AutoFactory;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.SkyTextView;
import com.daldelia.apps.ui.TypefaceCache;

import app.sport.video.consent.PushNotificationManager;
import app.notifications.model.TagItem;

import de.sky.sportnews.R;

@AutoFactory(
        implementing = ArticleViewHolderFactory.class
)
public class MessageNotificationViewHolder extends GenericViewHolder<TagItem> {

    @BindView(R.id.row_item_notification_message)
    SkyTextView notificationMessage;

    public MessageNotificationViewHolder(ViewGroup parent,
                                         PushNotificationManager preferences,
                                         GlideRequests imageLoader,
                                         TypefaceCache fontProvider) {
        // attachToRoot false keeps the inflated row detached while still using parent for layout
        // params.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_notification_message, parent, false));
        // Must come after super, since itemView is only set by the superclass constructor.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(TagItem tagItem) {
        // Overwrites any text left from the item this holder showed before.
        notificationMessage.setText(tagItem.getTag());
    }
}
