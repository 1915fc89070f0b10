/*
 * Describes one video platform; the defaults let it be built with no arguments.
 */
package com.daldelia.apps.network.config

data class VideoPlatform(val player: String = "",
                         val account: String = "",
                         val adTags: AdTagConfig = AdTagConfig())
