package com.daldelia.apps.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldelia.apps.ui.TypefaceCache;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

/**
 * Styles the tab texts of a TabLayout: the selected tab bold, the others regular.
 */
public class TabsHelper {
    private final TypefaceCache typefaceCache;

    @Inject
    public TabsHelper(TypefaceCache typefaceCache) {
        this.typefaceCache = typefaceCache;
    }

    /**
     * Expects the TabLayout's first child to hold one ViewGroup per tab, as TabLayout builds it.
     * Call it again after the tabs or the selection change.
     */
    public void apply(Context context, TabLayout tabLayout) {
        Typeface regular = typefaceCache.getStyledTypeface(context, Typeface.NORMAL);
        Typeface bold = typefaceCache.getStyledTypeface(context, Typeface.BOLD);
        int selected = tabLayout.getSelectedTabPosition();
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        for (int tabIndex = 0; tabIndex < tabStrip.getChildCount(); tabIndex++) {
            ViewGroup tabView = (ViewGroup) tabStrip.getChildAt(tabIndex);
            for (int i = 0; i < tabView.getChildCount(); i++) {
                View child = tabView.getChildAt(i);
                if (child instanceof TextView) {
                    ((TextView) child).setTypeface(tabIndex == selected ? bold : regular);
                }
            }
        }
    }
}
