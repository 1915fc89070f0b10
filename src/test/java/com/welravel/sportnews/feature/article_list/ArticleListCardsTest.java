/*
 * Runs the article list screen over a private copy of the sample content, served by the
 * ServedContent rule, so tests can replace feed files while the app runs. startListActivity builds
 * the navigation element JSON for a feed under FEEDS and starts the list with it. It keeps the
 * controller, so that after each test stop can reset the RxJava hooks and take the activity down.
 * laidOut pumps the main looper and forces a layout until both the adapter and the view hold the
 * expected number of rows. The tests cover the carousel's locked and free videos, unlocking
 * through login, the main screen's carousel, the timed reload and the offline screen.
 */
package com.welravel.sportnews.feature.article_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.welravel.digitalcontent.brightcoveplayer.SkyBrightcovePlayerActivity;
import com.welravel.features.article.models.ConfigIndexArticle;
import com.welravel.features.live_event_tile.model.event.BririRioStreamEvent;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.login.LogInActivity;
import com.welravel.sportnews.feature.video.VideoActivity;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.SampleContent;
import com.welravel.sportnews.testing.ServedContent;
import com.welravel.sportnews.testing.Views;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import de.sky.sportnews.R;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The article list's video carousel, periodic refresh and no-connection screen. */
@RunWith(RobolectricTestRunner.class)
public class ArticleListCardsTest {
    /**
     * Path of the feed folder: it appears both in the feed URLs and as the relative path of the
     * feed files inside the copied content.
     */
    private static final String FEEDS = "news.sportsapp.example/config-index/";
    @Rule
    public final ServedContent server = new ServedContent();
    /**
     * Root of the copied content; tests copy files inside it to change what the server returns.
     */
    private Path content;
    /**
     * Null until a test starts the list activity; the main-screen test never sets it.
     */
    private ActivityController<ArticleListActivity> controller;

    /** Serves a copy of the sample content, which the tests change. */
    private void serve() throws IOException {
        content = SampleContent.copy();
        server.serve(content);
    }

    /** The list activity as the "articleListActivity" route starts it. */
    private Activity startListActivity(String feed) {
        // The id 112 and the inlineBannerKey are fixed; only the feed name at the end of the link
        // changes between tests.
        String element = "{\"id\":112,\"type\":\"articleList\",\"title\":\"Videos\",\"link\":\"https://" + FEEDS + feed
                + "\",\"attributes\":{\"inlineBannerKey\":\"/news/videos\"}}";
        // setup takes the activity through create, start and resume, so stop only has to take it
        // down again.
        controller = Robolectric.buildActivity(ArticleListActivity.class, SampleContent.listIntent(element)).setup();
        return controller.get();
    }

    private static RecyclerView laidOut(Activity activity, int rows) {
        RecyclerView list = activity.findViewById(R.id.latest_news_recyclerView);
        MainLooper.runUntil(() -> {
            // Views.layOut runs on every round, so rows that arrived since the last round are
            // bound to child views.
            Views.layOut(list, 4000);
            // Both counts must match, because the adapter can hold rows before the view has made
            // their children.
            return list.getAdapter().getItemCount() == rows && list.getChildCount() == rows;
        });
        return list;
    }

    private static BaseArticleListAdapter adapter(RecyclerView list) {
        return (BaseArticleListAdapter) list.getAdapter();
    }

    @After
    public void stop() {
        // The reset keeps the tick test's TestScheduler from reaching later tests.
        RxJavaPlugins.reset();
        // Tests that never start the list leave controller null, since each test runs on a new
        // instance.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theVideoCarouselLocksAndPlaysItsVideos() throws Exception {
        serve();
        // The launcher loads the remote config (its video platforms) and hands over.
        SampleContent.launch();
        Activity activity = startListActivity("videos");
        // Two rows are expected, and the carousel is the second one.
        RecyclerView list = laidOut(activity, 2);

        View carousel = list.getChildAt(1);
        assertEquals("Latest videos", ((TextView) carousel.findViewById(app.carousel.R.id.headline)).getText().toString());
        RecyclerView videos = carousel.findViewById(app.carousel.R.id.carouselRecyclerView);
        // The feed holds three videos: the first is free and the second locked, and the
        // main-screen test uses the third.
        assertEquals(3, videos.getAdapter().getItemCount());
        View free = videos.getChildAt(0);
        View locked = videos.getChildAt(1);
        assertEquals("Free goal", ((TextView) free.findViewById(app.carousel.R.id.videoHeadline)).getText().toString());
        assertEquals(View.GONE, free.findViewById(app.carousel.R.id.lockImage).getVisibility());
        assertEquals(View.VISIBLE, locked.findViewById(app.carousel.R.id.lockImage).getVisibility());

        // A locked video asks the logged-out user to log in; a free one plays.
        locked.performClick();
        // The tap is handled through the main looper, so the started intent appears only after
        // pumping.
        MainLooper.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LogInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The login intent was taken off the queue above, so the next peek sees only the free
        // video's intent.
        free.performClick();
        MainLooper.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(VideoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterLoggingInWithThePackageTheLockedVideoUnlocksAndPlays() throws Exception {
        serve();
        SampleContent.launch();
        Activity activity = startListActivity("videos");
        RecyclerView videos = laidOut(activity, 2).getChildAt(1).findViewById(app.carousel.R.id.carouselRecyclerView);
        videos.getChildAt(1).performClick();
        MainLooper.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The login screen is built from the exact intent that the locked video started.
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get();

        ((EditText) login.findViewById(R.id.de_user_name)).setText("anna");
        ((EditText) login.findViewById(R.id.de_user_pin)).setText("1234");
        login.findViewById(R.id.de_log_in_btn).performClick();
        // The main looper is drained once before polling, so the work the login posted runs first.
        shadowOf(Looper.getMainLooper()).idle();
        MainLooper.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(VideoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The lock is checked on the same child view that was clicked before the login.
        assertEquals(View.GONE, videos.getChildAt(1).findViewById(app.carousel.R.id.lockImage).getVisibility());
    }

    @Test
    public void aBrightcoveVideoOfTheMainScreensCarouselOpensTheBrightcovePlayer() throws Exception {
        // The sample gets a football section whose element points at the same videos feed;
        // try-with-resources closes the sample afterwards.
        try (SampleContent sample = SampleContent.withSection("football", "{\"id\":3,\"type\":\"articleList\","
                + "\"title\":\"Videos\",\"link\":\"https://" + FEEDS + "videos\",\"attributes\":{\"inlineBannerKey\":\"/videos\"}}")) {
            MainActivity main = sample.start(MainActivity.class, SampleContent.launch());
            MainLooper.runUntil(() -> main.findViewById(R.id.latest_news_recyclerView) != null);
            RecyclerView videos = laidOut(main, 2).getChildAt(1).findViewById(app.carousel.R.id.carouselRecyclerView);
            // Child 2 is the third video, which this test expects to open the player activity
            // instead of the plain video screen.
            videos.getChildAt(2).performClick();
            MainLooper.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null);

            // This video is started for a result, so it is read from the for-result queue instead
            // of through getNextStartedActivity.
            ShadowActivity.IntentForResult player = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(SkyBrightcovePlayerActivity.class.getName(), player.intent.getComponent().getClassName());
            assertEquals(999, player.requestCode);
        }
    }

    @Test
    public void theTickStreamReloadsTheFeedAndReplacesTheItems() throws Exception {
        // The tick stream (every 30 s) runs on the computation scheduler, whose time the test moves.
        TestScheduler time = new TestScheduler();
        // The handler must be installed before the activity starts, so that the tick stream is
        // created on the test scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        serve();
        RecyclerView list = startListActivity("top-stories").findViewById(R.id.latest_news_recyclerView);
        MainLooper.runUntil(() -> {
            // triggerActions runs whatever is due at the current virtual time without moving the
            // clock, so the first load runs but no tick fires.
            time.triggerActions();
            return adapter(list).getItemCount() == 2;
        });
        // Item 1001 is the first article of the top-stories feed in the sample.
        assertEquals(1001, ((ConfigIndexArticle) adapter(list).getItem(0)).getId());

        // The server reads from the copied folder, so replacing this file changes what the next
        // reload fetches.
        Files.copy(content.resolve(FEEDS + "mixed.json"), content.resolve(FEEDS + "top-stories.json"),
                StandardCopyOption.REPLACE_EXISTING);
        // Moving the clock by exactly one 30 s period fires one tick, and that tick reloads the
        // now three-item feed.
        time.advanceTimeBy(30, TimeUnit.SECONDS);
        MainLooper.runUntil(() -> adapter(list).getItemCount() == 3);

        assertEquals(3, adapter(list).getItemCount());
        // The count matches the new feed's three items, and its last item is a stream event.
        assertTrue(adapter(list).getItem(2) instanceof BririRioStreamEvent);
    }

    @Test
    public void offlineAFailedFeedShowsTheNoConnectionScreenAndReconnectLoadsIt() throws Exception {
        serve();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The default network is reported inactive before the activity starts, so the first load
        // of the feed happens offline.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        Activity activity = startListActivity("later");
        ViewFlipper screens = activity.findViewById(R.id.error_screen_flipper);
        // Child 2 of the flipper is the screen this test expects for a missing connection.
        MainLooper.runUntil(() -> screens.getVisibility() == View.VISIBLE && screens.getDisplayedChild() == 2);
        assertEquals(2, screens.getDisplayedChild());

        // Back online, with the feed in place: the reconnect button loads it.
        shadowOf(connectivity).setDefaultNetworkActive(true);
        // Without REPLACE_EXISTING this copy throws if later.json already exists, so the feed was
        // absent during the offline load.
        Files.copy(content.resolve(FEEDS + "top-stories.json"), content.resolve(FEEDS + "later.json"));
        activity.findViewById(R.id.reconnectButton).performClick();
        // Two rows, as in the top-stories feed that later.json now copies.
        RecyclerView list = laidOut(activity, 2);
        // The error flipper is hidden once the list has loaded.
        assertEquals(View.GONE, screens.getVisibility());
        assertEquals(1001, ((ConfigIndexArticle) adapter(list).getItem(0)).getId());
    }
}
