/*
 * Robolectric tests of PushNotificationManager against a real Airship instance. setUp builds the
 * preferences on a private "push" file and takes off Airship. It initialises the manager inside
 * the takeOff callback and keeps the started instance, so tests can read the channel's tags
 * directly. One test checks that adding, updating and removing tags reach the channel. The other
 * checks that a default given to setNotificationTags is applied once and the user's later choice
 * then wins.
 */
package app.sport.video.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.urbanairship.UAirship;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.lifecycle.AppPreferences;
import app.shared.base.prefs.PreferenceProvider;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushNotificationManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PushNotificationManager push;
    private UAirship airship;

    @Before
    public void setUp() {
        // The notifications opt-in passed to initialise is read from these preferences.
        AppPreferences prefs = new AppPreferences(app.getSharedPreferences("push", Context.MODE_PRIVATE), new PreferenceProvider(app));
        push = new PushNotificationManager(prefs);
        // As the application starts push: take off, then initialise with the ready instance.
        push.takeOff(app, push.buildConfigOptions(), started -> {
            airship = started;
            push.initialise(started, prefs.getNotificationsOptIn(), new AirshipNotificationFactory(app, started.getAirshipConfigOptions()));
        });
    }

    private static Set<String> tags(String... tags) {
        return new HashSet<>(Arrays.asList(tags));
    }

    private Set<String> channelTags() {
        return airship.getChannel().getTags();
    }

    @Test
    public void tagChangesReachThePushChannel() {
        push.addNotificationTags(tags("goals", "news"));
        assertEquals(tags("goals", "news"), channelTags());

        // false removes and true adds: {goals, news} minus news plus video gives {goals, video}.
        push.updateNotificationTags(tags("news"), false);
        push.updateNotificationTags(tags("video"), true);
        assertEquals(tags("goals", "video"), channelTags());

        push.removeNotificationTags(tags("goals"));
        assertEquals(tags("video"), channelTags());
        assertTrue(push.hasAllNotificationTags(tags("video")));
        assertFalse(push.hasNotificationTag("goals"));
    }

    @Test
    public void aChannelDefaultIsAppliedOnceThenTheUserChoiceStays() {
        // The first call for a tag applies the default and returns the resulting state: transfers
        // is added and returns true, results is not added and returns false.
        assertTrue(push.setNotificationTags(tags("transfers"), true));
        assertFalse(push.setNotificationTags(tags("results"), false));
        assertEquals(tags("transfers"), channelTags());

        // The user now switches transfers off and results on.
        push.updateNotificationTags(tags("transfers"), false);
        push.updateNotificationTags(tags("results"), true);

        // The defaults passed again no longer apply: each call returns the user's state instead,
        // false for transfers and true for results.
        assertFalse(push.setNotificationTags(tags("transfers"), true));
        assertTrue(push.setNotificationTags(tags("results"), false));
        assertEquals(Collections.singleton("results"), channelTags());
    }
}
