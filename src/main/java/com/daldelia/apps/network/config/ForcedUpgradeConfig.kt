/*
 * Holds the upgrade flag and version codes, with no logic of its own.
 */
package com.daldelia.apps.network.config

class ForcedUpgradeConfig(
    val enabled: Boolean,
    val ignoreSdkAndBelow: Int,
    val deviceSdk: Int,
    val appVersionCode: Int,
    val targetVersionCode: Int
)
