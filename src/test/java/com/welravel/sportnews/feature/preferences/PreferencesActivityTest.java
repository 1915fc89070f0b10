/*
 * Serves a navigation with a news section and a settings entry holding four notification items,
 * then lets the main screen open the preferences screen from it. openNotifications lays out the
 * recycler so that all rows become children. rowTexts and switchOf read those children by
 * position, so row indices follow the order shown. The tests compare the rows with the served
 * items, check the push tags that the defaults and switch changes produce, and check the master
 * switch's effect on push and on the stored opt-in. Tags and push state are read through the
 * application's own push manager, fetched before each test.
 */
package com.welravel.sportnews.feature.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welravel.sportnews.application.SkySportsApplication;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.testing.Content;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.ServedContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sport.video.consent.PushNotificationManager;
import de.sky.sportnews.R;

/**
 * The preferences screen as the main screen's navigation opens it: the notifications tab built
 * from its items, whose switches change the push tags.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesActivityTest {
    /**
     * Tag templates are expanded per item: goals_{{teamTag}} with uaTeamTags bl,pl gives goals_bl
     * and goals_pl, and no team_ tag appears while no team is followed.
     */
    private static final String NAVIGATION = "{\"type\": \"root\", \"title\": \"Sport News\", \"items\": ["
            + "{\"id\": 1, \"type\": \"sections\", \"title\": \"News\", \"attributes\": {\"initialHomeView\": \"true\"}, \"items\": ["
            + "  {\"id\": 11, \"type\": \"webFragment\", \"title\": \"Top\", \"link\": \"https://www.sportsapp.example/top\"}]},"
            + "{\"id\": 2, \"type\": \"preferences\", \"title\": \"Settings\", \"items\": ["
            + "  {\"id\": 21, \"type\": \"notifications\", \"title\": \"Notifications\", \"items\": ["
            + "    {\"id\": 211, \"type\": \"notification\", \"title\": \"Breaking news\", \"attributes\": {\"ua_tag\": \"breaking\", \"default\": \"true\"}},"
            + "    {\"id\": 212, \"type\": \"notification\", \"title\": \"Transfers\", \"attributes\": {\"ua_tag\": \"transfers\", \"group\": \"Football\"}},"
            + "    {\"id\": 213, \"type\": \"notification\", \"title\": \"Goals\", \"attributes\": {\"ua_tag\": \"goals_{{teamTag}}\", \"uaTeamTags\": \"bl,pl\", \"group\": \"Football\", \"default\": \"true\"}},"
            + "    {\"id\": 214, \"type\": \"notification\", \"title\": \"Team news\", \"attributes\": {\"ua_tag\": \"team_{{teamId}}\", \"group\": \"My teams\", \"teamNotification\": \"true\"}}]}]}]}";

    @Rule
    public final ServedContent server = new ServedContent();
    /**
     * The manager the application itself uses, so tags set by the screen are read back from the
     * same object.
     */
    private PushNotificationManager push;

    @Before
    public void serve() throws Exception {
        server.serve(Content.folder("", NAVIGATION));
        push = ((SkySportsApplication) RuntimeEnvironment.getApplication()).airshipManager;
    }

    /**
     * One entry per laid-out row in child order: the switch text for the master and item rows, the
     * group name for headers, or "-" when a row has neither, as the empty "My teams" group does.
     */
    private static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View text = row.findViewById(R.id.notification_switch);
            if (text == null) text = row.findViewById(R.id.group_name);
            texts.add(text instanceof TextView ? ((TextView) text).getText().toString() : "-");
        }
        return texts;
    }

    /**
     * row is a child index, and it matches the list position only because every row is laid out
     * from the top.
     */
    private static SwitchCompat switchOf(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.notification_switch);
    }

    private RecyclerView openNotifications() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        // The main screen opens the settings element without a click here, so the test waits for
        // its pager and then for the started preferences intent.
        MainLooper.runUntil(() -> main.findViewById(R.id.base_view_pager) != null);
        // Element 2 is the served settings entry, so this checks that the served navigation was
        // loaded.
        assertTrue(main.getNavigator().hasElement(2));
        MainLooper.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PreferencesActivity.class.getName(), intent.getComponent().getClassName());

        PreferencesActivity preferences = Robolectric.buildActivity(PreferencesActivity.class, intent).setup().get();
        TabLayout tabs = preferences.findViewById(R.id.tablayout);
        assertEquals("Notifications", tabs.getTabAt(0).getText().toString());
        RecyclerView list = preferences.findViewById(R.id.notification_recycler_view);
        // Measuring and then laying out at 1000 by 4000 gives the recycler room to bind all six
        // rows; with no layout it has no children and rowTexts would return an empty list.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    @Test
    public void theNotificationsTabShowsTheItemsAndTheirDefaultsReachThePushTags() {
        RecyclerView list = openNotifications();

        // The master switch, the ungrouped item, the group's header and items, then "My teams"
        // with no followed team.
        assertEquals(Arrays.asList(ctx().getString(R.string.notifications_master_switch), "Breaking news",
                "Football", "Transfers", "Goals", "-"), rowTexts(list));
        // Row 3 is Transfers, which has no default attribute, so it starts off.
        assertFalse(switchOf(list, 3).isChecked());
        // Only the defaults are tagged: breaking, plus goals expanded over bl and pl.
        assertEquals(new HashSet<>(Arrays.asList("breaking", "goals_bl", "goals_pl")), push.getNotificationTags());

        // Turning Transfers on adds transfers, and turning Goals off drops both goals tags, which
        // leaves the two tags in the assert.
        switchOf(list, 3).setChecked(true);
        switchOf(list, 4).setChecked(false);
        assertEquals(new HashSet<>(Arrays.asList("breaking", "transfers")), push.getNotificationTags());
    }

    @Test
    public void theMasterSwitchTurnsPushOffAndKeepsTheChoice() {
        RecyclerView list = openNotifications();
        SwitchCompat master = switchOf(list, 0);
        // The master switch starts on because push is enabled at startup.
        assertTrue(master.isChecked());

        // Switching it off must both disable push and store the opt-out in the app preferences.
        master.setChecked(false);

        assertFalse(push.isPushEnabled());
        SkySportsApplication app = (SkySportsApplication) RuntimeEnvironment.getApplication();
        assertFalse(app.getCommonComponent().getAppPreferences().getNotificationsOptIn());
    }

    private static android.content.Context ctx() {
        return RuntimeEnvironment.getApplication();
    }
}
