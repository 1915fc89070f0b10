/*
 * Fragment form of the tables screen, embedded in a host activity that must implement ErrorPopup.
 * onCreateView reads the navigation element from the arguments and injects this fragment;
 * onViewCreated chooses the presenter by type and takes the sport tag from the parent element or
 * from saved state. showTables builds the pages, building the URL from the competition id when a
 * sport tag is present, and restores the stored "activeTab". onReady retries when the network
 * error view is showing; onPause and onDestroyView call presenter.onAction, and onResume calls
 * presenter.onDismiss.
 */
package com.welravel.sportnews.feature.tables.container;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.tables.di.ContainerModule;
import com.welravel.sportnews.feature.tables.data.TableInfo;
import com.welravel.sportnews.feature.tables.network.models.Competition;
import com.welravel.sportnews.navigation.NestedViewPagerView;
import com.google.android.material.tabs.TabLayout;
import com.daldelia.apps.ui.BaseFragment;
import com.daldelia.apps.ui.popup.ErrorPopup;
import com.daldelia.apps.utils.TabsHelper;

import app.di.FlavourComponentResolver;
import app.sport.video.consent.events.EventManager;

import de.sky.sportnews.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TablesContainerFragment extends BaseFragment implements TablesView {

    /**
     * Taken from the parent navigation element on first creation and from saved state afterwards;
     * when it is non-null, showTables builds table URLs instead of reading them.
     */
    private String sportsTag;

    @Inject
    SparseArray<TablesPresenter> presenters;

    @Inject
    TabsHelper adHelper;

    @Inject
    EventManager tracker;

    @BindView(R.id.tabs_tables)
    TabLayout tabLayout;

    @BindView(R.id.tables_viewpager)
    NestedViewPagerView tablesViewpager;

    @BindView(R.id.error_screen_flipper)
    ViewFlipper errorScreens;

    @BindView(R.id.bad_data_subheading)
    TextView badDataSubheading;

    @BindView(R.id.loading_progress_bar)
    ProgressBar loadingProgressBar;

    /**
     * Replaced on every showTables call; the listener reads this field when a tab is selected, so
     * it always uses the newest adapter.
     */
    private TablesPagerAdapter pagerAdapter;

    private NavigationElement navigationElement;
    TablesPresenter presenter;

    /**
     * Kept in a field so that showTables registers this same object each time.
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The ad helper is applied again on every selection, not only once after the tabs are
            // built.
            adHelper.apply(getContext(), tabLayout);

            final Fragment fragment = pagerAdapter.getFragment(tab.getPosition());

            if(fragment instanceof BaseFragment){
                ((BaseFragment) fragment).onReady();
            }

            tracker.trackTabSelection(navigationElement, tab.getText().toString());
            // The position is stored as a string so that showTables can restore it with
            // Integer.parseInt.
            navigationElement.getAttributes().put("activeTab", String.valueOf(tab.getPosition()));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private String getInlineBannerKey() {
        return navigationElement.getAttribute("inlineBannerKey");
    }

    /**
     * The argument keys must match those read in onCreateView and onViewCreated.
     */
    public static TablesContainerFragment newInstance(NavigationElement navigationElement, int presenterType) {
        final TablesContainerFragment tablesContainerFragment = new TablesContainerFragment();
        final Bundle args = new Bundle();
        args.putSerializable("NAV_ELEMENT", navigationElement);
        args.putInt("presenter_type", presenterType);
        tablesContainerFragment.setArguments(args);
        return tablesContainerFragment;
    }

    private void retryLoad() {
        // Switching back to child 0 moves the flipper off the network error child 3, so onReady
        // does not retry again while this load runs.
        errorScreens.setDisplayedChild(0);
        presenter.retry();
    }

    private void updateTabVisibility(List<? extends TableInfo> tableInfoList) {
        // Same rule as the activity: zero or one table hides the tab strip, and a null list leaves
        // it visible.
        int numberOfTabs = (tableInfoList != null && tableInfoList.size() <= 1) ? View.GONE : View.VISIBLE;
        tabLayout.setVisibility(numberOfTabs);
    }

    private void showBadDataMessage() {
        final String badDataTablesDescription = getString(R.string.bad_data_tables_description);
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
        final TabLayout.Tab tab = tabLayout.getTabAt(tablesViewpager.getCurrentItem());
        if (tab != null && tab.getText() != null) {
            return tab.getText().toString();
        } else {
            return null;
        }
    }

    @Override
    public void showTables(List<? extends TableInfo> tableInfoList) {
        errorScreens.setVisibility(View.GONE);
        updateTabVisibility(tableInfoList);
        tablesViewpager.setVisibility(View.VISIBLE);
        List<String> titles = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (TableInfo tableInfo : tableInfoList) {
            // With a sport tag the table URL is built from the competition id
            if(sportsTag == null) {
                urls.add(tableInfo.getTableUrl());
            } else {
                // Each entry must then be a Competition; for example tag "football" and id 5 fill
                // the two %s slots as ".../football/competition/league-tables/5".
                urls.add(String.format("https://data.example/api/score-centre/v1/%s/competition/league-tables/%s", sportsTag, ((Competition) tableInfo).getId()));
            }
            titles.add(tableInfo.getTableTitle());
        }
        // Uses the child fragment manager because the table pages are nested inside this fragment.
        pagerAdapter = new TablesPagerAdapter(getChildFragmentManager(), titles, urls, getInlineBannerKey());

        tablesViewpager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(tablesViewpager, true);
        // Restores the tab saved by the listener; smooth scrolling is off, so the pager jumps
        // straight to that page.
        if (navigationElement.getAttributes().containsKey("activeTab")) {
            tablesViewpager.setCurrentItem(Integer.parseInt((String) navigationElement.getAttributes().get("activeTab")), false);
        }

        // Added after the restore, so restoring the tab is neither tracked nor applied again.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        adHelper.apply(getContext(), tabLayout);
    }

    @Override
    public void onReady() {
        super.onReady();
        // errorScreens is null until the views are bound; child 3 means showNetworkError ran, so
        // becoming ready starts a retry.
        if (errorScreens != null && errorScreens.getDisplayedChild() == 3) {
            retryLoad();
        }
    }

    @Override
    public void showNetworkError() {
        errorScreens.setVisibility(View.VISIBLE);
        errorScreens.setDisplayedChild(3);
        tabLayout.setVisibility(View.GONE);
        tablesViewpager.setVisibility(View.GONE);
    }

    @Override
    public void showServerError() {
        errorScreens.setVisibility(View.VISIBLE);
        errorScreens.setDisplayedChild(2);
        tabLayout.setVisibility(View.GONE);
        tablesViewpager.setVisibility(View.GONE);
    }

    @Override
    public String getScreenTitle() {
        return navigationElement.getTitle();
    }

    @Override
    public void hideErrorScreen() {
        errorScreens.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must contain "NAV_ELEMENT", and the host activity is cast to ErrorPopup,
        // so any other host fails with ClassCastException.
        navigationElement = (NavigationElement) getArguments().get("NAV_ELEMENT");
        FlavourComponentResolver
                .resolveComponent(getContext().getApplicationContext())
                .plusTablesContainer(new ContainerModule((ErrorPopup) getHostActivity(), this, navigationElement.getLink(), navigationElement))
                .injectFragment(this);
        return inflater.inflate(R.layout.fragment_tables, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A pause followed by the view's destruction calls onAction twice.
        presenter.onAction();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onAction();
    }

    @OnClick(R.id.reconnectButton)
    public void onReconnectButtonClick() {
        retryLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onDismiss();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the tag so that a recreated fragment does not have to read it from the parent
        // element again.
        outState.putString("sports_tag", sportsTag);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final int presenterType = getArguments().getInt("presenter_type", -1);

        if(savedInstanceState == null) {
            // On first creation the navigation element must have a parent.
            sportsTag = navigationElement.getParent().getTag();
        } else {
            sportsTag = savedInstanceState.getString("sports_tag");
        }

        // -1 means the "presenter_type" argument was never set by newInstance.
        if (presenterType == -1) {
            throw new IllegalStateException("You must set a TABLE_PRESENTER type");
        }
        presenter = presenters.get(presenterType);
        showBadDataMessage();
        tintProgressBar();
    }

}
