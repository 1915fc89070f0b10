/*
 * Binds the sound row of the notification settings. After the base bind, on API 26 and above the
 * switch is hidden and the row becomes a clickable title and description that opens the system
 * notification settings for this app. Otherwise the switch overrides store the choice under
 * notifications_sound_key and pass it to setTagsEnabled.
 */
package com.welravel.sportnews.feature.notifications.view_holders

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import app.ui.view.extensions.gone
import app.ui.view.extensions.visible
import app.lifecycle.AppPreferences
import app.sport.video.consent.PushNotificationManager
import app.notifications.model.ChannelSettingsItem
import com.daldelia.apps.di.GlideRequests
import com.daldelia.apps.ui.SkyTextView
import com.daldelia.apps.ui.TypefaceCache

import de.sky.sportnews.R

/**
 * View holder for the Oreo notification sound setting. On Oreo and above the switch
 * is hidden and a click launches the OS notification settings for the app.
 */
class SoundSettingViewHolder(
    parent: ViewGroup,
    val urbanAirshipManager: PushNotificationManager,
    glide: GlideRequests,
    fountCache: TypefaceCache,
    val preferenceManager: AppPreferences
) : NotificationViewHolder(parent, urbanAirshipManager, glide, fountCache) {

    override fun bind(notificationRow: ChannelSettingsItem?) {
        super.bind(notificationRow)

        // The settings action used on click exists only from API 26, so the click listener is set
        // only inside this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            itemView.findViewById<SwitchCompat>(R.id.notification_switch).gone()
            itemView.findViewById<TextView>(R.id.notification_title).typeface = fontProvider.getStyledTypeface(context, Typeface.NORMAL)
            itemView.findViewById<TextView>(R.id.notification_title).text = notificationRow?.title
            itemView.findViewById<TextView>(R.id.notification_title).visible()
            itemView.findViewById<SkyTextView>(R.id.description).text =
                    context.getString(R.string.oreo_sound_setting_description)
            itemView.setOnClickListener {
                openAppNotificationSettings()
            }
        }
    }

    private fun openAppNotificationSettings() {
        with(Intent()) {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // EXTRA_APP_PACKAGE tells the settings screen which app's notification settings to
            // show.
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            context.startActivity(this)
        }
    }

    override fun updateSwitch(notificationRow: ChannelSettingsItem) {
        notificationSwitch.isChecked = preferenceManager.getBoolean("notifications_sound_key", notificationRow.isMuted)
    }

    override fun bindSwitchListener(notificationRow: ChannelSettingsItem) {
        // Each toggle writes the preference first and then calls setTagsEnabled with the same
        // value, so both follow every change.
        notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceManager.putBoolean("notifications_sound_key", isChecked)
            urbanAirshipManager.setTagsEnabled(isChecked)
        }
    }
}
