/*
 * Holds three string-to-string maps, one per ad context, each defaulting empty.
 */
package com.daldelia.apps.network.config

data class AdTagConfig(
  val regular: Map<String, String> = emptyMap(),
  val liveStream: Map<String, String> = emptyMap(),
  val inMatchClip: Map<String, String> = emptyMap()
)
