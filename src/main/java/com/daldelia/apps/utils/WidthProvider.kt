package com.daldelia.apps.utils

import android.content.Context
import com.welravel.sportnews.utils.ViewUtils

/**
 * The width that fills a "{width}" placeholder of a 16:9 image URL for this screen's density:
 * the width part of ViewUtils.getImageSize, e.g. "768".
 */
open class WidthProvider {
    open fun widthFor(context: Context): String = ViewUtils.getImageSize(context).substringBefore("x")
}
