/*
 * Pager adapter whose pages are the child items of a parent navigation element, sorted once at
 * construction by an ElementComparator built on this adapter. Each page fragment is produced by
 * the NavigationRouter from its element and a fresh, empty argument bundle.
 */
package com.welravel.sportnews.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.navigation.NavigationRouter;

import java.util.Collections;
import java.util.List;

public class NavigationPagerAdapter extends FragmentStatePagerAdapter {

    private final List<NavigationElement> elements;
    private final NavigationRouter fragmentFactory;

    public NavigationPagerAdapter(FragmentManager fm, NavigationElement parent, NavigationRouter fragmentFactory) {
        super(fm);
        // The list returned by getItems is kept as is and sorted in place, not copied here.
        this.elements = parent.getItems();
        this.fragmentFactory = fragmentFactory;
        sortElements();
    }

    private int parsePriority(NavigationElement element) {
        int i = 0;
        String priorityString = element.getPriority();
        // A null or non-numeric priority counts as 0; e.g. "7" gives 7 and "abc" gives 0.
        if(priorityString == null) {
            return 0;
        }

        try {
            i = Integer.parseInt(priorityString);
        } catch (NumberFormatException ignored) {
        }

        return i;
    }

    /**
     * Compares the parsed numbers, so "10" orders after "9", unlike a plain string comparison.
     */
    private int comparePriority(NavigationElement e1, NavigationElement e2) {
        return Integer.compare(parsePriority(e1), parsePriority(e2));
    }

    private void sortElements() {
        Collections.sort(elements, new ElementComparator(this));
    }

    @Override
    public int getCount() {
        return elements.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return elements.get(i).getTitle();
    }

    @Override
    public Fragment getItem(int i) {
        return fragmentFactory.resolveFragment(elements.get(i), createArguments());
    }

    /**
     * Overridable hook; a new Bundle per page means pages never share an argument object.
     */
    protected Bundle createArguments() {
        return new Bundle();
    }

    public int compare(NavigationElement e1, NavigationElement e2) {
        return comparePriority(e1, e2);
    }
}
