package com.daldelia.apps.utils

import android.animation.ValueAnimator
import android.view.View

/**
 * Small view animations of the TV guide's channel cards: fade, rotate and a height change.
 * Durations are in milliseconds.
 */
object ViewAnimations {

    /**
     * Sets the start alpha at once and animates to the end alpha.
     */
    @JvmStatic
    fun fade(view: View, fromAlpha: Float, toAlpha: Float, duration: Int) {
        view.animate().cancel()
        view.alpha = fromAlpha
        view.animate().alpha(toAlpha).setDuration(duration.toLong()).start()
    }

    @JvmStatic
    fun rotate(view: View, fromDegrees: Float, toDegrees: Float, duration: Int) {
        view.animate().cancel()
        view.rotation = fromDegrees
        view.animate().rotation(toDegrees).setDuration(duration.toLong()).start()
    }

    /**
     * Returns the animator unstarted; each frame sets the view's layout height in pixels.
     */
    @JvmStatic
    fun animateHeight(view: View, fromHeight: Int, toHeight: Int, duration: Int): ValueAnimator =
        ValueAnimator.ofInt(fromHeight, toHeight).apply {
            this.duration = duration.toLong()
            addUpdateListener { animator ->
                view.layoutParams = view.layoutParams.apply { height = animator.animatedValue as Int }
            }
        }
}
