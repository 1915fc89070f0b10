/*
 * Holds advert settings; both strings default to empty, so a no-argument instance exists.
 */
package com.daldelia.apps.network.config

open class VideoAdvertConfig
    (open val advertSensitivityRule: String = "",
     val templateTag: String = "")
