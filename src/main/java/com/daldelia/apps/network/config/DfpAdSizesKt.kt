/*
 * Converts a DfpAdSize list into AdSize objects of equal width and height, keeping order.
 */
@file:JvmName("DfpAdSizesKt")

package com.daldelia.apps.network.config

import com.google.android.gms.ads.AdSize

fun List<DfpAdSize>.mapToAdSizes(): List<AdSize> {
  return this.map { dfpAdSize ->
    AdSize(dfpAdSize.width, dfpAdSize.height)
  }
}
