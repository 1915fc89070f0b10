/*
 * Serves a fixed, prebuilt list of fragments to a ViewPager. Both the count and each item come
 * straight from that list.
 */
package com.welravel.sportnews.feature.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class OnboardingPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    /**
     * The list is stored as given, so it must be non-null and should not change while attached.
     */
    public OnboardingPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance for a position each time. The state adapter may destroy its
        // view and restore saved state later.
        return fragments.get(position);
    }
}
