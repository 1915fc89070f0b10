/*
 * Binds the pager view of a BaseViewPagerFragment from an inflated view and clears that field
 * again on unbind.
 */
package com.welravel.sportnews.navigation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.sky.sportnews.R;

public class BaseViewPagerFragment_ViewBinding implements Unbinder {
    private BaseViewPagerFragment target;

    public BaseViewPagerFragment_ViewBinding(BaseViewPagerFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or if that view is not a ViewPager.
        target.pager = Utils.findRequiredViewAsType(source, R.id.base_view_pager, "field 'pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        BaseViewPagerFragment target = this.target;
        // The first unbind nulls target, so any second call fails this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pager = null;
    }
}
