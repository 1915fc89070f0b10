package com.daldelia.apps.utils

import android.content.Context
import com.welravel.sportnews.utils.ViewUtils

/**
 * Injectable form of the display and text helpers in ViewUtils: theme attributes, logo and image
 * sizes for this screen's density, URL comparison and the empty-text check of dialogs.
 */
open class AppUtils2 {

    /**
     * The resource id the named theme attribute points to, or 0.
     */
    open fun resolveThemeAttr(context: Context, attributeName: String): Int =
            ViewUtils.resolveThemeAttribute(context, attributeName)

    /**
     * The channel logo size path segment for the screen density, e.g. "164x24".
     */
    open fun getLogoKey(context: Context): String =
            ViewUtils.getLogoSize(context)

    /**
     * The image size that fills a "{width}x{height}" placeholder, e.g. "768x432".
     */
    open fun getImageSizeParams(context: Context): String =
            ViewUtils.getImageSize(context)

    /**
     * True only when both URLs are present and equal.
     */
    open fun urlsMatch(url: String?, otherUrl: String?): Boolean =
            url != null && url == otherUrl

    open fun isNullOrEmpty(text: String?): Boolean =
            ViewUtils.isNullOrEmpty(text)
}
