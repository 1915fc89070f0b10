/*
 * Robolectric tests of a single table page. showTable serves sample content whose section is one
 * table entry with a given type and link, starts the main screen and waits for the table's error
 * flipper. rows then waits for a given number of laid-out rows. One test calls the table API
 * directly and checks the class of each feed's first row. The others check an F1 driver table with
 * its ad slot, and a missing feed that shows the bad-data screen until a file appears and a later
 * fetch loads it.
 */
package com.welravel.sportnews.feature.tables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.tables.network.models.NormalTableResponse;
import com.welravel.sportnews.feature.tables.network.models.StandingsResponse;
import com.welravel.sportnews.feature.tables.network.models.TableResponse;
import com.welravel.sportnews.feature.tables.network.models.cricket.CricketTeamRow;
import com.welravel.sportnews.feature.tables.network.models.f1_results.F1GridRow;
import com.welravel.sportnews.feature.tables.network.models.f1_results.F1SessionResponse;
import com.welravel.sportnews.feature.tables.network.models.f1_results.F1TimeRow;
import com.welravel.sportnews.feature.tables.network.models.f1_tables.F1ConstructorRow;
import com.welravel.sportnews.feature.tables.network.models.f1_tables.F1DriverRow;
import com.welravel.sportnews.feature.tables.network.models.f1_tables.F1TableResponse;
import com.welravel.sportnews.feature.tables.network.models.football.FootballTeamRow;
import com.welravel.sportnews.feature.tables.network.models.rugby.RugbyTeamRow;
import com.welravel.sportnews.feature.tables.network.models.standings.Line;
import com.welravel.sportnews.feature.tables.requests.api.TableApi;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.SampleContent;

import java.nio.file.Files;
import java.nio.file.Path;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.ServerSettings;
import app.di.ApiServiceModule;
import de.sky.sportnews.R;

/** A single table as the main screen shows a table page of the navigation. */
@RunWith(RobolectricTestRunner.class)
public class TableFragmentTest {
    private SampleContent content;

    @After
    public void stopServer() {
        content.close();
    }

    /**
     * Builds the section JSON from type and link, with id 3 and an inlineBannerKey attribute
     * always set. With that attribute present, the driver table test finds one view in the ad
     * container.
     */
    private MainActivity showTable(String type, String link) throws Exception {
        content = SampleContent.withSection("f1", "{\"id\":3,\"type\":\"" + type + "\",\"title\":\"Table\",\"link\":\"" + link
                + "\",\"attributes\":{\"inlineBannerKey\":\"/tables/inline\"}}");
        MainActivity main = content.start(MainActivity.class, MainActivity.createIntent(RuntimeEnvironment.getApplication(), false));
        // The error flipper is present in these tests whether the feed loads or fails, so it is
        // what the helper waits for.
        MainLooper.runUntil(() -> main.findViewById(R.id.error_screen_flipper) != null);
        return main;
    }

    private static RecyclerView rows(MainActivity main, int count) {
        RecyclerView rows = main.findViewById(R.id.table_recycler_view);
        // Counts laid-out children, so count must be small enough for every row to fit on screen.
        MainLooper.runUntil(() -> rows.getChildCount() == count);
        return rows;
    }

    /**
     * Reads a TextView by id inside a laid-out child row; it throws if the row or the view is
     * missing.
     */
    private static String text(RecyclerView rows, int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void anF1DriverTablePageShowsTheDriversWithAnAdSlot() throws Exception {
        MainActivity main = showTable("f1DriverTable", "https://api.sportsapp.example/api/tables/f1-drivers");

        RecyclerView rows = rows(main, 2);
        assertEquals(2, rows.getChildCount());
        assertEquals("Alder", text(rows, 0, R.id.driver_name));
        assertEquals("Bolt", text(rows, 1, R.id.driver_team));
        assertEquals("18", text(rows, 1, R.id.points));
        assertEquals(1, ((FrameLayout) main.findViewById(R.id.ad_container)).getChildCount());
    }

    /**
     * Passes the URL through ServerSettings.rewrite, fetches it synchronously with execute, and
     * picks the first row according to the reply's class. Any reply that is not one of the first
     * three classes is cast to F1TableResponse, so an unexpected type throws ClassCastException.
     */
    private static Object firstRow(TableApi api, String url) throws Exception {
        TableResponse reply = api.fetchTable(ServerSettings.rewrite(url), "fresh").execute().body();
        if (reply instanceof NormalTableResponse) {
            // A normal table nests its rows under items, competitions and table, and the first
            // entry of each is taken. An empty list at any level throws.
            return ((NormalTableResponse) reply).getItems().get(0).getCompetitions().get(0).getTable().getRows().get(0);
        } else if (reply instanceof F1SessionResponse) {
            return ((F1SessionResponse) reply).getSessions().get(0).getF1ResultRows().get(0);
        } else if (reply instanceof StandingsResponse) {
            return ((StandingsResponse) reply).getLines().get(0);
        }
        return ((F1TableResponse) reply).getRows().get(0);
    }

    @Test
    public void theFeedsKeysAndHeadingsChooseTheKindOfRows() throws Exception {
        // Only sets up the served feeds read below and the content that stopServer closes; no
        // screen is started.
        content = SampleContent.withSection("f1", "");
        // The API is built from a new OkHttpClient rather than taken from the running app.
        TableApi api = new ApiServiceModule().createTablesApi(new OkHttpClient());
        String scores = "https://data.example/api/score-centre/v1/";

        // Three score-centre feeds with the same path shape give football, rugby and cricket rows.
        assertEquals(FootballTeamRow.class, firstRow(api, scores + "football/competition/league-tables/1").getClass());
        assertEquals(RugbyTeamRow.class, firstRow(api, scores + "rugby-union/competition/league-tables/3").getClass());
        assertEquals(CricketTeamRow.class, firstRow(api, scores + "cricket/competition/league-tables/4").getClass());
        assertEquals(Line.class, firstRow(api, "https://api.sportsapp.example/api/golf/501/leaderboard").getClass());
        String sessions = "https://api.sportsdata.example/api/sports-app/v1/f1/session/";
        // Two sessions from the same endpoint give different row classes: grid rows and timed
        // rows.
        assertEquals(F1GridRow.class, firstRow(api, sessions + "s-grid").getClass());
        assertEquals(F1TimeRow.class, firstRow(api, sessions + "s-race").getClass());
        assertEquals(F1DriverRow.class, firstRow(api, "https://api.sportsapp.example/api/tables/f1-drivers").getClass());
        assertEquals(F1ConstructorRow.class, firstRow(api, "https://api.sportsapp.example/api/tables/f1-constructors").getClass());
    }

    @Test
    public void aFailedFeedShowsTheBadDataScreenAndTheTableOnceItLoads() throws Exception {
        // The f1-teams link has no feed file yet, so the first load fails.
        MainActivity main = showTable("f1ConstructorTable", "https://api.sportsapp.example/api/tables/f1-teams");
        ViewFlipper screens = main.findViewById(R.id.error_screen_flipper);
        MainLooper.runUntil(() -> screens.getVisibility() == View.VISIBLE);

        // In this layout, child 3 of the flipper is the bad-data screen.
        assertEquals(3, screens.getDisplayedChild());
        assertTrue(((TextView) main.findViewById(R.id.bad_data_subheading)).getText().length() > 0);
        assertEquals(View.GONE, main.findViewById(R.id.table_recycler_view).getVisibility());

        // The table is fetched again every 30 seconds while it is shown.
        Path feed = content.folder.resolve("api.sportsapp.example/api/tables/");
        // Gives the failing link a copy of the constructors feed, which the next scheduled fetch
        // then finds.
        Files.copy(feed.resolve("f1-constructors.json"), feed.resolve("f1-teams.json"));
        RecyclerView rows = rows(main, 2);
        // Once rows arrive, the error flipper is hidden again.
        assertEquals(View.GONE, screens.getVisibility());
        assertEquals("Arrow", text(rows, 0, R.id.team_name));
    }
}
