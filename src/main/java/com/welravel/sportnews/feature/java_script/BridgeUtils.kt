/*
 * Accepts a non-null URL that starts with a fixed https prefix or fully matches
 * NewsConfig.uatRegex.
 */
package com.welravel.sportnews.feature.java_script

import com.welravel.sportnews.utils.NewsConfig

object BridgeUtils {


    @JvmStatic
    fun isUrlFromSkyDomain(url: String?) = (url != null && url.startsWith("https://news.example/")
        || (url != null && NewsConfig.uatRegex.matches(url!!)))
}
