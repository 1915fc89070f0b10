/*
 * Provides view helpers for navigation screens. applyToolbarTitle reads a Navigator's bound
 * targets by the type names that registerViewIds registers, so registerViewIds has to run first.
 * With them it sets the toolbar title, toggles, background image and logo insets. The tab helpers
 * set tab mode and gravity, build accessibility descriptions and mark the selected tab's typeface.
 * The colour helpers animate view backgrounds and the status bar. Those animators are kept in view
 * tags and in a static field so cancelAnimations can stop them. ElementFilter runs a depth-first,
 * limited search for elements of one type.
 */
package com.welravel.sportnews.navigation;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.digitalcontentsdk.navigation.services.JSONAcquisitor;
import com.welravel.digitalcontentsdk.navigation.services.ResourceLocation;
import com.google.android.material.tabs.TabLayout;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.utils.AppUtils2;

import de.sky.sportnews.R;

import app.navigation.targets.Navigator;
import app.navigation.targets.TargetRegistry;
import com.mobile.app.net.request.ApiRequest;
import nav.event.ExecutionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * View helpers for toolbars, tabs and colour animations used by navigation screens.
 */
public class NavigationViews {
    /**
     * The field is static, so it is shared by all instances. animateStatusBar overwrites it with
     * its latest animator, and cancelAnimations cancels it.
     */
    public static ObjectAnimator colorAnimator;
    private final TypefaceCache uiHelper;
    private final AppUtils2 appUtils;

    public NavigationViews(TypefaceCache uiHelper, AppUtils2 appUtils) {
        this.uiHelper = uiHelper;
        this.appUtils = appUtils;
    }

    /**
     * Installs a ToolbarInsetsListener and then requests an inset pass, so the listener runs again
     * with the current insets instead of waiting for the next system change.
     */
    private void applyToolbarInsets(final Toolbar toolbar, final ImageView logoView, final Group contentGroup) {
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, new ToolbarInsetsListener(toolbar, logoView, contentGroup));
        toolbar.requestApplyInsets();
    }

    /**
     * For a toolbar without logo (the login screen's): its top padding keeps its content below the
     * top system inset.
     */
    public void applyToolbarInsets(final Toolbar toolbar) {
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, (view, insets) -> {
            // Replaces all padding, so any left, right or bottom padding becomes 0.
            view.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
            return insets;
        });
        toolbar.requestApplyInsets();
    }

    /**
     * Assumes the layout's first child is the tab strip and that tab i belongs to elements.get(i),
     * so there must be at least as many elements as tabs. Every element except the last names its
     * right neighbour. For titles A, B, C the descriptions are "A tab, to left of B tab", "B tab,
     * to left of C tab" and "C last tab".
     */
    private void setTabContentDescriptions(TabLayout tlLayout, List<NavigationElement> elements) {
        ViewGroup tabStrip = (ViewGroup) tlLayout.getChildAt(0);
        int tabCount = tabStrip.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            ViewGroup currentTabView = (ViewGroup) tabStrip.getChildAt(i);
            int childCount = currentTabView.getChildCount();
            for (int j = 0; j < childCount; j++) {
                View tabViewChild = currentTabView.getChildAt(j);
                if (tabViewChild instanceof TextView) {
                    String tabDescription = elements.get(i).getTitle() + " last tab";
                    if(i < elements.size() - 1)
                        tabDescription = elements.get(i).getTitle() + " tab, to left of " + elements.get(i + 1).getTitle() + " tab";
                    tabViewChild.setContentDescription(tabDescription);
                }
            }
        }
    }

    /**
     * The content description copies the text currently shown, so this must run after the title
     * text is set. With applyPadding the left padding comes from a dimension resource, and the
     * other three sides are set to 0.
     */
    private void styleTitle(TextView tvTitle, boolean applyPadding) {
        int titlePadding = 0;
        Context context = tvTitle.getContext();
        Typeface typeface = uiHelper.getStyledTypeface(context, Typeface.NORMAL);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
        tvTitle.setTypeface(typeface);
        tvTitle.setContentDescription(tvTitle.getText());
        if (applyPadding) {
            titlePadding = tvTitle.getResources().getDimensionPixelSize(R.dimen.titlePaddingLeft);
            tvTitle.setPadding(titlePadding, 0, 0, 0);
        }
    }

    /**
     * Cancels the shared status-bar animator and any animator stored in the tag of either view. A
     * null view is skipped.
     */
    public void cancelAnimations(View fromView, View toView) {
        if (colorAnimator != null)
            colorAnimator.cancel();

        if (fromView != null && fromView.getTag() instanceof ObjectAnimator)
            ((ObjectAnimator) fromView.getTag()).cancel();
        if (toView != null && toView.getTag() instanceof ObjectAnimator)
            ((ObjectAnimator) toView.getTag()).cancel();
    }

    /**
     * Returns an immutable empty list when the root or its item list is null. Otherwise it runs a
     * fresh ElementFilter over the root's children; the root itself is never matched.
     */
    public List<NavigationElement> findElements(NavigationElement root, String type, int limit) {
        if (root == null || root.getItems() == null)
            return Collections.emptyList();
        ElementFilter finder = new ElementFilter(type, limit);
        return finder.filter(root);
    }

    /**
     * A new array is built on each call, so a caller may change it without affecting other
     * callers.
     */
    public String[] getActivityRoutes() {
        return new String[]{
                "logIn",
                "sapActivity",
                "notifications",
                "fixturesActivity",
                "preferences",
                "privacySettings",
                "about",
                "manageMyPackage",
                "getSkySports",
                "yourReport",
                "fantasyGame",
                "web",
                "create_account",
                "settings",
                "videoListActivity",
                "articleListActivity"
        };
    }

    public String[] getListRoutes() {
        return new String[]{
                "articleList",
                "fixtures",
                "videoList",
                "sportList",
                "timeline",
                "liveTVList",
                "tables",
                "myTeams",
                "article",
                "f1ConstructorTable",
                "f1DriverTable",
                "f1FixtureList",
                "golfFixtureList",
                "liveOnSky",
                "webFragment",
                "notifications",
                "mySports",
                "firstLook",
                "configIndex",
                "ukLiveTVList"
        };
    }

    /**
     * Returns null when the index is at or past the tab count.
     */
    public ViewGroup getTabView(TabLayout tabLayout, int index) {
        ViewGroup viewGroup = (ViewGroup) tabLayout.getChildAt(0);
        if (index < viewGroup.getChildCount())
            return (ViewGroup) viewGroup.getChildAt(index);
        return null;
    }

    public void postElementEvent(NavigationElement element, int coordinatorId) {
        ExecutionEvent event = new ExecutionEvent(element, coordinatorId);
        // The event is posted as not executed.
        event.resetExecuted();
        event.post();
    }

    /**
     * These type names are the keys that applyToolbarTitle later looks up through getTargetType.
     */
    public void registerViewIds(TargetRegistry targetRegistry) {
        targetRegistry.registerType("TOOLBAR_TITLE", Toolbar.class);
        targetRegistry.registerType("ROOT_LAYOUT", CoordinatorLayout.class);
        targetRegistry.registerType("ACTION_BAR", ActionBar.class);
        targetRegistry.registerType("TOOLBAR_BACKGROUND_IMAGE", ImageView.class);
        targetRegistry.registerType("TOOLBAR_LOGO_IMAGE", ImageView.class);
        targetRegistry.registerType("TOOLBAR_CONTENT_GROUP", Group.class);
    }

    /**
     * Does nothing when the element has no title or no toolbar is bound for these coordinates. The
     * title is hidden only when hideActivityTitle parses to true; a missing or empty value shows
     * it. The loop keeps the last TextView child as the title, posts a subscription request for a
     * notification toggle, and shows the theme toggle only when darkMode is true. After the loop
     * the background image is set from its attribute, the title is styled, and the insets listener
     * is installed.
     */
    public void applyToolbarTitle(Navigator navigator, NavigationElement element, String[] coords) {
        String label = element.getTitle();
        TargetRegistry registry = navigator.getBoundTargets().getTargetRegistry();
        Activity hostActivity = navigator.getActivity();
        Toolbar toolbar;
        if (label != null) {
            toolbar = (Toolbar) navigator.getBoundTargets().get(registry.getTargetType("TOOLBAR_TITLE"), coords);
            if(toolbar == null) return;
            TextView titleTV = null;
            ImageView logoView = null;
            boolean hideTitle = false;
            String hideTitleStr = element.getAttribute("hideActivityTitle");
            if (hideTitleStr != null && hideTitleStr.length() > 0)
                hideTitle = Boolean.parseBoolean(hideTitleStr);
            if (hideTitle)
                toolbar.setTitle("");
            else toolbar.setTitle(label);
            int childCount = toolbar.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View child = toolbar.getChildAt(index);
                // The tag is reset for each child, so a toggle gets an empty tag when the element
                // has no "ua_tag" attribute.
                String ua_tag = "";
                if (child instanceof TextView)
                    titleTV = (TextView) child;
                if (child instanceof ImageView && !(child instanceof ImageButton)) {
                    logoView = (ImageView) child;
                }
                if (child instanceof ToggleButton && child.getId() == R.id.notificationToggle) {
                    if(element.getAttributes().containsKey("ua_tag"))
                        ua_tag = (String)element.getAttributes().get("ua_tag");
                    // Boolean.parseBoolean gives true only for "true", ignoring case, so a missing
                    // or other value yields false.
                    boolean isDeafult = element.getAttributes().get("default") != null
                            && Boolean.parseBoolean((String) element.getAttributes().get("default"));
                    ApiRequest subscriptionRequestModel = new ApiRequest(ua_tag, label, isDeafult);
                    subscriptionRequestModel.post();
                }
                if (child instanceof ToggleButton && child.getId() == R.id.themeToggle){
                    child.setVisibility(View.GONE);
                    if(element.getAttributes().containsKey("darkMode")) {
                        boolean showSwitch = element.getAttributes().get("darkMode") != null
                                && Boolean.parseBoolean((String) element.getAttributes().get("darkMode"));
                        if (showSwitch)
                            child.setVisibility(View.VISIBLE);
                    }
                }
            }
            Resources resources = hostActivity.getResources();
            String resourceString = element.getAttribute("backgroundImageUrl");
            ImageView backgroundImage = (ImageView) navigator.getBoundTargets().get(registry.getTargetType("TOOLBAR_BACKGROUND_IMAGE"), coords);
            if (resourceString == null || resourceString.length() == 0) {
                // Resource id 0 clears the image before the view is hidden.
                backgroundImage.setImageResource(0);
                backgroundImage.setVisibility(View.GONE);
            } else {
                ResourceLocation location = JSONAcquisitor.parseResourceLocation(resourceString);
                int resourceId;
                // Only the "attr" type is resolved through the host activity's theme. Any other
                // type is looked up by name with no type or package, so the name has to be fully
                // qualified, and an unknown name gives id 0.
                if (location.getType().equals("attr"))
                    resourceId = appUtils.resolveThemeAttr(hostActivity, location.getName());
                else
                    resourceId = resources.getIdentifier(location.getName(), null, null);
                backgroundImage.setImageResource(resourceId);
                backgroundImage.setVisibility(View.VISIBLE);
            }

            // ToggleButton is a TextView subclass, so the last TextView found may be a toggle; it
            // is not treated as the title.
            if (titleTV != null && !(titleTV instanceof ToggleButton)) {
                titleTV.setVisibility(View.VISIBLE);
                styleTitle(titleTV, true);
            }
            // The logo and content group come from the bound targets, not from the toolbar
            // children scanned above.
            ImageView logoView2 = (ImageView) navigator.getBoundTargets().get(registry.getTargetType("TOOLBAR_LOGO_IMAGE"), coords);
            Group contentGroup = (Group) navigator.getBoundTargets().get(registry.getTargetType("TOOLBAR_CONTENT_GROUP"), coords);
            applyToolbarInsets(toolbar, logoView2, contentGroup);
        }
    }

    /**
     * Animates a background color
     *
     * @param toColor   Color to animate background to.
     * @param fromColor The color to animate from
     * @param target    The view having a background that should animate
     * @param duration  the animation duration in milliseconds
     */
    public void animateBackground(int toColor, int fromColor, View target, int duration) {
        // When both colours are equal the colour is set directly with no animation. Otherwise any
        // animator in the tag is cancelled, and the new one is stored there for the next call or
        // for cancelAnimations. The local colorAnimator shadows the static field, which is left
        // untouched.
        if (toColor != fromColor) {
            if (target.getTag() instanceof ObjectAnimator)
                ((ObjectAnimator) target.getTag()).cancel();
            ObjectAnimator colorAnimator = ObjectAnimator.ofObject(target, "backgroundColor",
                    new ArgbEvaluator(), fromColor, toColor);
            colorAnimator.setDuration(duration).start();
            target.setTag(colorAnimator);
        } else {
            target.setBackgroundColor(toColor);
        }
    }

    /**
     * Animates the status bar of the window
     *
     * @param toColor   Color to animate background to.
     * @param fromColor The color to animate from
     * @param window    The window containing the status bar to be animated
     * @param duration  the animation duration in milliseconds
     */
    public void animateStatusBar(int toColor, int fromColor, Window window, int duration) {
        if (toColor != fromColor) {
            // Stored in the static field so cancelAnimations can stop it later.
            colorAnimator = ObjectAnimator.ofObject(window, "statusBarColor",
                    new ArgbEvaluator(), fromColor, toColor);
            colorAnimator.setDuration(duration).start();
        } else {
            window.setStatusBarColor(toColor);
        }
    }

    /**
     * Marks the tab at the given index as selected or not and applies the matching typeface to its texts.
     */
    public void setTabSelected(TabLayout tabLayout, int index, boolean isSelected) {
        // Selected tabs get the bold typeface and others the normal one. For an out-of-range index
        // the tab view is null, childCount is 0, and nothing changes.
        Typeface typeface = uiHelper.getStyledTypeface(tabLayout.getContext(), isSelected ? Typeface.BOLD : Typeface.NORMAL);
        ViewGroup tabView = getTabView(tabLayout, index);
        int childCount = tabView != null ? tabView.getChildCount() : 0;
        if (tabView != null)
            tabView.setSelected(isSelected);
        for (int i = 0; i < childCount; i++) {
            View tabChildView = tabView.getChildAt(i);
            if (tabChildView instanceof TextView)
                ((TextView) tabChildView).setTypeface(typeface);
        }
    }

    /**
     * Configures the Tabs for fixed tabs (most cases) or scrollable tabs for
     * more than 3 navigation elements
     */
    public void configureTabs(TabLayout tlTabLayout, List<NavigationElement> listFragments) {

        // For example, 4 elements give scrollable filled tabs, while 3 or fewer give fixed centred
        // tabs.
        if (listFragments.size() > 3) {
            tlTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            tlTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        } else {
            tlTabLayout.setTabMode(TabLayout.MODE_FIXED);
            tlTabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        }

        setTabContentDescriptions(tlTabLayout, listFragments);
    }

    /**
     * Configures the Tab Layout with fill gravity: scrollable tabs for more than 3 items,
     * fixed tabs otherwise.
     */
    public void configureScrollableTabs(TabLayout tlTabLayout, List<NavigationElement> listFragments) {
        // Gravity is fill in both modes; only the mode depends on the count.
        tlTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        if (listFragments.size() > 3) {
            tlTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tlTabLayout.setTabMode(TabLayout.MODE_FIXED);
        }

        setTabContentDescriptions(tlTabLayout, listFragments);
    }

    /**
     * Holds its results in a field that filter resets on each call, so one instance must not run
     * two searches at once.
     */
    private static class ElementFilter {
        private List<NavigationElement> matches;
        private final String type;
        private final int limit;

        public ElementFilter(String type, int limit) {
            this.type = type;
            this.limit = limit;
        }

        /**
         * Visits children in pre-order: a child is matched before its items are searched. The
         * search stops as soon as the match count reaches limit. A limit of 0 or less never stops
         * it, because the list has at least one element when the first check runs. type must be
         * non-null since equals is called on it.
         */
        private void collect(List<NavigationElement> children) {
            for (NavigationElement child : children) {
                // match to type and collect
                if (type.equals(child.getType())) {
                    matches.add(child);
                    if (limit == matches.size())
                        return;
                }
                // recurse when element has children
                if (child.getItems() == null)
                    continue;
                collect(child.getItems());
                // The local copy shadows the field. A limit of 2 stops the whole walk once a
                // nested call has reached two matches.
                int limit = this.limit;
                if (limit > 0 && limit == matches.size())
                    return;
            }
        }

        public List<NavigationElement> filter(NavigationElement root) {
            // A new list on each call keeps earlier results unaffected.
            matches = new ArrayList<>();
            collect(root.getItems());
            return matches;
        }
    }

    /**
     * Styles every TextView child, ToggleButtons included, without changing padding.
     */
    public void styleToolbarTexts(Toolbar toolbar) {
        int childCount = toolbar.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView toolBarTextView = ((TextView) child);
                styleTitle(toolBarTextView, false);
            }
        }
    }
}
