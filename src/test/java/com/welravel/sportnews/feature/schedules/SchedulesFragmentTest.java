/*
 * Robolectric tests that start the main screen on served sample content holding one schedule
 * section. Each test waits on the main looper until the fixture list reaches the expected row
 * count, then taps rows and checks which activity each tap starts. showList and tap are public
 * static, so other test classes can call them too; title uses the same scroll-then-wait steps as
 * tap. Each test assigns content before it starts anything, and stopServer closes it afterwards.
 * The F1 test also rewrites a served feed file on disk and waits for the open table to show the
 * change.
 */
package com.welravel.sportnews.feature.schedules;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welravel.sportnews.common.webview_container.WebViewActivity;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.match_play.MatchPlayContainerActivity;
import com.welravel.sportnews.feature.schedules.network.model.ScheduleEvent;
import com.welravel.sportnews.feature.tables.container.TablesContainerActivity;
import com.welravel.sportnews.feature.tables.container.TablesPagerAdapter;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.SampleContent;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.sky.sportnews.R;

/** A fixture list page of the navigation, and the screens a tapped event opens. */
@RunWith(RobolectricTestRunner.class)
public class SchedulesFragmentTest {
    /**
     * Navigation entry for a golf fixture list with two web child items. Each item's link has an
     * {id} placeholder and an eventType attribute, either stroke-play or match-play. The golf test
     * expects five rows from this page, and taps rows 1, 0 and 2 to reach the tables screen, the
     * web view and the match play screen.
     */
    public static final String GOLF_PAGE = "{\"id\":3,\"type\":\"golfFixtureList\",\"title\":\"Golf\","
            + "\"link\":\"https://api.sportsapp.example/api/schedules/golf\","
            + "\"attributes\":{\"webOverrides\":\"503;https://www.sportsapp.example/golf/charity\"},\"items\":["
            + "{\"id\":4,\"type\":\"web\",\"title\":\"Leaderboard\",\"link\":\"https://api.sportsapp.example/api/golf/{id}/leaderboard\","
            + "\"attributes\":{\"eventType\":\"stroke-play\"}},"
            + "{\"id\":5,\"type\":\"web\",\"title\":\"Match play\",\"link\":\"https://api.sportsapp.example/api/golf/{id}/match-play\","
            + "\"attributes\":{\"eventType\":\"match-play\"}}]}";

    /**
     * Served sample content for the running test; each test assigns it, and stopServer closes it.
     */
    private SampleContent content;

    @After
    public void stopServer() {
        content.close();
    }

    /** The main screen showing the section's fixture list once its events have arrived. */
    public static MainActivity showList(SampleContent content, int rows) {
        MainActivity main = content.start(MainActivity.class, MainActivity.createIntent(RuntimeEnvironment.getApplication(), false));
        // The recycler view may not exist until the section's page is attached, so the null check
        // comes first. The wait ends only when the adapter reports exactly rows items: for example
        // 3 for the F1 sample, which is two races plus a coming-up header.
        MainLooper.runUntil(() -> main.findViewById(R.id.schedules_recyclerView) != null
                && ((RecyclerView) main.findViewById(R.id.schedules_recyclerView)).getAdapter().getItemCount() == rows);
        return main;
    }

    /** Taps the row at the position and returns the intent it starts. */
    public static Intent tap(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.schedules_recyclerView);
        // Scrolling first makes the RecyclerView bind a holder for a row that may be off screen.
        // findViewHolderForAdapterPosition returns null for positions that are not bound, hence
        // the wait.
        list.scrollToPosition(position);
        MainLooper.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call to tap
        // returns the intent from its own click. It returns null if the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Same scroll-and-wait as tap, but reads the row's title text instead of clicking.
     */
    private static String title(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.schedules_recyclerView);
        list.scrollToPosition(position);
        MainLooper.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.schedules_row_title)).getText().toString();
    }

    @Test
    public void anF1FixtureListShowsTheRacesAndATappedRaceOpensItsSessionTables() throws Exception {
        content = SampleContent.withSection("f1", "{\"id\":3,\"type\":\"f1FixtureList\",\"title\":\"Races\","
                + "\"link\":\"https://api.sportsapp.example/api/schedules/f1\"}");
        MainActivity main = showList(content, 3);

        // Past races first, then the coming-up header and the races to come.
        assertEquals("Northern GP", title(main, 0));
        // Position 1 is checked by view type rather than by text, because it is the coming-up
        // header between past and future races.
        assertEquals(ScheduleEvent.EVENT_COMING_UP, ((RecyclerView) main.findViewById(R.id.schedules_recyclerView)).getAdapter().getItemViewType(1));
        assertEquals("Southern GP", title(main, 2));

        Intent sessions = tap(main, 0);
        assertEquals(TablesContainerActivity.class.getName(), sessions.getComponent().getClassName());
        // Robolectric only records the intents of started activities, so the tables screen is
        // started here from the intent the tap produced.
        TablesContainerActivity tables = content.start(TablesContainerActivity.class, sessions);
        TabLayout tabs = tables.findViewById(R.id.tabs_tables);
        // The tapped race has two session tabs.
        MainLooper.runUntil(() -> tabs.getTabCount() == 2);
        assertEquals("Northern Grand Prix", ((TextView) tables.findViewById(R.id.title)).getText().toString());
        // The latest session that has started is chosen.
        assertEquals(1, tabs.getSelectedTabPosition());
        ViewPager pager = tables.findViewById(R.id.results_view_pager);
        TablesPagerAdapter pages = (TablesPagerAdapter) pager.getAdapter();
        // Pager fragments and their views appear later, so the wait checks that the fragment
        // exists, then its view, then that the session table has laid out three rows.
        MainLooper.runUntil(() -> pages.getFragment(1) != null && pages.getFragment(1).getView() != null
                && ((RecyclerView) pages.getFragment(1).getView().findViewById(R.id.table_recycler_view)).getChildCount() == 3);
        RecyclerView race = pages.getFragment(1).getView().findViewById(R.id.table_recycler_view);
        assertEquals("1:31:02.100", ((TextView) race.getChildAt(0).findViewById(R.id.f1_results_time)).getText().toString());
        assertEquals("+ 4.2s", ((TextView) race.getChildAt(1).findViewById(R.id.f1_results_time)).getText().toString());
        assertEquals("RET", ((TextView) race.getChildAt(2).findViewById(R.id.f1_results_time)).getText().toString());

        // The next fetch has the first two drivers swapped, with the same times: the new order shows.
        Path feed = content.folder.resolve("api.sportsdata.example/api/sports-app/v1/f1/session/s-race.json");
        // Swaps the two driver names through an underscore: Alder becomes _, Birch becomes Alder,
        // then _ becomes Birch. This assumes the feed has no other underscore, since any such
        // underscore would also turn into Birch.
        Files.writeString(feed, Files.readString(feed).replace("Alder", "_").replace("Birch", "Alder").replace("_", "Birch"));
        // The test does nothing to start a new fetch, so the wait ends only once the screen has
        // read the session feed again by itself and redrawn row 0.
        MainLooper.runUntil(() -> name(race, 0).equals("Birch"));
        assertEquals("Birch", name(race, 0));
        assertEquals("Alder", name(race, 1));
    }

    /**
     * Reads the driver name of a laid-out child row. getChildAt counts visible children, not
     * adapter positions.
     */
    private static String name(RecyclerView rows, int row) {
        return ((TextView) rows.getChildAt(row).findViewById(R.id.f1_results_driver_name)).getText().toString();
    }

    @Test
    public void aTappedGolfEventOpensItsStrokePlayTablesItsWebPageOrItsMatchPlay() throws Exception {
        content = SampleContent.withSection("golf", GOLF_PAGE);
        // The golf page's list holds five rows; which event each row holds comes from the sample
        // golf schedule.
        MainActivity main = showList(content, 5);

        Intent strokePlay = tap(main, 1);
        assertEquals(TablesContainerActivity.class.getName(), strokePlay.getComponent().getClassName());
        TablesContainerActivity tables = content.start(TablesContainerActivity.class, strokePlay);
        // The leaderboard has a single tab, and the screen hides the tab strip, as the check below
        // confirms.
        MainLooper.runUntil(() -> ((TabLayout) tables.findViewById(R.id.tabs_tables)).getTabCount() == 1);
        RecyclerView leaderboard = tables.findViewById(R.id.table_recycler_view);
        MainLooper.runUntil(() -> leaderboard.getChildCount() == 2);
        assertEquals(2, leaderboard.getChildCount());
        assertEquals(View.GONE, tables.findViewById(R.id.tabs_tables).getVisibility());
        // The leaderboard's columns come from the feed: the header's third cell, then the leader's.
        int third = (1 << 15) + 2;
        // The same computed id is looked up on the whole screen for the header cell, and inside
        // the first row for the leader's cell. These cells have no resource ids.
        assertEquals("TOT", ((TextView) tables.findViewById(third)).getText().toString());
        assertEquals("-8", ((TextView) leaderboard.getChildAt(0).findViewById(third)).getText().toString());

        // tap can be called again on the list; each call returns only the intent from its own
        // click.
        Intent web = tap(main, 0);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        Intent matchPlay = tap(main, 2);
        assertEquals(MatchPlayContainerActivity.class.getName(), matchPlay.getComponent().getClassName());
    }
}
