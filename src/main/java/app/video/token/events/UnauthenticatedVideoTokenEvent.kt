package app.video.token.events

import com.welravel.sportnews.feature.video.VelmenixVideoToken

/**
 * A token requested without a login arrived; its contentId is the requested video's id.
 */
class UnauthenticatedVideoTokenEvent(val videoToken: VelmenixVideoToken)
