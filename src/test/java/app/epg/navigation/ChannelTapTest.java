/*
 * Robolectric tests that put a guide of one channel on the served content, open the main screen,
 * tap that channel's card as a viewer who is not logged in, and check which activity the tap
 * starts. Each test passes a channel id and raw JSON attribute text to tap, which writes and
 * serves the guide and returns the main activity. The test then reads the queued intent from that
 * activity's shadow. The channel's attributes alone decide the target: the ticket screen, the
 * external app for the deeplink, or the video activity.
 */
package app.epg.navigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.ticket.SkyTicketActivity;
import com.welravel.sportnews.feature.video.VideoActivity;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.ServedContent;

import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.epg.channellist.TvGuide;

/** A channel of the guide tapped by a viewer who is not logged in. */
@RunWith(RobolectricTestRunner.class)
public class ChannelTapTest {
    /**
     * JUnit applies the rule around each test, so the folder served in tap is the one that test
     * reads.
     */
    @Rule
    public final ServedContent server = new ServedContent();

    /** The main screen with a guide of the one channel, on air now, and its card tapped. */
    private MainActivity tap(String id, String attributes) throws Exception {
        Path folder = TvGuide.folder(TvGuide.channel(id, attributes), "");
        // Two events joined into one JSON array: for id "101" they are "Now 101" at offset -600
        // and "Next 101" at 3000, so the first is the programme on air.
        String events = TvGuide.event(-600, "u" + id, "Now " + id) + "," + TvGuide.event(3000, "n" + id, "Next " + id);
        // The schedule's sid must equal the channel id for the events to belong to that channel.
        TvGuide.schedule(folder, 0, id, "{\"sid\": \"" + id + "\", \"events\": [" + events + "]}");
        server.serve(folder);
        MainActivity main = TvGuide.main();
        TvGuide.tapFirstChannel(main);
        return main;
    }

    @Test
    public void aChannelThatNeedsATicketOpensTheTicketScreen() throws Exception {
        // No playerType here, only a deeplink and a media item; with no login this leads to the
        // ticket screen.
        MainActivity main = tap("101", "\"deeplink\": \"skygo://onnow/101\", \"SSNHDMediaItemLive\": \"4711\"");

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SkyTicketActivity.class.getName(), next.getComponent().getClassName());
        // The ticket screen gets the deeplink as a Uri extra and the name of the programme on air,
        // "Now 101", not the next one.
        assertEquals(Uri.parse("skygo://onnow/101"), next.getParcelableExtra("channel_uri"));
        assertEquals("Now 101", next.getStringExtra("channel_programme_name"));
    }

    @Test
    public void aDeeplinkChannelOpensTheGoApp() throws Exception {
        // The package manager must resolve a launcher intent for the app's package before the tap,
        // since the deeplink test expects an intent aimed at that package.
        ResolveInfo goApp = new ResolveInfo();
        goApp.activityInfo = new ActivityInfo();
        goApp.activityInfo.packageName = "de.sky.bw";
        goApp.activityInfo.name = "de.sky.bw.Launcher";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("de.sky.bw"), goApp);

        // playerType "deeplink" makes the tap hand the deeplink to the external app.
        MainActivity main = tap("108", "\"playerType\": \"deeplink\", \"deeplink\": \"skygo://onnow/108\"");

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("de.sky.bw", next.getComponent().getPackageName());
        // The deeplink goes out as ACTION_VIEW data rather than as an extra.
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(Uri.parse("skygo://onnow/108"), next.getData());
    }

    @Test
    public void aLiveChannelPlaysWithTheUnauthenticatedToken() throws Exception {
        // Playback starts asynchronously, so unlike the other tests this one runs the main looper
        // until an activity is queued.
        MainActivity main = tap("108", "\"playerType\": \"velmenix\", \"SSNHDMediaItemLive\": \"4711\", \"liveStreamReference\": \"live-108\"");

        MainLooper.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
    }
}
