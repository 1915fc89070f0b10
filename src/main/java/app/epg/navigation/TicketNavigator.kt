/*
 * Decides whether a channel may play. Logged-in users with full access pass, as does one fixed
 * channel id. Everyone else is sent to the ticket screen with the channel's deep link when the
 * channel has one.
 */
package app.epg.navigation

import android.content.Context
import app.epg.player.callback.PlaybackInterceptor
import com.welravel.features.epgchannellist.network.model.EPGChannel
import com.welravel.sportnews.feature.login.JwtLoginSession
import com.welravel.sportnews.feature.ticket.SkyTicketActivity
import de.sky.sportnews.R

class TicketNavigator(private val user: JwtLoginSession): PlaybackInterceptor {

    override fun canPlay(context: Context, channel: EPGChannel, player: String?): Boolean {
        // channel "108" is playable without a logged-in user with full access
        return if ((user.isLoggedIn && user.hasFullAccess()) || channel.channelId == "108") {
            true
        } else {
            // Without a deep-link URL nothing is shown, but playback is still refused.
            channel.deepLinkURL?.let {
                context.startActivity(
                        SkyTicketActivity.createIntent(context, it, channel.nowEventTitle,
                                context.getString(R.string.ticket_sky_go_title),
                                context.getString(R.string.ticket_sky_go_message),
                                context.getString(R.string.ticket_sky_ticket_title),
                                context.getString(R.string.ticket_sky_ticket_message), true))
            }
            false
        }
    }
}
