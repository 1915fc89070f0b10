/*
 * A fragment hosting a ViewPager whose pages are the child items of the navigation element passed
 * in its arguments under "NAV_ELEMENT". onViewCreated injects dependencies, builds a
 * NavigationPagerAdapter on the child fragment manager and attaches it. Page requests that arrive
 * before the pager exists are held in pendingPosition and pendingElement and replayed once the
 * adapter is attached; onDestroyView detaches the adapter.
 */
package com.welravel.sportnews.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.navigation.NavigationRouter;
import com.daldelia.apps.ui.BaseFragment;

import app.di.FlavourComponentResolver;

import de.sky.sportnews.R;

public class BaseViewPagerFragment extends BaseFragment {

    @BindView(R.id.base_view_pager)
    ViewPager pager;
    protected NavigationViews navigator;
    NavigationRouter navigationRegistry;
    NavigationPagerAdapter adapter;
    NavigationElement navigationElement;
    /**
     * -1 means no page selection is waiting to be replayed.
     */
    int pendingPosition = -1;
    NavigationElement pendingElement;

    protected Bundle getArgs() {
        return getArguments();
    }

    protected int getLayoutId() {
        return R.layout.fragment_pager;
    }

    public Fragment getPageFragment(int i) {
        if (adapter != null) {
            // instantiateItem hands back the page fragment at i from the adapter, so callers get a
            // Fragment even for pages not on screen; the method returns null before onViewCreated
            // has built the adapter.
            return (Fragment) adapter.instantiateItem(pager, i);
        }
        return null;
    }

    public ViewPager getPager() {
        return pager;
    }

    /**
     * A call made while the pager is null is stored and applied in onViewCreated; otherwise the
     * page changes at once, without a scroll animation.
     */
    public void selectPage(int position, NavigationElement element) {
        if (pager == null) {
            pendingPosition = position;
            pendingElement = element;
        } else {
            pager.setCurrentItem(position, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached before the view is torn down; pager must still be bound at this
        // point or this line throws NullPointerException.
        pager.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection runs first so navigationRegistry is set by the time the adapter is built
        // below.
        FlavourComponentResolver.resolveComponent(view.getContext().getApplicationContext()).injectBaseViewPager(this);
        super.onViewCreated(view, savedInstanceState);
        // Throws NullPointerException if the fragment was created without an arguments bundle.
        navigationElement = (NavigationElement)getArgs().getSerializable("NAV_ELEMENT");
        FragmentManager fragmentManager = getChildFragmentManager();

        // Using the child fragment manager scopes the page fragments to this fragment.
        adapter = new NavigationPagerAdapter(fragmentManager, navigationElement, navigationRegistry);
        pager.setAdapter(adapter);

        // Replayed only after setAdapter, since the pager needs an adapter to move to a page; the
        // reset keeps it from being applied again on a later view.
        if(pendingPosition >= 0) {
            selectPage(pendingPosition, pendingElement);
            pendingPosition = -1;
        }
    }
}
