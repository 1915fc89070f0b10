package com.welravel.sportnews.navigation;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

import java.util.Comparator;

/**
 * Comparator implementation to compare a <code>NavigationElement</code>
 * by delegating to the {@link NavigationPagerAdapter}.
 */
public final class ElementComparator implements Comparator<NavigationElement> {
    /**
     * The ordering comes entirely from the adapter's compare. This class adds no tie-breaking or
     * null handling.
     */
    public final NavigationPagerAdapter sorter;

    public ElementComparator(NavigationPagerAdapter sorter) {
        this.sorter = sorter;
    }

    @Override
    public final int compare(NavigationElement x, NavigationElement y) {
        return sorter.compare(x,y);
    }
}
