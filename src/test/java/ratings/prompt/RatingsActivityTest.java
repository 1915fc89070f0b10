/*
 * Runs RatingsActivity under Robolectric with a test application that supplies the ratings
 * parameters and a proxied common component. Each test gives RatingManager two sessions, counts
 * launches by stopping and restarting the activity, and checks through the fragment manager
 * whether the rating dialog was added. The dialog first appears at the third counted launch. After
 * Later is pressed, five more launches stay hidden while the postponed flag sits in default
 * preferences.
 */
package ratings.prompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.appcompat.R;

import com.daldelia.apps.di.CommonComponent;
import com.daldelia.apps.di.CommonComponentProvider;
import com.welravel.digitalcontentsdk.ratings.RatingDialogFragment;
import com.welravel.digitalcontentsdk.ratings.RatingManager;
import com.welravel.sportnews.common.SportNewsCore;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.lifecycle.AppPreferences;
import ratings.prompt.config.RatingsParameterProvider;
import ratings.prompt.host.RatingsProvider;

/**
 * The prompt through RatingsActivity: launches counted by the app's lifecycle tracker, the dialog
 * scheduled once the launch and session thresholds are reached, postponing raising the threshold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RatingsActivityTest.TestApp.class)
public class RatingsActivityTest {

    /** The application as the app's own one is seen by the prompt: ratings parameters, common component. */
    public static class TestApp extends Application implements RatingsParameterProvider, CommonComponentProvider {
        private RatingsProvider ratingsProvider;
        private CommonComponent commonComponent;

        @Override
        public void onCreate() {
            super.onCreate();
            SportNewsCore foreground = new SportNewsCore(this, new Handler(Looper.getMainLooper()));
            ratingsProvider = new RatingsProvider(new RatingsParameters(true, this, () -> { }, foreground,
                    "https://feedback.example/ratings", 3, 100, 7));
            // Only the two members the ratings component reads.
            commonComponent = (CommonComponent) Proxy.newProxyInstance(getClassLoader(),
                    new Class<?>[]{CommonComponent.class}, (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "getContext": return this;
                            case "getAppPreferences": return new AppPreferences(
                                    PreferenceManager.getDefaultSharedPreferences(this), null);
                            default: throw new UnsupportedOperationException(method.getName());
                        }
                    });
        }

        @Override
        public RatingsProvider getRatingsProvider() {
            return ratingsProvider;
        }

        @Override
        public CommonComponent getCommonComponent() {
            return commonComponent;
        }
    }

    public static class PromptActivity extends RatingsActivity {
        @Override
        public void onCreate(android.os.Bundle bundle) {
            // The theme is set before super.onCreate, so the activity's window and views are built
            // with an AppCompat theme.
            setTheme(R.style.Theme_AppCompat_Light);
            super.onCreate(bundle);
        }
    }

    /** Leaves the app and comes back: the tracker reports a first start, which counts a launch. */
    private static void relaunch(ActivityController<PromptActivity> controller) {
        controller.pause().stop();
        // Advances the main looper a second, so callbacks posted during the stop run before the
        // activity comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().resume();
    }

    /** What ArticleListFragment does after an article list loads; the show runs 500 ms later. */
    private static RatingDialogFragment schedule(PromptActivity activity) {
        activity.maybeSchedulePrompt();
        // A second is longer than that delay, so a shown dialog is already in the platform
        // fragment manager; null means nothing was shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return (RatingDialogFragment) activity.getFragmentManager().findFragmentByTag("ratings_dialog");
    }

    private static ActivityController<PromptActivity> launchWithTwoSessions() {
        // Sessions are counted before setup, so the session count is already 2 when the activity
        // starts.
        RatingManager.getInstance().incrementSessionCount();
        RatingManager.getInstance().incrementSessionCount();
        return Robolectric.buildActivity(PromptActivity.class).setup();
    }

    @Test
    public void dialogAppearsAtTheLaunchThresholdAndNotBefore() {
        ActivityController<PromptActivity> controller = launchWithTwoSessions();
        relaunch(controller);
        // setup counted launch 1 and this relaunch counted launch 2: too few for the dialog.
        assertEquals(2, RatingManager.getInstance().getLaunchCount());
        assertNull(schedule(controller.get()));

        relaunch(controller);
        // The third counted launch is the first one that shows the dialog.
        RatingDialogFragment dialog = schedule(controller.get());
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void postponingKeepsItHiddenPastTheRegularThreshold() {
        ActivityController<PromptActivity> controller = launchWithTwoSessions();
        relaunch(controller);
        relaunch(controller);
        RatingDialogFragment dialog = schedule(controller.get());
        dialog.getDialog().findViewById(com.welravel.digitalcontentsdk.ratings.R.id.laterButton).performClick();
        // Runs the work the Later click posted, so postponing is done before the next launches.
        shadowOf(Looper.getMainLooper()).idle();

        for (int i = 0; i < 5; i++) {
            relaunch(controller);
        }
        // The launch count starts again after postponing. Five relaunches give exactly 5, above
        // the 3 at which the first test showed the dialog, yet nothing is scheduled.
        assertEquals(5, RatingManager.getInstance().getLaunchCount());
        assertNull(schedule(controller.get()));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(controller.get())
                .getBoolean("POSTPONED_RATING_THRESHOLD", false));
    }
}
