/*
 * Renders a bottom navigation bar from a navigation element. Its attributes supply the background,
 * active and inactive colors, and its first four child items become menu entries with icons,
 * accessible descriptions and an initial selection. Each menu item's id equals its position in the
 * child list, which is how the selection listener maps a tapped item back to the child it hands to
 * the navigator. Selecting a tab also hides and detaches the FAB and clears the toolbar tabs. The
 * constructor registers the "BOTTOM_BAR" target type that render looks up.
 */
package com.welravel.sportnews.navigation.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.MenuItem;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.digitalcontentsdk.navigation.services.JSONAcquisitor;
import com.welravel.digitalcontentsdk.navigation.services.ResourceLocation;
import com.welravel.sportnews.utils.ViewUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import de.sky.sportnews.R;

import nav.executor.Renderer;
import app.navigation.targets.BoundTargets;
import app.navigation.targets.Navigator;
import app.navigation.targets.TargetRegistry;
import app.base.sport.analytics.tracking.AnalyticsTracker;

import java.util.List;
import java.util.Map;

/**
 * Renderer for the bottom bar menu.
 */
public class BottomBarMenuHandler implements Renderer {

    public BottomBarMenuHandler(TargetRegistry registry) {
        registry.registerType("BOTTOM_BAR", BottomNavigationView.class);
    }

    private boolean hasItemAt(int index, List<NavigationElement> sports) {
        // index is within the list OR the item at that index is a sport list
        return sports.size() > index || sports.get(index).getType().equals("sportList");
    }

    /**
     * Returns 0 for a null value or for any parse failure. A value whose resource location has
     * type "attr" is resolved as a theme attribute to a color resource; anything else goes to
     * Color.parseColor, e.g. "#FF0000". Because 0 is also fully transparent, callers treat 0 as
     * "not set".
     */
    private int parseColor(String conversionValue, Context context) {
        if (conversionValue != null) {
            try {


                ResourceLocation res = JSONAcquisitor.parseResourceLocation(conversionValue);
                if (res.getType().equals("attr")) {
                    return ContextCompat.getColor(context, ViewUtils.resolveThemeAttribute(context, res.getName()));
                } else {
                    return Color.parseColor(conversionValue);
                }
            } catch (Exception e) {
                return 0;
            }

        }
        return 0;
    }

    /**
     * Always returns true, so the bar shows the tapped item as selected. Item ids double as
     * indexes into element's items, which holds because render assigns each item an id equal to
     * its position.
     */
    private boolean onItemSelected(final NavigationElement element, final Navigator navigator,
                                   TabLayout appbarTabs, final BottomNavigationView bottomBar,
                                   final MenuItem item) {

        if (hasItemAt(item.getItemId(), element.getItems())) {
            resetFab(navigator);
            if (appbarTabs != null) {
                appbarTabs.removeAllTabs();
            }
            navigator.supports(element.getItems().get(item.getItemId()));

            bottomBar.setContentDescription("Selected" + item.getItemId());
            AnalyticsTracker.trackEvent("", element.getTitle(), false);
        }

        return true;
    }

    /**
     * Hides the FAB and strips its CoordinatorLayout behavior and click listener, so no earlier
     * action stays attached. The cast requires the FAB's layout params to be CoordinatorLayout
     * params.
     */
    private void resetFab(final Navigator navigator) {

        final TargetRegistry registry = navigator.getBoundTargets().getTargetRegistry();
        final FloatingActionButton fab = (FloatingActionButton) navigator.getBoundTargets().get(registry.getTargetType("FAB"));
        if (fab != null) {
            fab.hide();
            final CoordinatorLayout.LayoutParams layoutParams =
                    (CoordinatorLayout.LayoutParams) fab.getLayoutParams();
            layoutParams.setBehavior(null);
            fab.setOnClickListener(null);
        }
    }

    @Override
    public void render(final Navigator navigator, NavigationElement data, String... args) {
        Activity activity = navigator.getActivity();
        Resources resources = activity.getResources();
        final BoundTargets targets = navigator.getBoundTargets();
        final TargetRegistry registry = targets.getTargetRegistry();


        final TabLayout tabs = (TabLayout) targets.get(registry.getTargetType("TOOLBAR_TABS"), args);
        BottomNavigationView bottomNavigationView = (BottomNavigationView) targets.get(registry.getTargetType("BOTTOM_BAR"), args);
        Map<String, String> attributes = data.getAttributes();

        String backgroundColor = attributes.get("backgroundColor");
        String lightColor = attributes.get("inactiveColor");
        String darkColor = attributes.get("activeColor");

        // Missing or unparsable colors become 0, and the state lists below are applied only when
        // both the active and the inactive color are non-zero.
        int lightColorParsed = parseColor(lightColor, activity);
        int darkColorParsed = parseColor(darkColor, activity);


        // ColorStateList picks the first matching state set, so pressed wins over checked, and
        // unchecked items get the inactive color. The colors line up by index with this array.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed}, // pressed
                new int[]{android.R.attr.state_checked}, // checked
                new int[]{-android.R.attr.state_checked}  // unchecked
        };

        int[] colors = new int[]{
                darkColorParsed,
                darkColorParsed,
                lightColorParsed
        };

        int backgroundColorParsed = parseColor(backgroundColor, activity);
        // A background that parses to 0 leaves the bar's existing background untouched.
        if (backgroundColorParsed != 0) {
            bottomNavigationView.setBackgroundColor(backgroundColorParsed);
        }


        if (lightColorParsed != 0 && darkColorParsed != 0) {
            bottomNavigationView.setItemTextColor(new ColorStateList(states, colors));
            bottomNavigationView.setItemIconTintList(new ColorStateList(states, colors));
        }

        // Clearing first makes a repeated render rebuild the menu instead of appending duplicate
        // entries.
        bottomNavigationView.getMenu().clear();
        final List<NavigationElement> sports = data.getItems();

        // At most four entries are added; with six children, only indexes 0 to 3 get menu items.
        final int maxElement = Math.min(sports.size(), 4);
        bottomNavigationView.setContentDescription("Selected 0");
        for (int i = 0; i < maxElement; i++) {


            NavigationElement item = sports.get(i);
            String iconUrl = (String) item.getAttributes().get("iconUrl");
            // This is the fallback icon when iconUrl is empty or its name does not resolve.
            // getIdentifier with a null type and package needs a fully qualified
            // package:type/entry name and returns 0 when nothing matches.
            int iconId = R.drawable.icon_sports;

            if (iconUrl != null && iconUrl.length() > 0) {
                ResourceLocation iconResourceLocation = JSONAcquisitor.parseResourceLocation(iconUrl);
                int resolvedIconId = resources.getIdentifier(iconResourceLocation.getName(), null, null);
                if (resolvedIconId != 0) {
                    iconId = resolvedIconId;
                }

            }
            StringBuilder sb = new StringBuilder(item.getTitle());
            // The position is 1-based, but the count is the full child list size rather than the
            // four shown. For example, the third of six children is formatted with 3 and 6.
            int tabPosition = i + 1;
            int tabCount = (int) data.getItems().size();
            String str = resources.getString(R.string.accessibility_tab_nav, tabPosition, tabCount);
            sb.append(str);
            MenuItem menuItem = bottomNavigationView.getMenu().add(0, i, i, item.getTitle());
            menuItem.setIcon(iconId);
            // MenuItem.setContentDescription exists only from API 26, so older devices keep the
            // plain title.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                menuItem.setContentDescription(sb.toString());
            }
            // Each child whose subtree contains the initial home view selects its own id. If
            // several children match, the last one in the loop stays selected.
            if (hasInitialView(item)) {
                bottomNavigationView.setSelectedItemId(i);
                bottomNavigationView.setContentDescription("Selected" + i);
            }
        }

        // The listener is attached after the menu is built and captures this render's element,
        // navigator, bar and tabs.
        bottomNavigationView.setOnNavigationItemSelectedListener(createItemListener(navigator, data, bottomNavigationView, tabs));
    }

    /**
     * Depth-first search that is true when this element or any descendant reports initialView for
     * "initialHomeView". An element with null items ends the search on that branch.
     */
    protected boolean hasInitialView(NavigationElement data) {
        if (data.isInitialView("initialHomeView")) {
            return true;
        } else {
            if (data.getItems() != null) {
                for (NavigationElement child : data.getItems()) {
                    if (hasInitialView(child)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    protected BottomNavigationView.OnNavigationItemSelectedListener createItemListener(final Navigator navigator, final NavigationElement data,
                                                        final BottomNavigationView bottomNavigationView,
                                                        final TabLayout tabs) {

        return new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(final MenuItem item) {
                return BottomBarMenuHandler.this.onItemSelected(data, navigator, tabs, bottomNavigationView, item);
            }
        };
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public String getType() {
        return "bottomBarMenu";
    }
}
