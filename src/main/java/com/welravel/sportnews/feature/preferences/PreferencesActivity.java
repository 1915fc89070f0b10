/*
 * Hosts the preference pages as swipeable tabs, one per child of the navigation element passed in
 * the launching intent. onCreate injects the router and navigator, binds views, and reads the
 * element and the initial tab. It then builds the toolbar, which needs the element's title, and
 * the pager. Tab changes update tab styling and post an event for the matching child. Leaving by
 * back or by the home button records an exit through the event manager.
 */
package com.welravel.sportnews.feature.preferences;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.navigation.NavigationRouter;
import com.welravel.sportnews.navigation.NavigationViews;
import com.google.android.material.tabs.TabLayout;

import de.sky.sportnews.R;

import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import app.di.FlavourComponentResolver;
import app.di.config.BaseActivity;
import app.sport.video.consent.events.EventManager;

public class PreferencesActivity extends BaseActivity {

    NavigationRouter router;

    NavigationViews navigator;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tablayout)
    TabLayout tabLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private NavigationElement navElement;
    private EventManager tracker3;

    private void setupViewPager(int requestedTabIndex) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                navigator.setTabSelected(tabLayout, tab.getPosition(), true);
                // Tab positions index the same child list the pager adapter was built from, so the
                // position picks the matching element.
                navigator.postElementEvent(navElement.getItems().get(tab.getPosition()), 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                navigator.setTabSelected(tabLayout, tab.getPosition(), false);
            }
        });

        PreferencesPagerAdapter adapter = new PreferencesPagerAdapter(getSupportFragmentManager(), navElement.getItems(), router);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // getTabAt returns null for an out-of-range index, so an initial index of 5 on three tabs
        // leaves the default selection unchanged.
        if (tabLayout.getTabAt(requestedTabIndex) != null) {
            tabLayout.getTabAt(requestedTabIndex).select();
        }
    }

    public void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(navElement.getTitle());
        }

        navigator.styleToolbarTexts(toolbar);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit is tracked only when an element was read. The animation override comes after
        // super, which closes the activity, so it applies to the closing transition.
        if (navElement != null) tracker3.trackExit(navElement, 0);
        overridePendingTransition(R.anim.do_not_move, R.anim.slide_down);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so the router and navigator are set before the
        // setup below uses them.
        FlavourComponentResolver.resolveComponent(getApplicationContext()).injectPreferences(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference);
        ButterKnife.bind(this);

        getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.preference_activity_status_bar_color, null));
        navElement = (NavigationElement) getIntent().getSerializableExtra("NAV_ELEMENT");
        // Defaults to the first tab when the intent carries no index.
        int initialTabIndex = getIntent().getIntExtra("initialTabIndex", 0);
        tracker3 = new EventManager();
        setupToolbar();
        setupViewPager(initialTabIndex);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                ActivityCompat.finishAfterTransition(this);
                tracker3.trackExit(navElement, 0);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
