/*
 * Robolectric tests that start the list screen or the main screen against served sample content,
 * wait until the list's rows are laid out, click a row or a live tile, and check the intent of the
 * next started activity. Each test serves content through the ServedContent rule first and then
 * starts its activity through start, which records the controller so that stop can take it down
 * after the test. Both laidOut and next poll the main looper through MainLooper.runUntil instead
 * of idling it once, because loading a feed and handling a click finish on later turns of the
 * looper.
 */
package com.welravel.sportnews.feature.article_list;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welravel.sportnews.common.webview_container.WebViewActivity;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.sap_articles.ArticleActivity;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.SampleContent;
import com.welravel.sportnews.testing.ServedContent;
import com.welravel.sportnews.testing.Views;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import de.sky.sportnews.R;

/** Taps on the article list's cards: external links, the native reader with SAP on, live tiles. */
@RunWith(RobolectricTestRunner.class)
public class ArticleListTapsTest {
    /**
     * Common prefix of the feed links. The feed name is appended to it, so "taps" gives
     * ".../config-index/taps".
     */
    private static final String FEEDS = "https://news.sportsapp.example/config-index/";
    @Rule
    public final ServedContent server = new ServedContent();
    /**
     * Holds the controller of every activity started through start, in start order. Activities
     * built in any other way are not torn down by stop.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Serves a fresh copy of the sample content and returns the root of that copy, so a caller
     * such as serveSapSection can overwrite files in what is being served.
     */
    private Path serve() throws Exception {
        Path content = SampleContent.copy();
        server.serve(content);
        return content;
    }

    @After
    public void stop() {
        // Takes each recorded activity down in lifecycle order: pause, then stop, then destroy.
        started.forEach(controller -> controller.pause().stop().destroy());
    }

    private <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup takes the activity through create, start and resume, so its views exist before the
        // test looks for them.
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The list activity as the "articleListActivity" route starts it. */
    private Activity startListActivity(String feed) {
        // Builds an articleList navigation element with id 141. Its link is FEEDS plus the feed
        // name, and its inlineBannerKey attribute is set as well.
        String element = "{\"id\":141,\"type\":\"articleList\",\"title\":\"Taps\",\"link\":\"" + FEEDS + feed
                + "\",\"attributes\":{\"inlineBannerKey\":\"/news/taps\"}}";
        return start(ArticleListActivity.class, SampleContent.listIntent(element));
    }

    /**
     * Polls until the list exists and has an adapter, laying it out 4000 pixels tall on each pass.
     * It succeeds only when the adapter count and the child count both equal rows. If runUntil
     * gives up, assertTrue fails the test. The list is then looked up again and returned.
     */
    private static RecyclerView laidOut(Activity activity, int rows) {
        assertTrue(MainLooper.runUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.latest_news_recyclerView);
            // Until the content view and adapter are set, the lookup finds no list or no adapter.
            // This check reports "not ready" instead of throwing.
            if (list == null || list.getAdapter() == null) {
                return false;
            }
            Views.layOut(list, 4000);
            // Requiring child views as well as items matters because callers click getChildAt(n).
            // An index without a laid-out child would return null.
            return list.getAdapter().getItemCount() == rows && list.getChildCount() == rows;
        }));
        return activity.findViewById(R.id.latest_news_recyclerView);
    }

    /**
     * Waits until a start is recorded, then removes it from the queue with getNextStartedActivity.
     * A second call therefore sees the following start, as the second tap in the launcher test
     * needs.
     */
    private static Intent next(Activity activity) {
        MainLooper.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void anArticleWithAnExternalLinkOpensTheWebPage() throws Exception {
        serve();
        Activity activity = startListActivity("taps");
        // Row 0 of the two-row "taps" feed is the article with an external link.
        laidOut(activity, 2).getChildAt(0).performClick();

        Intent next = next(activity);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The web page screen receives the article's external URL as its "url" extra.
        assertEquals("https://www.partner.example/transfers", next.getStringExtra("url"));
    }

    /** Serves a navigation whose one section has SAP on ("sap2") and lists the feed. */
    private void serveSapSection(String feed) throws Exception {
        // A root with a single bottom bar menu. It holds one section, "Football", whose attributes
        // set initialHomeView and sap2 to "true". That section has one articleList page linking
        // the feed.
        String navigation = "{\"type\":\"root\",\"items\":[{\"id\":1,\"type\":\"bottomBarMenu\",\"items\":["
                + "{\"id\":2,\"type\":\"sections\",\"title\":\"Football\",\"tag\":\"football\","
                + "\"attributes\":{\"initialHomeView\":\"true\",\"sap2\":\"true\"},\"items\":["
                + "{\"id\":3,\"type\":\"articleList\",\"title\":\"Reports\",\"link\":\"" + FEEDS + feed + "\","
                + "\"attributes\":{\"inlineBannerKey\":\"/football\"}}]}]}]}";
        // Replaces navigation.json inside the served copy returned by serve, so the main screen
        // reads this single-section navigation.
        Files.write(serve().resolve("api.sportsapp.example/api/navigation.json"), navigation.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void withSapOnInTheSectionAnArticleOpensTheNativeReader() throws Exception {
        serveSapSection("taps");
        MainActivity main = start(MainActivity.class, MainActivity.createIntent(RuntimeEnvironment.getApplication(), false));
        // Row 1 of the "taps" feed is the article without an external link. With sap2 on, it goes
        // to the native reader.
        laidOut(main, 2).getChildAt(1).performClick();

        Intent next = next(main);
        assertEquals(ArticleActivity.class.getName(), next.getComponent().getClassName());
        // The reader receives only the tapped article's id (2002) and position 0 within that
        // one-element array.
        assertArrayEquals(new int[] {2002}, next.getIntArrayExtra("ids"));
        assertEquals(0, next.getIntExtra("position", -1));
    }

    /** The hero and the rows of a plain article list (config index articles) go through the list's delegate. */
    @Test
    public void fromTheLauncherTheHeroAndARowOfASapSectionOpenTheNativeReader() throws Exception {
        // "top-stories" supplies two articles, 1001 and 1002. The first is shown as the hero.
        serveSapSection("top-stories");
        MainActivity main = start(MainActivity.class, SampleContent.launch());
        RecyclerView list = laidOut(main, 2);
        list.getChildAt(0).performClick();

        Intent hero = next(main);
        assertEquals(ArticleActivity.class.getName(), hero.getComponent().getClassName());
        // The hero tap passes the ids of both rows in list order and position 0.
        assertArrayEquals(new int[] {1001, 1002}, hero.getIntArrayExtra("ids"));
        assertEquals(0, hero.getIntExtra("position", -1));
        list.getChildAt(1).performClick();
        // Tapping row 1 reaches the same reader with position 1. This shows the position follows
        // the tapped row within the same id array.
        assertEquals(1, next(main).getIntExtra("position", -1));
    }

    /**
     * The tile posts its stream item to the list, which hands it to the stream launcher; this build's
     * list module supplies none (ArticleListSubModule.provideNullPlaceholder), so nothing opens.
     */
    @Test
    public void aLiveTileTapOpensNothingWithoutAStreamLauncher() throws Exception {
        serve();
        Activity activity = startListActivity("mixed");
        RecyclerView list = laidOut(activity, 3);
        // The clickable tile view lies inside row 2 and is found through the live event tile
        // library's own R class.
        list.getChildAt(2).findViewById(app.core.features.liveeventtile.R.id.live_event_tile).performClick();
        // Runs every task the click posted before checking, so a start posted later on the looper
        // would not be missed.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
