/*
 * Holds separate DeviceSizes sets for mobile and tablet screens.
 */
package com.daldelia.apps.network.config

data class DfpAdSizes(
  val mobileSizes: DeviceSizes,
  val tabletSizes: DeviceSizes
)
