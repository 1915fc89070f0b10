/*
 * Draws a filled, anti-aliased quadrilateral in the glass_background color over the right part of
 * the view. The path is rebuilt from the current size in onSizeChanged and drawn in onDraw; the
 * build run from the constructor happens before layout, while width and height are still zero.
 */
package com.welravel.sportnews.feature.article_list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import de.sky.sportnews.R;

import androidx.core.content.ContextCompat;

public class ArticleListReflectionView extends View {
    private Paint glassPaint;
    private Path reflectionPath;

    public ArticleListReflectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    /**
     * For a 100 by 50 view the outline runs (20,0), (100,0), (100,50), (55,50) and back, so its
     * left edge slants from 20% of the width at the top to 55% at the bottom.
     */
    private void buildReflectionPath() {
        float width = getWidth();
        float height = getHeight();
        reflectionPath = new Path();
        reflectionPath.moveTo(width * 0.2f, 0);
        reflectionPath.lineTo(width, 0);
        reflectionPath.lineTo(width, height);
        reflectionPath.lineTo(width * 0.55f, height);
        reflectionPath.lineTo(width * 0.2f, 0);
    }

    private void initPaint(Context context) {
        glassPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glassPaint.setColor(ContextCompat.getColor(context, R.color.glass_background));
        glassPaint.setStyle(Paint.Style.FILL);
        buildReflectionPath();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(reflectionPath, glassPaint);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        buildReflectionPath();
        // Requests a redraw so onDraw uses the path built for the new size.
        invalidate();
    }
}
