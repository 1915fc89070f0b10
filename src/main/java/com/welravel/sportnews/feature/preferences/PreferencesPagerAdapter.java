/*
 * Supplies one page per navigation element, titling each page with the element's title and asking
 * the router to build its fragment.
 */
package com.welravel.sportnews.feature.preferences;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.navigation.NavigationRouter;

import java.util.List;

public class PreferencesPagerAdapter extends FragmentPagerAdapter {

    private final List<NavigationElement> elements;
    private NavigationRouter fragmentFactory;

    public PreferencesPagerAdapter(FragmentManager fm, List<NavigationElement> elements, NavigationRouter fragmentFactory) {
        super(fm);
        this.elements = elements;
        this.fragmentFactory = fragmentFactory;
    }

    // page count
    @Override
    public int getCount() {
        // Positions index this list, so page count, titles and fragments stay aligned with it.
        return elements.size();
    }

    // page title
    @Override
    public CharSequence getPageTitle(int position) {
        return this.elements.get(position).getTitle();
    }

    // fragment shown on the page
    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment with an empty argument bundle. FragmentPagerAdapter
        // calls this only when the fragment manager holds no fragment for the position.
        return fragmentFactory.resolveFragment(elements.get(position), new Bundle());
    }
}
