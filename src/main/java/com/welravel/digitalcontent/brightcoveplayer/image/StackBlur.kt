package com.welravel.digitalcontent.brightcoveplayer.image

import android.graphics.Bitmap

/**
 * Stack blur of a bitmap: each pass averages a pixel with its neighbours within the radius,
 * weighting nearer ones more, first along the rows and then along the columns.
 */
object StackBlur {

    /**
     * Blurs the bitmap's pixels, in place when canReuseInBitmap, else in a copy (in place when no
     * copy can be made). A radius below 1 leaves them unchanged.
     */
    fun blur(sentBitmap: Bitmap, radius: Int, canReuseInBitmap: Boolean): Bitmap {
        val bitmap = if (canReuseInBitmap) sentBitmap
            else sentBitmap.copy(sentBitmap.config ?: Bitmap.Config.ARGB_8888, true) ?: sentBitmap
        if (radius < 1) return bitmap

        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val temp = IntArray(w * h)
        blurPass(pixels, temp, w, h, radius, horizontal = true)
        blurPass(temp, pixels, w, h, radius, horizontal = false)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    private fun blurPass(src: IntArray, dst: IntArray, w: Int, h: Int, radius: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val length = if (horizontal) w else h
        val divisor = (radius + 1) * (radius + 1)
        for (line in 0 until lines) {
            for (i in 0 until length) {
                var a = 0
                var r = 0
                var g = 0
                var b = 0
                for (k in -radius..radius) {
                    val pos = (i + k).coerceIn(0, length - 1)
                    val pixel = if (horizontal) src[line * w + pos] else src[pos * w + line]
                    val weight = radius + 1 - Math.abs(k)
                    a += (pixel ushr 24 and 0xff) * weight
                    r += (pixel shr 16 and 0xff) * weight
                    g += (pixel shr 8 and 0xff) * weight
                    b += (pixel and 0xff) * weight
                }
                val out = (a / divisor shl 24) or (r / divisor shl 16) or (g / divisor shl 8) or (b / divisor)
                if (horizontal) dst[line * w + i] = out else dst[i * w + line] = out
            }
        }
    }
}
