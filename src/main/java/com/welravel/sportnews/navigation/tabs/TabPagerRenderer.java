/*
 * Renders a navigation element as a row of tabs bound to a view-pager fragment in the content
 * placeholder. render checks for a bound activity and hands off to renderTabs. renderTabs reuses
 * or replaces the pager fragment, rebuilds the tabs through selectActiveTab, attaches the listener
 * from createTabListener and fires it once for the restored tab. The element's "activeTab"
 * attribute is the shared state: the listener writes the selected position into it, and
 * selectActiveTab and updateActiveSubSection read it back to restore a selection.
 */
package com.welravel.sportnews.navigation.tabs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.logging.LogLevel;
import app.logging.LogMessageEvent;
import app.navigation.targets.Navigator;
import app.navigation.targets.TargetRegistry;
import lib.content.tracking.analytics.events.SectionTracking;
import lib.content.tracking.analytics.events.TablesTracking;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.navigation.BaseViewPagerFragment;
import com.welravel.sportnews.navigation.NavigationViews;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.daldelia.apps.ui.BaseFragment;

import de.sky.sportnews.R;

import java.util.List;

public class TabPagerRenderer extends ToolbarThemeNavigation {

    /**
     * Log tag for the error and warning events published here; renderTabs passes its own literal
     * tag instead.
     */
    public static final String TAG = "j";

    @Override
    public int getVisibilityFlags() {
        return 1;
    }

    /**
     * Registers the "TOOLBAR_TABS" and "APP_BAR_LAYOUT" keys so later lookups by type resolve to
     * these view classes; the other keys used in renderTabs are not registered here.
     */
    public TabPagerRenderer(TargetRegistry registry, NavigationViews navigationViews) {
        super(navigationViews);
        registry.registerType("TOOLBAR_TABS", TabLayout.class);
        registry.registerType("APP_BAR_LAYOUT", AppBarLayout.class);
    }

    /**
     * Builds each tab's description from the matching item's title, its 1-based position and the
     * tab count, so the third of five tabs titled "Tables" formats ("Tables", 3, 5). Tabs and
     * items must line up by index; fewer items than tabs throws IndexOutOfBoundsException.
     */
    @SuppressLint("StringFormatMatches")
    private void setAccessibilityLabels(TabLayout tabLayout, NavigationElement navElement) {
        final int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            int position = tab.getPosition() + 1;
            if (tab != null) {
                String tabName = navElement.getItems().get(i).getTitle();
                String accessibilityLabel = tabLayout.getContext().getString(R.string.accessibility_top_tab_nav, tabName, position, tabCount);
                tab.setContentDescription(accessibilityLabel);
            }
        }
    }

    /**
     * The base render runs first. Without an activity there is no fragment manager to host the
     * pager, so the call only logs.
     */
    @Override
    public void render(Navigator navigator, NavigationElement navElement, String[] id) {
        super.render(navigator, navElement, id);
        if (navigator.getActivity() == null) {
            LogMessageEvent.publish(LogLevel.ERROR, TAG, "renderElement", "Cannot render element without a bound activity");
        } else {
            renderTabs(navigator, navElement, id);
        }
    }

    /**
     * The TabLayout is looked up by type alone, without the ids that renderTabs passes. The
     * listener captures the element, the pager fragment and the activity for every later
     * selection.
     */
    TabLayout.OnTabSelectedListener createTabListener(final NavigationElement navElement, final Navigator navigator, final BaseViewPagerFragment viewPagerFragment, final BottomNavigationView bottomNavigationView, final Activity activity) {

        final TabLayout tabLayout = (TabLayout) navigator.getBoundTargets().get(
                navigator.getBoundTargets().getTargetRegistry().getTargetType("TOOLBAR_TABS"));

        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The child item is chosen by tab position, so the tab order must match the order
                // of navElement's items.
                NavigationElement item = navElement.getItems().get(tab.getPosition());
                styler.postElementEvent(item, navigator.getContainerId());
                // If the selected child is itself "subSections", an event is posted for its
                // remembered active grandchild.
                updateActiveSubSection(item, navigator.getContainerId());

                viewPagerFragment.selectPage(tab.getPosition(), item);
                // Scrolling is posted so it runs after the current layout pass. The tab is checked
                // again because tabs can be removed before the posted action runs.
                tabLayout.post(() -> {
                    if (tabLayout.getTabAt(tab.getPosition()) != null) {
                        tabLayout.setScrollPosition(tab.getPosition(), 0, true);
                    }
                });

                // onReady and the FAB update run only for pages that are BaseFragment instances;
                // other pages are skipped.
                Fragment currentFragment = viewPagerFragment.getPageFragment(tab.getPosition());
                if (currentFragment instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) currentFragment;
                    baseFragment.onReady();
                    updateFab(navigator, baseFragment);
                }

                if (activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    mainActivity.resetBottomNavBehaviour();
                }

                // Update last known tab index
                navElement.getAttributes().put("activeTab", String.valueOf(tab.getPosition()));

                styler.setTabSelected(tabLayout, tab.getPosition(), true);

                updateParentSection(item);
            }

            // "default" counts only when it is stored as the string "true"; a missing "ua_tag"
            // becomes "". The walk starts at the element itself, so a "sections" element is its
            // own section. Tables tracking fires whether or not such an ancestor exists.
            private void updateParentSection(NavigationElement element) {
                boolean isDefault = element.getAttributes().get("default") != null &&
                        Boolean.parseBoolean((String) element.getAttributes().get("default"));
                String uaTag = element.getAttributes().containsKey("ua_tag") ? (String) element.getAttributes()
                        .get("ua_tag") : "";

                if (element.getType().equals("tables")) {
                    TablesTracking.trackTablesSelected();
                }

                // Walk up to the nearest "sections" ancestor
                NavigationElement parentItem = element;
                while (parentItem != null && !parentItem.getType().equals("sections")) {
                    parentItem = parentItem.getParent();
                }

                // With no "sections" ancestor, the current section stays unchanged and only a
                // warning is logged.
                if (parentItem != null) {
                    SectionTracking.setCurrentSection(uaTag, parentItem.getTitle(), isDefault);
                } else {
                    LogMessageEvent.publishFormatted(LogLevel.WARNING, TAG, "updateParentSection", "A parent in the heirarchy was null for ", element);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverses the selected styling that onTabSelected applied through the styler.
                styler.setTabSelected(tabLayout, tab.getPosition(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
    }

    /**
     * Acts only on "subSections" elements that have items. The position defaults to 0, so
     * "activeTab" = "2" posts items.get(2). A non-numeric value or an empty list throws. That
     * exception is caught when the call comes from renderTabs, but not when it comes from a later
     * tab tap.
     */
    void updateActiveSubSection(NavigationElement parent, int containerId) {
        List<NavigationElement> items = parent.getItems();
        if (items != null) {
            int position = 0;

            // If the parent element is of type "subSections", then grab the stored active position.
            if (parent.getType().equals("subSections")) {
                if (parent.getAttributes().containsKey("activeTab")) {
                    position = Integer.parseInt((String) parent.getAttributes().get("activeTab"));
                }
                postSubSectionEvent(items.get(position), containerId);
            }
        }
    }

    @Override
    public String getType() {
        // Same literal as the ancestor type that updateParentSection searches for.
        return "sections";
    }

    /**
     * Returns a fresh Bundle for each new pager fragment. Subclasses can override it to add
     * arguments before "NAV_ELEMENT" is put in.
     */
    protected Bundle createArguments() {
        return new Bundle();
    }

    void postSubSectionEvent(final NavigationElement item, final int containerId) {
        styler.postElementEvent(item, containerId);
    }

    /**
     * Method used to render a nav element as a tab pager.
     *
     * @param navigator  a reference to the class responsible for navigating this path.
     * @param navElement the element to be rendered.
     * @param id         the ids passed on when resolving the bound views.
     */
    void renderTabs(Navigator navigator, NavigationElement navElement, String[] id) {
        final TargetRegistry typeRegistry = navigator.getBoundTargets().getTargetRegistry();
        // Any failure is logged and not rethrown: a missing target, a wrong cast, or a bad tab
        // index. The tab UI can then be left partly rebuilt.
        try {
            TabLayout tabLayout = (TabLayout) navigator.getBoundTargets().get(typeRegistry.getTargetType("TOOLBAR_TABS"), id);
            FrameLayout containerPlaceholder = (FrameLayout) navigator.getBoundTargets().get(typeRegistry.getTargetType("CONTENT_PLACEHOLDER"), id);
            BottomNavigationView bottomNavigationView = (BottomNavigationView) navigator.getBoundTargets().get(typeRegistry.getTargetType("BOTTOM_BAR"), id);

            AppCompatActivity mainActivity = (AppCompatActivity) navigator.getActivity();
            FragmentManager childFragmentManager = mainActivity.getSupportFragmentManager();
            Fragment fragmentContainer = childFragmentManager.findFragmentById(containerPlaceholder.getId());
            // The fragment is reused only if it is a BaseViewPagerFragment whose "NAV_ELEMENT"
            // argument is the same instance (compared by reference). An equal but distinct element
            // still causes a replacement.
            if (fragmentContainer == null || fragmentContainer.getArguments() == null || !(fragmentContainer instanceof BaseViewPagerFragment)
                    || navElement != fragmentContainer.getArguments().getSerializable("NAV_ELEMENT")) {
                fragmentContainer = new BaseViewPagerFragment();

                Bundle createArguments = createArguments();
                createArguments.putSerializable("NAV_ELEMENT", navElement);
                fragmentContainer.setArguments(createArguments);

                FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
                fragmentTransaction.replace(containerPlaceholder.getId(), fragmentContainer);
                // The transaction runs synchronously so the new fragment is attached before its
                // pager is read below. Allowing state loss keeps it from throwing after state has
                // been saved.
                fragmentTransaction.commitNowAllowingStateLoss();
            }

            updateFab(navigator, (BaseViewPagerFragment) fragmentContainer);

            // Clearing tabs and old listeners leaves only the listener added below, which refers
            // to the current element and fragment.
            tabLayout.removeAllTabs();
            tabLayout.clearOnTabSelectedListeners();

            // Runs before the listener is added, so the initial selection during setup does not
            // reach it. The call at 214 then applies selection effects once for the restored
            // index.
            int index = selectActiveTab(tabLayout, (BaseViewPagerFragment) fragmentContainer, navElement);

            TabLayout.OnTabSelectedListener listener = createTabListener(navElement, navigator, (BaseViewPagerFragment) fragmentContainer, bottomNavigationView, mainActivity);
            tabLayout.addOnTabSelectedListener(listener);
            // Invoked by hand so tracking, events, styling and the "activeTab" write also happen
            // for the first tab shown. An out-of-range index gives a null tab, and the resulting
            // exception is caught above.
            listener.onTabSelected(tabLayout.getTabAt(index));
        } catch (Exception e) {
            LogMessageEvent.publishFormatted(LogLevel.ERROR, "TabPagerRenderer", "renderTabs", "%s: %s", e.getClass().getName(),
                    e.getMessage());
        }
    }

    int selectActiveTab(TabLayout tabLayout, BaseViewPagerFragment viewPagerFragment, NavigationElement navElement) {
        // Rebuilds the tabs from the pager's adapter. A single tab hides the strip with GONE.
        tabLayout.setupWithViewPager(viewPagerFragment.getPager());

        if (tabLayout.getTabCount() == 1) {
            tabLayout.setVisibility(View.GONE);
        }
        setAccessibilityLabels(tabLayout, navElement);
        styler.configureScrollableTabs(tabLayout, navElement.getItems());

        // Defaults to the first tab. For example, "activeTab" = "1" moves the pager to page 1
        // without animation and returns 1.
        int index = 0;
        if (navElement.getAttributes().containsKey("activeTab")) {
            index = Integer.parseInt((String) navElement.getAttributes().get("activeTab"));
            viewPagerFragment.getPager().setCurrentItem(index, false);
        }
        return index;
    }

    @Override
    public int getPriority() {
        return 2;
    }
}
