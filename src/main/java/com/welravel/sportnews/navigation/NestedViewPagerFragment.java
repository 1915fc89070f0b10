/*
 * A tabbed pager for sub-sections: a TabLayout mirrors the inherited pager, one tab per child item
 * of the navigation element. After the base class builds the adapter, setupPages picks the
 * starting page, wires the tabs, labels them for accessibility and lets the navigator style them.
 * The tab listener then keeps the navigator and the element's "activeTab" attribute in step with
 * the selection, so a rebuilt view on the same element opens on the last chosen tab.
 */
package com.welravel.sportnews.navigation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.navigation.lifecycleObserver.NestedViewPagerObserver;
import com.google.android.material.tabs.TabLayout;
import com.daldelia.apps.ui.BaseFragment;

import app.navigation.targets.Navigator;
import app.navigation.targets.NavigatorProvider;

import de.sky.sportnews.R;

import java.util.List;

public class NestedViewPagerFragment extends BaseViewPagerFragment {

    @BindView(R.id.nested_tabs)
    TabLayout tabLayout;

    /**
     * The caller's bundle is changed, not copied: the element is added under "NAV_ELEMENT", the
     * key the base class reads back in onViewCreated.
     */
    public static NestedViewPagerFragment newInstance(final NavigationElement navigationElement, Bundle args) {
        args.putSerializable("NAV_ELEMENT", navigationElement);
        NestedViewPagerFragment fragment =  new NestedViewPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nested_tab_pager;
    }

    @SuppressLint("StringFormatMatches")
    private void setTabAccessibilityLabels(TabLayout tabLayout, NavigationElement navigationElement) {
        // Labels use 1-based positions and the tab count; e.g. the second of three tabs gets
        // position 2 and count 3 in the formatted string.
        for (int tabIndex = 0; tabIndex < tabLayout.getTabCount(); tabIndex++) {
            TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
            int numberOfTab = tabLayout.getTabCount();
            int positionOfTab = tab.getPosition() + 1;
            if (tab != null) {
                tab.setContentDescription(getString(R.string.accessibility_top_tab_nav, tab.getText().toString(), positionOfTab, numberOfTab));
            }
        }
    }

    /**
     * onTabSelected looks up the item at tab.getPosition(), readies its page, posts the element event, marks the tab and
     * records activeTab; onTabUnselected unmarks the tab.
     */
    protected TabLayout.OnTabSelectedListener createTabListener(final ViewPager pager) {
        return new TabLayout.ViewPagerOnTabSelectedListener(pager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The superclass moves the pager to the chosen tab before the rest runs.
                super.onTabSelected(tab);
                // Indexes the element's items by tab position, which relies on the tabs following
                // that list's order.
                NavigationElement element = NestedViewPagerFragment.this.navigationElement.getItems().get(tab.getPosition());
                // The host activity must implement NavigatorProvider or this cast throws
                // ClassCastException.
                Navigator navigator = ((NavigatorProvider)getHostActivity()).getNavigator();
                Fragment pageFragment = NestedViewPagerFragment.this.getPageFragment(tab.getPosition());
                // The page fragment is told it is ready only when it is a BaseFragment.
                if(pageFragment instanceof BaseFragment) {
                    ((BaseFragment)pageFragment).onReady();
                }
                NestedViewPagerFragment.this.navigator.postElementEvent(element, navigator.getContainerId());
                NestedViewPagerFragment.this.navigator.setTabSelected(NestedViewPagerFragment.this.tabLayout, tab.getPosition(), true);
                // Stored as a string so setupPages can parse it back when the view is rebuilt.
                NestedViewPagerFragment.this.navigationElement.getAttributes().put("activeTab", String.valueOf(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                NestedViewPagerFragment.this.navigator.setTabSelected(NestedViewPagerFragment.this.tabLayout, tab.getPosition(), false);
            }
        };
    }

    protected void setupPages(List<NavigationElement> elements) {
        int i;
        // Every item flagged as the initial view moves the pager; if several are flagged, the last
        // one wins.
        for (i = 0; i < elements.size(); i++) {
            NavigationElement tabElement = elements.get(i);
            if (tabElement.isInitialView("initialHomeView")) {
                pager.setCurrentItem(i, false);
            }
        }

        // A stored active tab overrides the initial view; when it is absent, i is left at
        // elements.size() from the loop above.
        if (this.navigationElement.getAttributes().containsKey("activeTab")) {
            // activeTab must parse as an int or NumberFormatException is thrown.
            i = Integer.parseInt((String) this.navigationElement.getAttributes().get("activeTab"));
            pager.setCurrentItem(i, false);
        }
        // Tabs are created from the adapter's titles only here, so the labelling and styling below
        // must come after this call.
        tabLayout.setupWithViewPager(pager, true);

        setTabAccessibilityLabels(tabLayout, this.navigationElement);

        navigator.configureTabs(tabLayout, elements);

        if (this.navigationElement.getAttributes().containsKey("activeTab")) {
            // Marked once the tabs exist; tab 0 is unmarked before the stored tab is marked.
            navigator.setTabSelected(tabLayout, 0, false);
            navigator.setTabSelected(tabLayout, i, true);
        }

        // Registers a NestedViewPagerObserver on this fragment's lifecycle each time the pages are
        // set up.
        NestedViewPagerObserver.Companion.register(getLifecycle());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // super builds and attaches the adapter, which setupPages relies on.
        super.onViewCreated(view, bundle);
        setupPages(this.navigationElement.getItems());
        TabLayout.OnTabSelectedListener listener = createTabListener(pager);
        // Added after setupPages, so the selections made during setup do not reach this listener
        // or post element events.
        tabLayout.addOnTabSelectedListener(listener);
    }
}
