package com.welravel.ui

import android.content.Context
import android.provider.Settings
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * ProgressBar for spinning whilst waiting for a call
 *
 * Removes the indeterminate drawable when the system animator duration scale is turned off
 */
class IndeterminateProgressBar(context: Context, attrs: AttributeSet) : ProgressBar(context, attrs) {

    init {
        disableIndeterminateWhenAnimationsOff()
    }

    private fun disableIndeterminateWhenAnimationsOff() {
        val animationScale = Settings.Global.getFloat(
                context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f
        )

        // Only an exact zero counts as animations off, so reduced scales such as 0.5 keep the
        // spinner. A missing setting reads as 1.0.
        if (animationScale == 0.0f) {
            indeterminateDrawable = null
        }
    }

}
