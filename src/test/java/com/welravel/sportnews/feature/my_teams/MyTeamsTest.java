/*
 * Tests the team chooser and the My Teams news section against served content. The chooser lists
 * sports, then competitions, then teams. Tapping a team follows or unfollows it, up to four teams,
 * and the followed ids are saved as a JSON array under "teams" in shared preferences. Following
 * also sets push channel tags from a notification template in the navigation. The main screen's
 * section shows a message and a choose button until a team is followed, then shows the news. The
 * helpers tap rows by adapter position, let the main looper run after each tap or back, and read
 * row headlines, snackbar text and saved ids.
 */
package com.welravel.sportnews.feature.my_teams;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.urbanairship.UAirship;
import com.welravel.sportnews.testing.ServedContent;

import com.welravel.sportnews.application.SkySportsApplication;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.preferences.PreferencesActivity;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.SampleContent;
import com.welravel.sportnews.testing.Views;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import de.sky.sportnews.R;

@RunWith(RobolectricTestRunner.class)
public class MyTeamsTest {
    /** The sample navigation with one section: the My Teams news (navigation type myTeams). */
    private static final String MY_TEAMS_NAVIGATION = "{\"type\": \"root\", \"items\": [{\"id\": 1, \"type\": \"bottomBarMenu\","
            + " \"title\": \"Menu\", \"attributes\": {\"initialHomeView\": \"true\"}, \"items\": [{\"id\": 11, \"type\": \"sections\","
            + " \"title\": \"My Teams\", \"attributes\": {\"initialHomeView\": \"true\"}, \"items\": [{\"id\": 111, \"type\": \"myTeams\","
            + " \"title\": \"My Teams\", \"attributes\": {\"inlineBannerKey\": \"/1/myteams\"}}]}]}]}";

    @Rule
    public final ServedContent server = new ServedContent();

    private void serve(Path folder) throws Exception {
        server.serve(folder);
    }

    private static void idle() {
        // Runs everything due on the main looper within one second of simulated time, so work
        // posted with a short delay after a tap or back has happened before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static RecyclerView openChooser(Intent intent) {
        // The intent may be null, as in openChooser(null), for a chooser started without extras.
        MyTeamsActivity chooser = Robolectric.buildActivity(MyTeamsActivity.class, intent).setup().get();
        RecyclerView list = chooser.findViewById(R.id.recyclerView);
        MainLooper.runUntil(() -> list.getChildCount() > 0);
        return list;
    }

    /** The headlines of the rows shown; a row without one (the free slot) is "-". */
    private static String rows(RecyclerView list) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView headline = list.getChildAt(i).findViewById(R.id.item_headline);
            // With two sport rows this yields "Football,Cricket"; a row with no item_headline
            // view, the free slot, adds "-".
            s.append(i == 0 ? "" : ",").append(headline == null ? "-" : headline.getText());
        }
        return s.toString();
    }

    private static void tap(RecyclerView list, int... positions) {
        for (int position : positions) {
            // Positions refer to the list as it shows after the previous tap, so one call can walk
            // down levels, for example 0, 0, 1 for Football, Premier League and the second team.
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            idle();
        }
    }

    private static void back(RecyclerView list) {
        ((MyTeamsActivity) list.getContext()).onBackPressed();
        idle();
    }

    private static String snackbar(RecyclerView list) {
        TextView text = ((MyTeamsActivity) list.getContext()).findViewById(com.google.android.material.R.id.snackbar_text);
        return text.getText().toString();
    }

    /** The ids of the followed teams as saved in the preferences. */
    private static String savedTeams() throws Exception {
        SkySportsApplication app = (SkySportsApplication) RuntimeEnvironment.getApplication();
        // Reads the "teams" entry, treated as "[]" when nothing is saved, and joins each object's
        // "id" in saved order.
        JSONArray teams = new JSONArray(app.getCommonComponent().getSharedPreferences().getString("teams", "[]"));
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < teams.length(); i++) {
            ids.append(i == 0 ? "" : ",").append(teams.getJSONObject(i).getString("id"));
        }
        return ids.toString();
    }

    @Test
    public void followingAndUnfollowingTeamsOfTheServedTeamList() throws Exception {
        serve(Paths.get("stubs/server/content"));
        RecyclerView list = openChooser(null);
        // The feed lists cricket first; the chooser puts football first.
        assertEquals("Football,Cricket", rows(list));

        // Football opens its only competition, Premier League, and that opens its three teams.
        tap(list, 0);
        assertEquals("Premier League", rows(list));
        tap(list, 0);
        assertEquals("Blueport United,Redtown FC,Rovers Town", rows(list));
        // Follows Blueport United and then Redtown FC; the snackbar names the last team followed.
        tap(list, 0, 1);
        assertEquals("Redtown FC added to your teams", snackbar(list));
        // Two backs return from the team level to the sport list.
        back(list);
        back(list);
        // Cricket, its first competition, then its first two teams, making four followed teams
        // saved in tap order.
        tap(list, 1, 0, 0, 1);
        assertEquals("1002,1001,2001,2002", savedTeams());

        // A fifth team does not fit; tapping a followed team unfollows it.
        back(list);
        back(list);
        // Football, Premier League, then Rovers Town as a fifth team, which is refused and leaves
        // the saved ids unchanged.
        tap(list, 0, 0, 2);
        assertEquals("You can follow up to four teams.", snackbar(list));
        assertEquals("1002,1001,2001,2002", savedTeams());
        // Row 0 is Blueport United, already followed; unfollowing it drops 1002, so Blueport
        // United's id is 1002 and Redtown FC's is 1001.
        tap(list, 0);
        assertEquals("1001,2001,2002", savedTeams());

        // Opened again, the chooser starts from the followed teams and a free slot.
        assertEquals("Redtown FC,Eastshire CCC,Westshire CCC,-", rows(openChooser(null)));
    }

    @Test
    public void theChooserShownAgainAfterAnotherScreenStillListsTheSports() throws Exception {
        serve(Paths.get("stubs/server/content"));
        ActivityController<MyTeamsActivity> chooser = Robolectric.buildActivity(MyTeamsActivity.class).setup();
        RecyclerView list = chooser.get().findViewById(R.id.recyclerView);
        MainLooper.runUntil(() -> list.getChildCount() > 0);

        // Back from another screen, the chooser navigates its (cached) document again.
        chooser.pause().stop().restart().start().resume();
        idle();
        assertEquals("Football,Cricket", rows(list));
    }

    /** A preferences screen with a team notification, beside the My Teams section. */
    private static final String SETTINGS = "{\"id\": 5, \"type\": \"preferences\", \"title\": \"Settings\","
            + " \"items\": [{\"id\": 51, \"type\": \"notification\", \"title\": \"Team news\", \"attributes\": {\"ua_tag\":"
            + " \"team_{{teamId}}_{{teamTag}}\", \"uaTeamTags\": \"news\", \"group\": \"My teams\", \"teamNotification\": \"true\"}}]}";

    @Test
    public void followingATeamFromTheMainScreenUpdatesThePushTagsAndOffersToManageThem() throws Exception {
        // The pattern matches only the final "]}", which closes the root's items and the root, so
        // SETTINGS becomes a second top-level item after the bottom-bar menu.
        serve(contentWithMyTeamsSection(MY_TEAMS_NAVIGATION.replaceFirst("]}$", "," + SETTINGS + "]}")));
        ActivityController<MainActivity> controller = mainScreen();
        controller.get().findViewById(R.id.choose_button).performClick();
        Intent choose = shadowOf(controller.get()).getNextStartedActivity();
        // The main screen is paused while the chooser is in front, as it would be on a device.
        controller.pause();
        RecyclerView list = openChooser(choose);
        // Football, Premier League, Redtown FC: with the template team_{{teamId}}_{{teamTag}} and
        // the team tag "news", id 1001 gives the tag team_1001_news.
        tap(list, 0, 0, 1);

        assertEquals(Collections.singleton("team_1001_news"), UAirship.shared().getChannel().getTags());
        MyTeamsActivity chooser = (MyTeamsActivity) list.getContext();
        // The snackbar's action opens the preferences at tab index 1, the one expected to manage
        // team notifications.
        chooser.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent manage = shadowOf(chooser).getNextStartedActivity();
        assertEquals(PreferencesActivity.class.getName(), manage.getComponent().getClassName());
        assertEquals(1, manage.getIntExtra("initialTabIndex", 0));

        // The list is still at the team level, so tapping row 1 unfollows Redtown FC and its tag
        // is removed, leaving no tags.
        tap(list, 1);
        assertEquals(Collections.emptySet(), UAirship.shared().getChannel().getTags());
    }

    @Test
    public void aTeamListThatDoesNotLoadShowsTheErrorScreen() throws Exception {
        // An empty folder, so the team list request finds nothing to load.
        serve(Files.createTempDirectory("no-team-list"));
        MyTeamsActivity chooser = Robolectric.buildActivity(MyTeamsActivity.class).setup().get();
        ViewFlipper errors = chooser.findViewById(R.id.error_screen_flipper);
        MainLooper.runUntil(() -> errors.getVisibility() == View.VISIBLE);
        // Connected, so the generic error (child 2) rather than the network one.
        assertEquals(2, errors.getDisplayedChild());
    }

    private static Path contentWithMyTeamsSection(String navigation) throws Exception {
        Path content = SampleContent.copy();
        // Overwrites only the navigation document in a copy of the sample content; everything else
        // the sample serves stays as it is.
        Files.write(content.resolve("api.sportsapp.example/api/navigation.json"), navigation.getBytes());
        return content;
    }

    /** The main screen showing the served My Teams section. */
    private static ActivityController<MainActivity> mainScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup();
        // The message view exists only once the served My Teams section has been shown.
        MainLooper.runUntil(() -> controller.get().findViewById(R.id.my_teams_message) != null);
        // After other tests in the same JVM the section fragment stays STARTED (not resumed) until
        // the main screen is resumed again.
        controller.pause().resume();
        idle();
        return controller;
    }

    private static String texts(View view) {
        // Concatenates, depth first, the text of every TextView under the view; a view that is
        // neither a TextView nor a ViewGroup adds "".
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            s.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return s.toString();
    }

    @Test
    public void myTeamsNewsShowsTheFollowedTeamsArticlesOrAskToChooseTeams() throws Exception {
        serve(contentWithMyTeamsSection(MY_TEAMS_NAVIGATION));
        ActivityController<MainActivity> controller = mainScreen();
        MainActivity main = controller.get();

        // No team followed: the message and its button instead of the news.
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_teams_message).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.news_content).getVisibility());
        main.findViewById(R.id.choose_button).performClick();
        Intent choose = shadowOf(main).getNextStartedActivity();
        assertEquals(MyTeamsActivity.class.getName(), choose.getComponent().getClassName());

        controller.pause();
        RecyclerView chooser = openChooser(choose);
        // Follows Blueport United and Redtown FC, both from Premier League, then resumes the main
        // screen so the section shows its news.
        tap(chooser, 0, 0, 0, 1);
        controller.resume();

        RecyclerView news = main.findViewById(R.id.latest_news_recyclerView);
        // Polls until exactly three rows with text are present, since the news is loaded after the
        // resume.
        MainLooper.runUntil(() -> articles(news).size() == 3);
        assertEquals(View.VISIBLE, main.findViewById(R.id.news_content).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.my_teams_message).getVisibility());
        // Every article of both baskets, newest first (the ad slot between them reports no fill and
        // leaves); the unsupported type is left out.
        assertEquals(java.util.Arrays.asList("Blues win the derby", "Blues name a new captain", "Reds sign a new striker"), articles(news));
    }

    private static java.util.List<String> articles(RecyclerView news) {
        // Laid out tall enough for every row of the list.
        Views.layOut(news, 4000);
        java.util.List<String> headlines = new java.util.ArrayList<>();
        for (int i = 0; i < news.getChildCount(); i++) {
            // Rows with no text anywhere in them are not counted as articles.
            if (!texts(news.getChildAt(i)).isEmpty()) {
                headlines.add(texts(news.getChildAt(i)));
            }
        }
        return headlines;
    }
}
