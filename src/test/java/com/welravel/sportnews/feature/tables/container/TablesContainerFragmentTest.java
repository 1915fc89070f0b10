/*
 * Robolectric test of a tables page. The section's link lists a sport's competitions, the page
 * shows one tab per table, and each tab's pager fragment lists that table's rows. A Tracked
 * subscriber is registered on the app's event bus before the screen starts and records the table
 * name of every LeagueTableEvent. This lets the test check which tab choices were reported. The
 * subscriber is unregistered at the end of the test, and stopServer closes the sample content.
 */
package com.welravel.sportnews.feature.tables.container;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.navigation.NestedViewPagerView;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.SampleContent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bus.core.EventBusRegistry;
import app.core.news.data.bus.events.LeagueTableEvent;
import de.sky.sportnews.R;

/** The tables page of a section: one tab per league table of the sport's competitions. */
@RunWith(RobolectricTestRunner.class)
public class TablesContainerFragmentTest {
    private SampleContent content;

    public static class Tracked {
        /**
         * Table names in the order the events arrive; the list starts empty.
         */
        final List<String> tables = new ArrayList<>();

        @Subscribe
        public void on(LeagueTableEvent event) {
            tables.add(event.getTableName());
        }
    }

    @After
    public void stopServer() {
        content.close();
    }

    /**
     * Polls until the pager adapter has created the page's fragment and its view, and the list
     * adapter reports count items. Because it counts adapter items rather than children, rows that
     * are off screen count too.
     */
    private static RecyclerView rowsOfPage(NestedViewPagerView pager, int page, int count) {
        MainLooper.runUntil(() -> {
            TablesPagerAdapter adapter = (TablesPagerAdapter) pager.getAdapter();
            return adapter.getFragment(page) != null && adapter.getFragment(page).getView() != null
                    && ((RecyclerView) adapter.getFragment(page).getView().findViewById(R.id.table_recycler_view)).getAdapter().getItemCount() == count;
        });
        return ((TablesPagerAdapter) pager.getAdapter()).getFragment(page).getView().findViewById(R.id.table_recycler_view);
    }

    @Test
    public void aTablesPageShowsOneTabPerLeagueTableAndTracksTheChosenTab() throws Exception {
        content = SampleContent.withSection("football", "{\"id\":3,\"type\":\"tables\",\"title\":\"Tables\","
                + "\"link\":\"https://api.sportsapp.example/api/tables/football/competitions\"}");
        Tracked tracked = new Tracked();
        // Registered before the screen starts so that no event is missed.
        EventBusRegistry.getWrapper().register(tracked);
        MainActivity main = content.start(MainActivity.class, MainActivity.createIntent(RuntimeEnvironment.getApplication(), false));
        // Waits for the tab strip to exist and hold two tabs, built from the served competitions.
        MainLooper.runUntil(() -> main.findViewById(R.id.tabs_tables) != null
                && ((TabLayout) main.findViewById(R.id.tabs_tables)).getTabCount() == 2);

        // Competitions without standings are left out; the others are ordered by importance.
        TabLayout tabs = main.findViewById(R.id.tabs_tables);
        assertEquals("League", tabs.getTabAt(0).getText().toString());
        assertEquals("Cup", tabs.getTabAt(1).getText().toString());
        NestedViewPagerView pager = main.findViewById(R.id.tables_viewpager);
        // One competition: its rows and when it was updated.
        assertEquals(3, rowsOfPage(pager, 0, 3).getAdapter().getItemCount());

        // Selecting Cup is the only tab change in this test. The tracker ends up holding just Cup,
        // so the first tab shown at start is not reported.
        tabs.getTabAt(1).select();
        // Several groups: each one's heading, rows and update time.
        RecyclerView cup = rowsOfPage(pager, 1, 6);
        assertEquals(6, cup.getAdapter().getItemCount());
        // Child 0 is a group heading, not a team row.
        assertEquals("Group A", ((TextView) cup.getChildAt(0).findViewById(R.id.table_group_name)).getText().toString());
        assertEquals(List.of("Cup"), tracked.tables);
        // Unregistered so the subscriber does not stay on the shared bus for later tests.
        EventBusRegistry.getWrapper().unregister(tracked);
    }
}
