/*
 * Binds the activity's toolbar, pager and tab views by id and clears them again on unbind.
 */
package com.welravel.sportnews.feature.preferences;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import de.sky.sportnews.R;

/**
 * Holds the activity only until unbind() runs; afterwards the binding cannot be reused.
 */
public class PreferencesActivity_ViewBinding implements Unbinder {
    private PreferencesActivity target;

    public PreferencesActivity_ViewBinding(PreferencesActivity target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing from the source layout or has a different
        // type, so binding fails at creation.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    }

    // releases the bound views
    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared first, so a second unbind call
        // reaches the exception.
        PreferencesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.viewPager = null;
        target.tabLayout = null;
    }
}
