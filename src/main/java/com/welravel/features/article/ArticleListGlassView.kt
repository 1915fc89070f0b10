/*
 * Custom view that fills a slanted quadrilateral in the article glass colour across the right part
 * of its bounds. The path is rebuilt from the current size whenever the size changes, followed by
 * a redraw, and onDraw just fills it.
 */
package com.welravel.features.article

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

class ArticleListGlassView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private lateinit var boxPaint: Paint
    private lateinit var path: Path

    init {
        initPaint(context)
    }

    /**
     * Corners as fractions of the size: the top edge runs from 20% to 100% of the width, the
     * bottom edge from 55% to 100%. Example: at 200x100 the corners are (40,0), (200,0),
     * (200,100), (110,100), and the last lineTo closes the shape.
     */
    private fun buildPath() {
        val width = width.toFloat()
        val height = height.toFloat()

        path = Path().apply {
            moveTo(width * 0.20f, 0f)
            lineTo(width, 0f)
            lineTo(width, height)
            lineTo(width * 0.55f, height)
            lineTo(width * 0.20f, 0f)
        }
    }

    private fun initPaint(context: Context) {
        boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.article_glass_color)
            style = Paint.Style.FILL
        }

        // During init width and height are still 0, so this first path is empty; it only ensures
        // path is set before any onDraw.
        buildPath()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawPath(path, boxPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        buildPath()
        invalidate()
    }
}
