/*
 * Base renderer that themes the screen for a navigation element: it sets the toolbar title,
 * animates the toolbar, tab and status bar colors, toggles the up button, checks the matching
 * bottom bar item and expands the app bar. Color choices read and write static fields shared by
 * every instance, so one render's outcome depends on the colors left by the previous one.
 * Subclasses choose tab visibility through getVisibilityFlags and call applyStyle and updateFab
 * from their own code. All color work happens only when a toolbar tabs target is bound.
 */
package com.welravel.sportnews.navigation.tabs;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.digitalcontentsdk.navigation.services.JSONAcquisitor;
import com.welravel.digitalcontentsdk.navigation.services.ResourceLocation;
import com.welravel.sportnews.navigation.NavigationViews;
import com.welravel.sportnews.utils.ViewUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.daldelia.apps.ui.BaseFragment;
import com.daldelia.apps.ui.ThemeAttributes;

import de.sky.sportnews.R;

import nav.executor.Renderer;
import app.navigation.targets.BoundTargets;
import app.navigation.targets.Navigator;
import app.navigation.targets.TargetRegistry;

import java.util.List;

public abstract class ToolbarThemeNavigation implements Renderer {

    /**
     * These fields are static, so they are shared across all renderers. After a sport-colored
     * render, currentColor goes back to the default toolbar color, and previousColor carries the
     * last tab or sport color into the next render's animations.
     */
    public static int currentColor;
    public static int currentStatusBarColor;
    public static int previousColor;
    /**
     * Set to 750 at the start of each style pass and to 0 for the home element, then reused by
     * applyTabColors in the same pass.
     */
    private static int transitionDuration;

    protected final NavigationViews styler;

    protected ToolbarThemeNavigation(NavigationViews styler) {
        this.styler = styler;
    }

    private void applyToolbarStyle(Navigator navigator, int visibilityFlags, NavigationElement data) {
        // Only bit 0 of the flags is read: 1 shows the tabs, and 0 hides them with GONE.
        boolean shown = (visibilityFlags & 1) == 1;
        int visibility = shown ? View.VISIBLE : View.GONE;

        TabLayout tabs = (TabLayout) navigator.getBoundTargets().get(navigator.getBoundTargets().getTargetRegistry().getTargetType("TOOLBAR_TABS"));


        transitionDuration = 750;

        if (isHome(data)) transitionDuration = 0;


        if (tabs != null) {
            Toolbar toolbar = (Toolbar) navigator.getBoundTargets().get(navigator.getBoundTargets().getTargetRegistry().getTargetType("TOOLBAR_TITLE"));

            tabs.setVisibility(visibility);

            Window win = navigator.getActivity().getWindow();
            int defaultToolbarColor = ThemeAttributes.resolveColor(navigator.getActivity(), R.attr.default_toolbar_color);
            int defaultStatusBarColor = ContextCompat.getColor(navigator.getActivity(), R.color.default_status_bar );


            styler.cancelAnimations(toolbar,tabs);

            // Runs when a sportColor is present and differs from currentColor. Because
            // currentColor is reset to the default right after, the same sport color animates
            // again on the next render. Color.parseColor throws IllegalArgumentException for a
            // malformed value.
            if (data.getAttributes().get("sportColor") != null
                    && currentColor != Color.parseColor((String) data.getAttributes().get("sportColor"))) {

                currentColor = Color.parseColor((String) data.getAttributes().get("sportColor"));
                currentStatusBarColor = Color.parseColor((String) data.getAttributes().get("sportColor"));

                styler.animateBackground(currentColor, defaultToolbarColor,  toolbar,transitionDuration);
                styler.animateBackground(currentColor, defaultToolbarColor,  tabs,transitionDuration);
                styler.animateStatusBar(currentStatusBarColor, defaultToolbarColor,win, transitionDuration);

                // For example, with sportColor "#FF0000", previousColor becomes red and both
                // current fields return to the default toolbar color.
                previousColor = currentColor;
                currentColor = defaultToolbarColor;
                currentStatusBarColor = defaultToolbarColor;

            } else if (isHome(data)) {

                String statusColor = (String) data.getAttributes().get("statusBarColor");

                styler.animateBackground(Color.TRANSPARENT, Color.TRANSPARENT, toolbar,  transitionDuration);

                // API 21 and 22 use the default status bar color, API 23 and up go transparent,
                // and older versions use statusBarColor when it is non-empty.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {

                    styler.animateStatusBar(defaultStatusBarColor, defaultStatusBarColor,win, transitionDuration);

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    styler.animateStatusBar(Color.TRANSPARENT, Color.TRANSPARENT,win, transitionDuration);
                    styler.animateBackground(Color.TRANSPARENT,Color.TRANSPARENT,  toolbar,  transitionDuration);

                } else {

                    if (statusColor != null && statusColor.length() > 0) {

                        int statusColorParsed = Color.parseColor(statusColor);
                        styler.animateStatusBar(statusColorParsed, statusColorParsed, win, transitionDuration);
                    }
                }

                currentColor = defaultToolbarColor;
                currentStatusBarColor = defaultStatusBarColor;
                previousColor = defaultToolbarColor;

            } else if (data.getParent() != null && data.getParent().getType().equals("bottomBarMenu")) {
                // Reached only for a direct child of a bottomBarMenu that has no new sport color
                // and is not home. A backgroundImageUrl leaves the toolbar background alone, but
                // the tabs are still animated.
                if (data.getAttribute("backgroundImageUrl") == null) {
                    styler.animateBackground(defaultToolbarColor, currentColor, toolbar,  transitionDuration);
                }

                styler.animateBackground(defaultToolbarColor, currentColor, tabs,  transitionDuration);

                String statusColor = (String) data.getAttributes().get("statusBarColor");


                // A non-empty statusBarColor takes the place of the default status bar color for
                // this screen.
                if (statusColor != null && statusColor.length() > 0) {

                    int statusColorParsed = Color.parseColor(statusColor);
                    styler.animateStatusBar(statusColorParsed, defaultToolbarColor, win, transitionDuration);

                } else {

                    styler.animateStatusBar(defaultStatusBarColor, defaultToolbarColor,win,transitionDuration);
                }

                currentColor = defaultToolbarColor;
                currentStatusBarColor = defaultStatusBarColor;
                previousColor = defaultToolbarColor;

            }

            // Runs after whichever branch applied, or none, so tab colors are reapplied on every
            // pass that has tabs.
            applyTabColors(navigator, data, tabs, defaultToolbarColor);
        }
    }

    private void updateActionBar(Navigator navigator, NavigationElement data) {
        boolean useToggle = false;
        // The up button is enabled only for direct children of a sportList element and disabled
        // for everything else.
        if (data.getParent() != null && data.getParent().getType().equals("sportList")) {
            useToggle = true;
        }

        final BoundTargets targets = navigator.getBoundTargets();
        final TargetRegistry registry = targets.getTargetRegistry();

        ActionBar actionBar = (ActionBar) targets.get(registry.getTargetType("ACTION_BAR"));
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(useToggle);
        }
    }

    private boolean isHome(NavigationElement data) {
        // Home is detected by the title alone, compared case-insensitively; a null title throws.
        return data.getTitle().equalsIgnoreCase("Home");
    }


    /**
     * tabBarColor and tabTextColor each accept either a theme attribute reference or a color
     * string. When the new tab color equals previousColor, the animation is given the default
     * toolbar color in its place. The tab color then becomes previousColor for the next pass.
     */
    private void applyTabColors(final Navigator navigator, NavigationElement data, TabLayout tabs, int defaultToolbarColor) {
        int white = ContextCompat.getColor(navigator.getActivity(), R.color.white);
        String tabColor = (String) data.getAttributes().get("tabBarColor");

        if (tabColor != null && tabColor.length() > 0) {
            int tabColorParsed;

            ResourceLocation res = JSONAcquisitor.parseResourceLocation(tabColor);
            if (res.getType().equals("attr")) {
                int colorId = ViewUtils.resolveThemeAttribute(navigator.getActivity(), res.getName());
                tabColorParsed = ContextCompat.getColor(navigator.getActivity(), colorId);
            } else {
                tabColorParsed = Color.parseColor(tabColor);
            }

            if (tabColorParsed == previousColor)
                previousColor = defaultToolbarColor;

            styler.animateBackground(tabColorParsed, previousColor, tabs,  transitionDuration);

            previousColor = tabColorParsed;

        }
        String tabTextColor = (String) data.getAttributes().get("tabTextColor");

        if (tabTextColor != null && tabTextColor.length() > 0) {
            int tabTextColorParsed;

            ResourceLocation textColor = JSONAcquisitor.parseResourceLocation(tabTextColor);
            if (textColor.getType().equals("attr")) {
                int colorId = ViewUtils.resolveThemeAttribute(navigator.getActivity(), textColor.getName());
                tabTextColorParsed = ContextCompat.getColor(navigator.getActivity(), colorId);
            } else {
                tabTextColorParsed = Color.parseColor(tabTextColor);
            }

            // One color is used for normal and selected tab text and for the indicator; without
            // tabTextColor, all three become white.
            tabs.setTabTextColors(tabTextColorParsed, tabTextColorParsed);
            tabs.setSelectedTabIndicatorColor(tabTextColorParsed);
        } else {
            // Defaults

            tabs.setTabTextColors(white, white);
            tabs.setSelectedTabIndicatorColor(white);
        }
    }


    @Override
    public void render(Navigator navigator, NavigationElement data, String... args) {

        styler.applyToolbarTitle(navigator, data, args);

        applyStyle(navigator, data, getVisibilityFlags());

        final TargetRegistry registry = navigator.getBoundTargets().getTargetRegistry();
        BottomNavigationView navigationView = (BottomNavigationView) navigator.getBoundTargets().get(registry.getTargetType("BOTTOM_BAR"), args);

        if (navigationView != null) {
            NavigationElement child = data;
            NavigationElement parent = child.getParent();
            // Walks up from the element to the nearest bottomBarMenu ancestor, with child tracking
            // the node one level below it. For example, a tab inside the third sport resolves to
            // index 2.
            while (parent != null) {
                if (parent.getType().equals("bottomBarMenu")) {
                    List<NavigationElement> sports = parent.getItems();
                    // Only the first four items have menu entries, and indexOf returns -1 for
                    // anything not in the list; an ancestor with no entry checks nothing.
                    int index = sports.indexOf(child);
                    if (index >= 0 && index < navigationView.getMenu().size() && !navigationView.getMenu().getItem(index).isChecked()) {
                        navigationView.getMenu().getItem(index).setChecked(true);
                    }
                    break;
                }
                child = parent;
                parent = child.getParent();
            }
        }

        AppBarLayout layout = (AppBarLayout) navigator.getBoundTargets().get(registry.getTargetType("APP_BAR_LAYOUT"), args);
        if (layout != null) {
            // Expanding the app bar brings a collapsed toolbar back into view on each render.
            layout.setExpanded(true);
        }

    }

    /**
     * Applies the toolbar style and then the action bar toggle; subclasses can call it with other
     * flags.
     */
    protected void applyStyle(Navigator navigator, NavigationElement data, int visibilityFlags) {
        applyToolbarStyle(navigator, visibilityFlags, data);
        updateActionBar(navigator, data);
    }

    protected void updateFab(Navigator navigator, BaseFragment fragment) {
        // The FAB is shown and enabled only when the fragment exists, can reload and is a click
        // listener. The listener is attached whenever the fragment is one, even if the FAB stays
        // hidden.
        boolean enableRefresh = fragment != null && fragment.canReload() && fragment instanceof View.OnClickListener;
        final TargetRegistry registry = navigator.getBoundTargets().getTargetRegistry();
        final FloatingActionButton fab = (FloatingActionButton) navigator.getBoundTargets().get(registry.getTargetType("FAB"));
        if (fab != null) {
            if (enableRefresh) {
                fab.show();
                fab.setEnabled(true);

            } else {
                fab.hide();
                fab.setEnabled(false);
            }

            if (fragment instanceof View.OnClickListener) {
                fab.setOnClickListener((View.OnClickListener) fragment);
            } else {
                fab.setOnClickListener(null);
            }
        }
    }

    /**
     * Bit flags read by applyToolbarStyle, where bit 0 controls toolbar tab visibility.
     */
    public abstract int getVisibilityFlags();
}
