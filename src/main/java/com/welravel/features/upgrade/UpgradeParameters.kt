/*
 * Holds the device SDK level and app version code for upgrade checks.
 */
package com.welravel.features.upgrade

data class UpgradeParameters(val sdkInt: Int, val appVersionCode: Int)
