/*
 * Renders a "baseFragment" element. After the inherited toolbar, tab and bottom-bar styling, it
 * asks the router for a fragment and swaps it into the content placeholder through the activity's
 * support fragment manager. The swap is skipped when the placeholder already holds a fragment
 * whose "NAV_ELEMENT" argument is this very element object.
 */
package com.welravel.sportnews.navigation.tabs;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.navigation.NavigationRouter;
import com.welravel.sportnews.navigation.NavigationViews;
import com.daldelia.apps.ui.BaseFragment;

import app.navigation.targets.Navigator;
import app.navigation.targets.TargetRegistry;

public class FragmentNavigation extends ToolbarThemeNavigation {

    private final NavigationRouter navigator;

    public FragmentNavigation(final NavigationRouter navigator, final NavigationViews styler) {
        super(styler);

        this.navigator = navigator;
    }

    @Override
    public void render(final Navigator navigator, NavigationElement data, String... args) {
        super.render(navigator, data, args);
        final TargetRegistry registry = navigator.getBoundTargets().getTargetRegistry();
        // The fragment is built, and the FAB updated for it, before the duplicate check. So the
        // FAB follows the new fragment even when no swap happens.
        Fragment fragment = createFragment(navigator, data);
        FrameLayout container = (FrameLayout) navigator.getBoundTargets().get(registry.getTargetType("CONTENT_PLACEHOLDER"), args);
        FragmentManager manager = ((AppCompatActivity) navigator.getActivity()).getSupportFragmentManager();
        // Check if existing.
        Fragment existing = manager.findFragmentById(container.getId());
        // The != compares references, so an equal but separate element instance still triggers a
        // replace. A container without a positive id skips the transaction.
        if (container.getId() > 0 && (existing == null || existing.getArguments() == null || data != existing.getArguments().getSerializable("NAV_ELEMENT"))) {
            final FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(container.getId(), fragment);
            // commitNow applies the replace synchronously; commit only schedules it on the main
            // thread.
            if (shouldCommitNow()) {
                transaction.commitNow();
            } else {
                transaction.commit();
            }

        }
    }

    protected Bundle createArguments() {
        return new Bundle();
    }


    Fragment createFragment(final Navigator navigator, final NavigationElement data) {
        Fragment fragment = this.navigator.resolveFragment(data, createArguments());
        if (fragment instanceof BaseFragment) {
            updateFab(navigator, (BaseFragment) fragment);
        }
        return fragment;
    }

    @Override
    public int getPriority() {
        return 2;
    }

    @Override
    public String getType() {
        return "baseFragment";
    }

    @Override
    public int getVisibilityFlags() {
        // 0 clears bit 0, so the toolbar tabs are hidden for plain fragments.
        return 0;
    }


    boolean shouldCommitNow() {
        return false;
    }
}
