/*
 * A ViewPager that answers false to every canScrollHorizontally query, whatever the direction
 * value, so callers that ask see no horizontal scroll room.
 */
package com.welravel.sportnews.navigation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class NestedViewPagerView extends ViewPager {
    public NestedViewPagerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean canScrollHorizontally(int i) {
        return false;
    }
}
