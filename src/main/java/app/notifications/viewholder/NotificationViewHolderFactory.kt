/*
 * Builds sound-setting view holders for the article list. The ArticleViewHolderFactory entry point
 * create adds the preferences held by this factory and delegates to newViewHolder. newViewHolder
 * null-checks every argument in order before it constructs the SoundSettingViewHolder.
 */
package app.notifications.viewholder

import android.view.ViewGroup
import app.lifecycle.AppPreferences
import app.sport.video.consent.PushNotificationManager
import com.welravel.sportnews.common.ArticleViewHolderFactory
import com.welravel.sportnews.feature.notifications.view_holders.SoundSettingViewHolder
import com.daldelia.apps.di.GlideRequests
import com.daldelia.apps.ui.TypefaceCache

class NotificationViewHolderFactory(
    private val preferenceManager: AppPreferences
) : ArticleViewHolderFactory {

    /**
     * Null check in the style of AutoFactory-generated factories.
     */
    private fun <T> checkArgument(value: T, index: Int): T {
        if (value == null) {
            // The message carries the position the caller passed in, counted from 1, so a null
            // glide argument reports index 3.
            throw NullPointerException(
                "@AutoFactory method argument is null but is not marked @Nullable. Argument index: $index"
            )
        }
        return value
    }

    /**
     * Takes its own preferences argument; create passes the factory's field, while a direct caller
     * may pass a different instance.
     */
    fun newViewHolder(
        parent: ViewGroup,
        urbanAirshipManager: PushNotificationManager,
        glide: GlideRequests,
        fountCache: TypefaceCache,
        preferenceManager: AppPreferences
    ): SoundSettingViewHolder =
        SoundSettingViewHolder(
            checkArgument(parent, 1),
            checkArgument(urbanAirshipManager, 2),
            checkArgument(glide, 3),
            checkArgument(fountCache, 4),
            checkArgument(preferenceManager, 5)
        )

    override fun create(
        parent: ViewGroup,
        urbanAirshipManager: PushNotificationManager,
        glide: GlideRequests,
        fountCache: TypefaceCache
    ): SoundSettingViewHolder =
        newViewHolder(parent, urbanAirshipManager, glide, fountCache, preferenceManager)

}
