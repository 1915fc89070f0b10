/*
 * Renders one notification channel switch. bind enables the switch from the item's starred flag
 * and sets its checked state from the boolean that setNotificationTags returns. It then styles the
 * title and optional subtitle and attaches a listener that updates tags for the item's channels.
 * updateSwitch and bindSwitchListener are protected, so subclasses can override how the state is
 * derived and how toggles are handled. context and fontProvider are protected and readable from
 * subclasses.
 */
package com.welravel.sportnews.feature.notifications.view_holders;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.sportnews.common.ArticleViewHolderFactory;
import com.welravel.sportnews.common.GenericViewHolder;
import com.google.auto.factory.AutoFactory;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.SkyTextView;
import com.daldelia.apps.ui.TypefaceCache;

import app.sport.video.consent.PushNotificationManager;
import app.notifications.model.ChannelSettingsItem;

import de.sky.sportnews.R;

@AutoFactory(
        implementing = ArticleViewHolderFactory.class
)
public class NotificationViewHolder extends GenericViewHolder<ChannelSettingsItem> {

    protected final Context context;
    @BindView(R.id.notification_divider)
    public View divider;
    @BindView(R.id.notification_switch)
    SwitchCompat notificationSwitch;
    @BindView(R.id.description)
    SkyTextView description;
    /**
     * Private, so subclasses reach preference updates only through the default bodies of the
     * protected hooks.
     */
    private final PushNotificationManager preferences;
    protected final TypefaceCache fontProvider;

    public NotificationViewHolder(ViewGroup parent,
                                  PushNotificationManager preferences,
                                  GlideRequests imageLoader,
                                  TypefaceCache fontProvider) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_notification, parent, false));
        this.preferences = preferences;
        ButterKnife.bind(this, itemView);
        this.context = parent.getContext();
        this.fontProvider = fontProvider;
    }

    /**
     * Passes the item's channel collection and the new checked flag. The view argument is not
     * read.
     */
    private void onSwitchToggled(ChannelSettingsItem model, CompoundButton view, boolean checked) {
        preferences.updateNotificationTags(model.getChannels(), checked);
    }

    @Override
    public void bind(ChannelSettingsItem model) {
        notificationSwitch.setEnabled(model.isStarred());
        // Runs before the new listener is attached. On a reused holder, the old listener is
        // cleared first so it cannot fire for the previous model here.
        notificationSwitch.setOnCheckedChangeListener(null);
        // Runs while no listener is attached, so the checked state set here is not handled as a
        // user toggle for the new item either.
        updateSwitch(model);
        Typeface skyTextFont = fontProvider.getStyledTypeface(context, Typeface.NORMAL);
        notificationSwitch.setTypeface(skyTextFont);
        notificationSwitch.setText(model.getTitle());

        // Only a null subtitle hides the description. A non-null value shows it, and the
        // visibility is reset on each bind for reused rows.
        if (model.getSubtitle() == null) {
            description.setVisibility(View.GONE);
        } else {
            description.setVisibility(View.VISIBLE);
            description.setText(model.getSubtitle());
        }

        // Attached after every programmatic change to the switch, so only later user toggles reach
        // onSwitchToggled.
        bindSwitchListener(model);
    }

    protected void updateSwitch(ChannelSettingsItem model) {
        // The checked state is the return value of setNotificationTags, called with the item's
        // channels and muted flag. Every bind therefore calls into PushNotificationManager once.
        notificationSwitch.setChecked(preferences.setNotificationTags(model.getChannels(), model.isMuted()));
    }

    protected void bindSwitchListener(ChannelSettingsItem model) {
        // The lambda captures this model, and each bind replaces it, so a toggle always acts on
        // the item most recently bound to this holder.
        notificationSwitch.setOnCheckedChangeListener((view, checked) -> {
            onSwitchToggled(model, view, checked);
        });
    }
}
