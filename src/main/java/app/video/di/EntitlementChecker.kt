/*
 * Classifies an integer entitlement state from PackageWarningResolver: 1 means login required, 3
 * means subscription required, and every other value means playable. fetchEntitlement asks the
 * resolver for a warning resource using only packageName; BridgeVideoPlugin shows that resource as
 * a string.
 */
package app.video.di

import com.welravel.sportnews.feature.video_list.PackageWarningResolver
import com.welravel.sportnews.network.model.video.Video
import com.welravel.sportnews.network.model.video.VideoMetadata

open class EntitlementChecker constructor(private val entitlementStateProvider: PackageWarningResolver) {

    open fun getEntitlementState(packageName: String): Int {
       return entitlementStateProvider.getPackageState(packageName)
    }

    open suspend fun fetchEntitlement(packageName: String?, metadata: VideoMetadata?,
                                 requestType: Int?, downloads: List<Video>?): Int {
       return entitlementStateProvider.getWarningResource(null, packageName)
    }

    /**
     * videoList is not consulted; only the state decides.
     */
    open fun isPlayable(playableResult: Int, videoList: List<Video>): Boolean {
        return (playableResult != 1 && playableResult != 3)
    }

    open fun isSubscriptionRequired(playableResult: Int): Boolean {
        return (playableResult == 3)
    }

    open fun isLoginRequired(playableResult: Int): Boolean {
        return (playableResult == 1)
    }
}
