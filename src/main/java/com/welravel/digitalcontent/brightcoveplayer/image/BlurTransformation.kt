/*
 * Blurs a bitmap for Glide in two steps. It first draws the image, scaled down by the sampling
 * factor, into a pooled bitmap, then runs StackBlur on that smaller copy. Radius and sampling
 * identify the transformation: they feed the disk cache key, equals and hashCode, so instances
 * with equal values share cached results.
 */
package com.welravel.digitalcontent.brightcoveplayer.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * An image transformation that applies a blur to an image.
 */
class BlurTransformation(
    private val radius: Int = MAX_RADIUS,
    private val sampling: Int = DEFAULT_DOWN_SAMPLING
) : BitmapTransformation() {

    /**
     * Changing ID, radius or sampling changes this key, so results cached under the old key are no
     * longer found.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val key = "$ID$radius$sampling"
        messageDigest.update(key.toByteArray(Key.CHARSET))
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap? {
        val width: Int = toTransform.width
        val height: Int = toTransform.height
        // This is integer division: a 1001×600 source with sampling 4 becomes 250×150, dropping
        // the remainder. Sampling must be non-zero.
        val scaledWidth = width / sampling
        val scaledHeight = height / sampling

        var bitmap: Bitmap? = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)

        val canvas = bitmap?.let { Canvas(it) }
        if (canvas != null) {
            // Scaling by 1/sampling lets the full-size source, drawn at the origin, exactly fill
            // the smaller bitmap.
            canvas.scale(1 / sampling.toFloat(), 1 / sampling.toFloat())
        }
        val paint = Paint()
        // Filtering smooths the downscale instead of picking nearest pixels.
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas?.drawBitmap(toTransform, 0f, 0f, paint)

        bitmap = bitmap?.let { StackBlur.blur(it, radius, true) }

        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        if (other is BlurTransformation) {
            return other.radius == radius && other.sampling == sampling
        }

        return false
    }

    override fun hashCode(): Int {
        // fixed base value combined with the radius and sampling
        return 737513610 + radius * 1000 + sampling * 10
    }

    override fun toString(): String {
        return "BlurTransformation(radius=$radius, sampling=$sampling)"
    }

    companion object {
        private const val ID = "jp.wasabeef.glide.transformations.BlurTransformation.1"

        private const val MAX_RADIUS = 25
        private const val DEFAULT_DOWN_SAMPLING = 1
    }
}
