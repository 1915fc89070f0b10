package com.welravel.features.upgrade

import com.daldelia.apps.network.config.ForcedUpgradeConfig

/**
 * This class is used to determine if we ask the user to upgrade to continue to use the app
 */
internal open class ForcedUpgradeChecker {
    /**
     * True only when enabled, the device SDK is above ignoreSdkAndBelow, and the app is older than
     * the target. For example, ignore 21 with device 21 gives false.
     */
    open fun isUpgradeForced(config: ForcedUpgradeConfig): Boolean {
        return config.enabled && (config.ignoreSdkAndBelow < config.deviceSdk) && config.appVersionCode < config.targetVersionCode
    }
}
