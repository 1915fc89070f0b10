/*
 * Renders the master notification switch. The switch's enabled state follows the item's
 * highlighted flag and its checked state follows PushNotificationManager.isPushEnabled(). A user
 * toggle is written back through setUserNotificationsEnabled. The constructor stores preferences
 * before binding views and keeps the parent's context and font cache, which bind uses on every
 * call.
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
import app.notifications.model.PreferenceItem;

import de.sky.sportnews.R;

@AutoFactory(
        implementing = ArticleViewHolderFactory.class
)
public class NotificationMasterToggleViewHolder extends GenericViewHolder<PreferenceItem> {


    /**
     * Public, unlike the other bound fields, so it can be reached from outside this package.
     */
    @BindView(R.id.notification_divider)
    public View divider;
    @BindView(R.id.notification_switch)
    SwitchCompat notificationSwitch;
    @BindView(R.id.description)
    SkyTextView description;
    private final Context context;
    /**
     * Read in bind for the checked state and written in onSwitchToggled, so the switch and the
     * stored setting go through one object.
     */
    private final PushNotificationManager preferences;
    private final TypefaceCache fontProvider;

    public NotificationMasterToggleViewHolder(ViewGroup parent,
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
     * Only the new checked flag is passed on. The view argument is not read.
     */
    private void onSwitchToggled(CompoundButton view, boolean checked) {
        preferences.setUserNotificationsEnabled(checked);
    }

    @Override
    public void bind(PreferenceItem model) {
        notificationSwitch.setEnabled(model.isHighlighted());
        // The checked state comes from preferences, not from the model, so every bind shows the
        // currently stored value.
        notificationSwitch.setChecked(preferences.isPushEnabled());
        Typeface skyTextFont = fontProvider.getStyledTypeface(context, Typeface.NORMAL);
        notificationSwitch.setTypeface(skyTextFont);

        notificationSwitch.setText(model.getTitle());
        // Only a null subtitle hides the description. Any non-null value, even an empty one,
        // leaves it visible.
        if (model.getSubtitle() == null) {
            description.setVisibility(View.GONE);
        } else {
            description.setVisibility(View.VISIBLE);
            description.setText(model.getSubtitle());
        }

        // On the first bind the listener is attached only after setChecked, so that programmatic
        // change is not written back. Each later bind replaces the listener with a new reference
        // to the same method.
        notificationSwitch.setOnCheckedChangeListener(this::onSwitchToggled);
    }
}
