/*
 * Shows one or more league tables as swipeable tabs under a header of title, subtitle and date,
 * with full-screen error views when loading fails. onCreate reads the extras that createIntent
 * writes, builds the dependency component with a ContainerModule and injects into this activity,
 * then picks a presenter from the injected SparseArray by presenter type. That presenter drives
 * the screen back through TablesView: showTables fills a ViewPager, selects the starting tab and
 * records later tab changes in the navigation element and the intent. onPause calls
 * presenter.onAction and onResume calls presenter.onDismiss.
 */
package com.welravel.sportnews.feature.tables.container;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.tables.di.ContainerModule;
import com.welravel.sportnews.feature.tables.data.TableInfo;
import com.welravel.sportnews.navigation.NavigationViews;
import com.welravel.sportnews.utils.snackbar.SnackbarBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.daldelia.apps.ui.BaseFragment;
import com.daldelia.apps.ui.SkyTextView;
import com.daldelia.apps.ui.popup.ErrorPopup;
import com.daldelia.apps.ui.error.OnRefreshListener;
import com.daldelia.apps.utils.TabsHelper;

import app.di.config.BaseActivity;
import app.di.FlavourComponentResolver;
import app.sport.video.consent.events.EventManager;

import de.sky.sportnews.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TablesContainerActivity extends BaseActivity implements TablesView, ErrorPopup {

    /**
     * Intent extra key for the latest-table flag; showTables writes false back into the intent
     * after the first tab selection.
     */
    private static final String SET_LATEST_TABLE = "set_latest_table";

    /**
     * Presenters keyed by presenter type; onCreate takes the one stored under the "presenter_type"
     * extra.
     */
    @Inject
    SparseArray<TablesPresenter> presenters;

    @Inject
    TabsHelper adHelper;

    @Inject
    NavigationViews tabNavigator;

    @Inject
    EventManager tracker;

    @BindView(R.id.title)
    SkyTextView titleTextView;

    @BindView(R.id.subtitle)
    SkyTextView subtitleTextView;

    @BindView(R.id.date)
    SkyTextView dateTextView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tabs_tables)
    TabLayout tabLayout;

    @BindView(R.id.results_view_pager)
    ViewPager viewPager;

    @BindView(R.id.results_activity)
    CoordinatorLayout layout;

    @BindView(R.id.error_screen_flipper)
    ViewFlipper errorScreens;

    @BindView(R.id.bad_data_subheading)
    TextView badDataSubheading;

    @BindView(R.id.loading_progress_bar)
    ProgressBar loadingProgressBar;

    /**
     * Set near the end of onCreate and null before that, so nothing may call it earlier.
     */
    TablesPresenter presenter;

    private String title;
    private boolean setLatestTable;
    private NavigationElement navigationElement;

    /**
     * -999 is a sentinel for "no colour passed"; onCreate swaps it for the default colour
     * resource.
     */
    private int statusBarColor;

    /**
     * The extra keys must match those read in onCreate. presenterType must be a key of the
     * injected presenters, because -1 makes onCreate throw. navigationElement must not be null,
     * because showTables reads attributes from it.
     */
    public static Intent createIntent(Context context, String title, String subtitle, String date, String url, int presenterType, boolean setLatestTable, NavigationElement navigationElement, int statusBarColor) {
        Intent intent = new Intent(context, TablesContainerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("subtitle", subtitle);
        intent.putExtra("date", date);
        intent.putExtra("url", url);
        intent.putExtra("presenter_type", presenterType);
        intent.putExtra(SET_LATEST_TABLE, setLatestTable);
        intent.putExtra("navigation_element", navigationElement);
        intent.putExtra("status_bar_color", statusBarColor);
        return intent;
    }

    private void updateTabVisibility(List<? extends TableInfo> tableInfoList) {
        // Hides the tab strip for zero or one table and shows it otherwise, for example size 1
        // gives GONE and size 2 gives VISIBLE; a null list leaves it VISIBLE.
        final int numberOfTabs = (tableInfoList != null && tableInfoList.size() <= 1) ? View.GONE : View.VISIBLE;
        tabLayout.setVisibility(numberOfTabs);
    }

    private void showBadDataMessage() {
        final String badDataTablesDescription = getString(R.string.bad_data_tables_description);
        // Puts the tables description into the {content_name} placeholder of the generic bad-data
        // message.
        final String badDataMessage = getString(R.string.bad_data_msg).replace("{content_name}", badDataTablesDescription);
        badDataSubheading.setText(badDataMessage);
    }

    private void tintProgressBar() {
        if (loadingProgressBar.getIndeterminateDrawable() != null) {
            loadingProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.progress_bar), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public String getSelectedTabTitle() {
        // Looks up the tab at the pager's current page, and returns null when that tab is missing
        // or has no text.
        final TabLayout.Tab tab = tabLayout.getTabAt(viewPager.getCurrentItem());
        if (tab != null && tab.getText() != null) {
            return tab.getText().toString();
        } else {
            return null;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void setupToolbar() {
        // onCreate has already replaced the -999 sentinel before it calls this method, so on that
        // path the toolbar always takes the status bar colour.
        if (statusBarColor != -999) {
            toolbar.setBackgroundColor(statusBarColor);
        }
        setSupportActionBar(toolbar);
        // The header text views show the title, so the action bar title is left blank.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void showTables(List<? extends TableInfo> tableInfoList) {
        errorScreens.setVisibility(View.GONE);
        updateTabVisibility(tableInfoList);
        viewPager.setVisibility(View.VISIBLE);
        List<String> titles = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (TableInfo tableInfo : tableInfoList) {
            urls.add(tableInfo.getTableUrl());
            titles.add(tableInfo.getTableTitle());
        }
        // Tabs scroll only when there are more than three tables, for example 4 scroll and 3 stay
        // fixed.
        if (tableInfoList.size() > 3) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        // Titles and URLs are filled in list order, so pager page i shows tableInfoList entry i.
        final TablesPagerAdapter pagerAdapter = new TablesPagerAdapter(getSupportFragmentManager(), titles, urls, navigationElement.getAttribute("inlineBannerKey"));
        viewPager.setAdapter(pagerAdapter);
        // Creates the tabs from the adapter's titles; the getTabAt call below depends on this
        // having run first.
        tabLayout.setupWithViewPager(viewPager, true);

        // The presenter chooses the starting index from the latest-table flag, the stored
        // "activeTab" attribute or the list itself.
        tabLayout.getTabAt(presenter.getActiveTabIndex(setLatestTable, navigationElement, tableInfoList)).select();
        // Only the intent extra is reset, so a later onCreate that reads this intent skips the
        // latest-table logic; the setLatestTable field keeps its value.
        getIntent().putExtra(SET_LATEST_TABLE, false);

        adHelper.apply(getContext(), tabLayout);

        // Registered after the initial select, so that first selection is neither tracked nor
        // stored.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabNavigator.setTabSelected(tabLayout, tab.getPosition(), true);

                // Only pages that are BaseFragment instances get onReady.
                final Fragment fragment = pagerAdapter.getFragment(tab.getPosition());

                if(fragment instanceof BaseFragment){
                    ((BaseFragment) fragment).onReady();
                }

                tracker.trackTabSelection(navigationElement, title, tab.getText().toString());
                // Stores the tab position as a string and puts the element back into the intent,
                // so an onCreate that reads this intent reopens on this tab through the
                // "activeTab" branch of getActiveTabIndex.
                navigationElement.getAttributes().put("activeTab", String.valueOf(tab.getPosition()));
                getIntent().putExtra("navigation_element", navigationElement);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabNavigator.setTabSelected(tabLayout, tab.getPosition(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void showNetworkError() {
        errorScreens.setVisibility(View.VISIBLE);
        // Flipper child 3 is the network error view, which has the reconnect button;
        // showServerError uses child 2.
        errorScreens.setDisplayedChild(3);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
    }

    @Override
    public void showServerError() {
        errorScreens.setVisibility(View.VISIBLE);
        errorScreens.setDisplayedChild(2);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
    }

    @Override
    public void hideErrorScreen() {
        errorScreens.setVisibility(View.GONE);
    }

    @Override
    public Snackbar createSnackbar(OnRefreshListener listener) {
        return new SnackbarBuilder(this).build(layout, listener);
    }

    @OnClick(R.id.reconnectButton)
    public void onReconnectButtonClick() {
        // Unlike the fragment, this retries without switching the flipper back to child 0.
        presenter.retry();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are assumed present, as createIntent always sets them.
        final Bundle extras = getIntent().getExtras();

        String url = extras.getString("url");
        String subTitle = extras.getString("subtitle");
        String date = extras.getString("date");
        int presenterType = extras.getInt("presenter_type", -1);
        title = extras.getString("title");
        setLatestTable = extras.getBoolean(SET_LATEST_TABLE);
        navigationElement = (NavigationElement) extras.getSerializable("navigation_element");
        // -999 means no status bar colour was passed in
        statusBarColor = extras.getInt("status_bar_color", -999);

        // Injection runs before super.onCreate; the module receives this activity both as
        // ErrorPopup and as TablesView, together with the URL and the navigation element.
        FlavourComponentResolver
                .resolveComponent(getApplicationContext())
                .plusTablesContainer(new ContainerModule(this, this, url, navigationElement))
                .injectActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tables_container);
        // No colour was passed, so the status bar and the toolbar both use the default resource
        // colour.
        if (statusBarColor == -999){
            statusBarColor = ContextCompat.getColor(this, R.color.tables_container_activity_status_bar_color);
        }
        getWindow().setStatusBarColor(statusBarColor);

        // Views must be bound before any of the field accesses below.
        ButterKnife.bind(this);
        titleTextView.setText(title);
        if (subTitle != null && !subTitle.isEmpty()) {
            subtitleTextView.setText(subTitle);
        } else {
            subtitleTextView.setVisibility(View.GONE);
        }
        if (date != null && !date.isEmpty()) {
            dateTextView.setText(date);
        } else {
            dateTextView.setVisibility(View.GONE);
        }
        // -1 is the default read when the "presenter_type" extra is missing.
        if (presenterType == -1) {
            throw new IllegalStateException("You must set a TABLE_PRESENTER type");
        }
        // SparseArray.get returns null for a key that has no presenter.
        presenter = presenters.get(presenterType);
        setupToolbar();
        showBadDataMessage();
        tintProgressBar();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onAction on pause is paired with onDismiss on resume.
        presenter.onAction();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onDismiss();
    }

    @Override
    public String getScreenTitle() {
        return title;
    }
}
