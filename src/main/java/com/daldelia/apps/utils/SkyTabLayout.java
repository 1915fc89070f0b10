/*
 * TabLayout that takes its TypefaceCache from the application's component during construction and
 * reads the typeface attribute once. It then sets that typeface on each tab's title when the tab
 * is added. The typeface is applied only in addTab and is not set again later.
 */
package com.daldelia.apps.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldelia.apps.di.CommonComponents;
import com.daldelia.apps.ui.TypefaceCache;
import com.google.android.material.tabs.TabLayout;

import app.common.res.R;

/**
 * Tab layout whose tab titles use the typeface named by the view's typeface attribute, like the
 * other typeface views.
 */
public class SkyTabLayout extends TabLayout {
    TypefaceCache typefaceCache;
    private final int typeface;

    public SkyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        CommonComponents.get(context.getApplicationContext()).injectTabLayout(this);
        TypedArray ca = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
        // When the attribute is absent the value is 0, and it is passed unchanged as the style to
        // TypefaceCache.getStyledTypeface.
        typeface = ca.getInt(R.styleable.TypefaceTextView_typeface, 0);
        ca.recycle();
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        TextView title = findTitle(tab.view);
        if (title != null) {
            title.setTypeface(typefaceCache.getStyledTypeface(getContext(), typeface));
        }
    }

    /**
     * Only the first direct TextView child is returned, and a tab view with none gives null, so
     * that tab keeps its default typeface.
     */
    private static TextView findTitle(android.view.ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) {
                return (TextView) group.getChildAt(i);
            }
        }
        return null;
    }
}
