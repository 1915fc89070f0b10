/*
 * Sets a TextView's font from the typeface attribute in its XML attributes, looking the style
 * number up in TypefaceCache.
 */
package com.daldelia.apps.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import app.common.res.R;

@Deprecated
public class TypefaceApplier {

    private final TypefaceCache typefaceCache;

    public TypefaceApplier(TypefaceCache typefaceCache) {
        this.typefaceCache = typefaceCache;
    }

    public void apply(TextView tv, Context context, AttributeSet attrs) {
        TypedArray ca = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
        // A missing attribute gives 0, which TypefaceCache maps to the regular font.
        int type = ca.getInt(R.styleable.TypefaceTextView_typeface, 0);

        tv.setTypeface(typefaceCache.getStyledTypeface(context, type));

        ca.recycle();
    }

}
