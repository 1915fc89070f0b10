/*
 * Base fragment that binds ButterKnife views after the view is created and unbinds them when the
 * view is destroyed. It also gives subclasses two hooks. A ready flag, set again on each resume,
 * lets shouldRunOnce return true once per resume. onResumeVisible fires when the fragment is both
 * resumed and marked visible, from whichever of the two callbacks sees both conditions hold.
 */
package com.daldelia.apps.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {

    private boolean ready = true;
    private Unbinder unbinder;

    /**
     * The first call after construction, resume or resetFirstRun returns true and clears the flag.
     * Later calls return false until one of those sets it again.
     */
    public boolean shouldRunOnce() {
        if (ready) {
            ready = false;

            return true;
        }

        return false;
    }

    protected LayoutInflater inflaterWithTheme(LayoutInflater layoutInflater, int theme) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(requireContext(), theme);
        return layoutInflater.cloneInContext(contextThemeWrapper);
    }

    /**
     * The activity that hosts this fragment, or null while detached.
     */
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    /**
     * Returns the same activity as getHostActivity.
     */
    public FragmentActivity getBaseActivity() {
        return getActivity();
    }

    /**
     * Called when the fragment is resumed while visible to the user, or becomes visible while
     * resumed.
     */
    public void onResumeVisible() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The super call runs first, so getUserVisibleHint already reports the new value to code
        // run from onResumeVisible.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResumeVisible();
        }
    }

    public boolean canReload() {
        return false;
    }

    public void onReady() {  /* OVERRIDE THIS METHOD IN CHILD INSTANCES */    }

    public void resetFirstRun() {
        ready = true;
    }

    public void unbindViews() {
        // Does nothing if onViewCreated never bound views. The unbinder is not cleared afterwards.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        ready = true;
        if (getUserVisibleHint()) {
            onResumeVisible();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses that override onViewCreated must call super, or unbinder stays null and their
        // views are not bound.
        unbinder = ButterKnife.bind(this, view);
    }
}
