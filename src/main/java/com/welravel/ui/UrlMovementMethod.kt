/*
 * Reports the URL under a finger-up on a TextView to a subclass through onUrlClicked, in place of
 * the default link handling; every other touch action falls through to LinkMovementMethod.
 */
package com.welravel.ui

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

abstract class UrlMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                val x = event.x.toInt()
                val y = event.y.toInt()

                // Maps the touch into text layout coordinates: x=50 with left padding 10 and
                // scrollX 5 gives 45.
                val newX = x - widget.totalPaddingLeft
                val newY = y - widget.totalPaddingTop

                val scrolledX = newX + widget.scrollX
                val scrolledY = newY + widget.scrollY

                val layout = widget.layout
                val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(scrolledY), scrolledX.toFloat())
                val spans = buffer.getSpans(offset, offset, URLSpan::class.java)

                // Only the first URLSpan at that offset is reported.
                if (spans.isNotEmpty()) {
                    val urlSpan = spans[0]
                    val url = urlSpan.url
                    onUrlClicked(url)
                }
                // The release is consumed even when no link was hit.
                return true
            }
            else -> return super.onTouchEvent(widget, buffer, event)
        }
    }

    /**
     * @param url String url
     * callback method for when a link is clicked so we can change the functionality as needed
     */
    abstract fun onUrlClicked(url: String)

}
