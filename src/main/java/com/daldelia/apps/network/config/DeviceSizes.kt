/*
 * Groups the banner and rectangle ad size lists for one device class.
 */
package com.daldelia.apps.network.config

data class DeviceSizes(
  val bannerAdSizes: List<DfpAdSize>,
  val rectangleAdSizes: List<DfpAdSize>
)
