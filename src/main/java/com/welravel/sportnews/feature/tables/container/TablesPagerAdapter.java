package com.welravel.sportnews.feature.tables.container;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welravel.sportnews.feature.tables.TableFragment;

import java.util.List;

/**
 * Each page is a TableFragment built from the entries at the same index of titles and tableIds, so
 * tableIds must have at least titles.size() items.
 */
public class TablesPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Keeps the last fragment created for each position; getFragment returns null for a position
     * getItem has not built yet.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();

    private final List<String> titles;
    private final List<String> tableIds;
    private final String sportType;


    public TablesPagerAdapter(FragmentManager fm, List<String> titles, List<String> ids, String sportType) {
        super(fm);
        this.titles = titles;
        this.tableIds = ids;
        this.sportType = sportType;
    }

    /**
     * The number of view present in the slide show.
     *
     * @return Number of Pages
     */
    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Creates the table page for the given position and keeps it for {@link #getFragment(int)}.
     *
     * @param position Position index to retrieve display view for
     * @return Fragment
     */
    @Override
    public Fragment getItem(int position) {
        // A new fragment is made on every call and replaces the earlier entry for that position.
        Fragment instance = TableFragment.Factory.createForUrl(tableIds.get(position), titles.get(position), sportType);
        fragments.put(position, instance);

        return instance;
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }
}
