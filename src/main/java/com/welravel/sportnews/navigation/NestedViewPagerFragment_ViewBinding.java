/*
 * Extends the base pager binding to also bind the tab layout; construction binds the pager first
 * through super, and unbind clears the tab layout before handing back to super to clear the pager.
 */
package com.welravel.sportnews.navigation;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import de.sky.sportnews.R;

public class NestedViewPagerFragment_ViewBinding extends BaseViewPagerFragment_ViewBinding {
    private NestedViewPagerFragment target;

    public NestedViewPagerFragment_ViewBinding(NestedViewPagerFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout lacks a TabLayout with this id.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.nested_tabs, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        NestedViewPagerFragment target = this.target;
        // A second unbind is rejected here, before super.unbind can run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;

        super.unbind();
    }
}
