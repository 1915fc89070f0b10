package com.daldelia.apps.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment that binds ButterKnife views and keeps a one-shot ready flag.
 */
public abstract class BaseFragment extends Fragment {

    private boolean ready = true;
    private Unbinder unbinder;

    /**
     * Returns true on the first call after creation, onResume or resetFirstRun, and false after
     * that.
     */
    public boolean shouldRunOnce() {
        if (ready) {
            ready = false;

            return true;
        }

        return false;
    }

    /**
     * The returned inflater applies the given theme to every view it inflates.
     */
    protected LayoutInflater inflaterWithTheme(LayoutInflater layoutInflater, int theme) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(F0(), theme);
        return layoutInflater.cloneInContext(contextThemeWrapper);
    }

    public boolean canReload() {
        return false;
    }

    public void onReady() {  /* OVERRIDE THIS METHOD IN CHILD INSTANCES */    }

    public void resetFirstRun() {
        ready = true;
    }

    /**
     * Does nothing if views were never bound.
     */
    public void unbindViews() {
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
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bindings belong to this view instance; onDestroyView releases them.
        unbinder = ButterKnife.bind(this, view);
    }
}
