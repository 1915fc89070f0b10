/*
 * WebView that reports every scroll change to one optional listener after the default handling.
 */
package com.welravel.sportnews.feature.article_list.article_web_view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class ObservableWebView : WebView {
    private var onScrollChangedCallback: OnScrollChangedCallback? = null

    /**
     * Only constructor takes attributes, so instances come from XML layouts.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY)
        onScrollChangedCallback?.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY)
    }

    interface OnScrollChangedCallback {
        /**
         * Despite the parameter names, receives the new absolute scroll position first, then the
         * previous one.
         */
        fun onScrollChanged(leftDelta: Int, topDelta: Int, oldLeft: Int, oldTop: Int)
    }

    fun getOnScrollChangedCallback(): OnScrollChangedCallback? = onScrollChangedCallback

    /**
     * Replaces any earlier listener; null stops notifications.
     */
    fun setOnScrollChangedCallback(onScrollChangedCallback: OnScrollChangedCallback?) {
        this.onScrollChangedCallback = onScrollChangedCallback
    }
}
