package app.video.token.events

import com.welravel.sportnews.feature.video.VelmenixVideoToken

/**
 * A token requested with the user's login arrived; its contentId is the requested video's id.
 */
class AuthenticatedVideoTokenEvent(val videoToken: VelmenixVideoToken)
