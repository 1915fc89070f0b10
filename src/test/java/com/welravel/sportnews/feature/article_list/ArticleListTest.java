package com.welravel.sportnews.feature.article_list;

import static com.welravel.sportnews.testing.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.features.article.models.ConfigIndexArticle;
import com.welravel.features.live_event_tile.model.event.BririRioStreamEvent;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.news_pager.NewsPagerActivity;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.SampleContent;
import com.welravel.sportnews.testing.ServedContent;
import com.welravel.sportnews.testing.Views;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.sky.sportnews.R;

@RunWith(RobolectricTestRunner.class)
public class ArticleListTest {
    private static final String FEEDS = "news.sportsapp.example/config-index/";
    @Rule
    public final ServedContent server = new ServedContent();
    /**
     * Root of the copy served by the last serve call. It stays null until serve runs, so write
     * needs serve first.
     */
    private Path content;

    /** Serves a copy of the sample content, which a test may change. */
    private void serve() throws IOException {
        content = SampleContent.copy();
        server.serve(content);
    }

    /** A navigation element of type articleList whose link is the feed. */
    private static String element(String feed) {
        return "{\"id\":111,\"type\":\"articleList\",\"title\":\"Top stories\",\"link\":\"https://" + FEEDS + feed
                + "\",\"attributes\":{\"inlineBannerKey\":\"/news/top\"}}";
    }

    private void write(String path, String text) throws IOException {
        // Creates or overwrites a file of the served copy, taking the path relative to the copy's
        // root.
        Files.write(content.resolve(path), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Waits for either outcome, items or a non-first flipper child, so the same helper works for
     * feeds that load and feeds that fail. It asserts nothing itself, and once the list exists it
     * assumes the list has an adapter.
     */
    private static RecyclerView loadedList(Activity activity) {
        MainLooper.runUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.latest_news_recyclerView);
            ViewFlipper screens = activity.findViewById(R.id.error_screen_flipper);
            return list != null && (list.getAdapter().getItemCount() > 0
                    || screens.getVisibility() == View.VISIBLE && screens.getDisplayedChild() != 0);
        });
        return activity.findViewById(R.id.latest_news_recyclerView);
    }

    /** The list activity as the "articleListActivity" route starts it, with the element and presenter type. */
    private static Activity startListActivity(String feed) {
        // Unlike ArticleListTapsTest, the started activity is not tracked for teardown.
        return Robolectric.buildActivity(ArticleListActivity.class, SampleContent.listIntent(element(feed))).setup().get();
    }

    private static BaseArticleListAdapter adapter(RecyclerView list) {
        return (BaseArticleListAdapter) list.getAdapter();
    }

    @Test
    public void theListShowsTheFeedsCardsAndATapOpensTheArticle() throws Exception {
        serve();
        Activity main = startListActivity("mixed");
        RecyclerView list = loadedList(main);
        // The banner slot reports no fill and leaves; the betting item is no card of this list.
        MainLooper.runUntil(() -> list.getAdapter().getItemCount() == 3);
        // A 4000-pixel height makes all three items child views, so getChildAt(0..2) below returns
        // real rows.
        Views.layOut(list, 4000);

        assertEquals(3, list.getAdapter().getItemCount());
        // Of the three items left, index 1 is an article and index 2 is a stream event.
        assertTrue(adapter(list).getItem(1) instanceof ConfigIndexArticle);
        assertTrue(adapter(list).getItem(2) instanceof BririRioStreamEvent);
        // Views.texts wraps each text in brackets, so the hero's headline must appear as exactly
        // "[Late winner settles the derby]".
        assertTrue(texts(list.getChildAt(0)).contains("[Late winner settles the derby]"));
        assertTrue(texts(list.getChildAt(2)).contains("[Live: Cup final][Watch now]"));

        // A tap on an article opens the news pager at that article.
        list.getChildAt(0).performClick();
        MainLooper.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsPagerActivity.class.getName(), next.getComponent().getClassName());
        // The pager receives a NavigationElement whose articleId attribute is the tapped hero's
        // id, "1001".
        assertEquals("1001", ((NavigationElement) next.getSerializableExtra("NAV_ELEMENT")).getAttribute("articleId"));
    }

    @Test
    public void aRegularCardShowsItsHeadlineOnAnImageAreaOfFixedHeight() throws Exception {
        serve();
        // The "top-stories" feed has two articles once the banner slot drops out, which the wait
        // below relies on.
        RecyclerView list = loadedList(startListActivity("top-stories"));
        // The banner slot reports no fill and leaves.
        MainLooper.runUntil(() -> list.getAdapter().getItemCount() == 2);
        Views.layOut(list, 4000);

        // The second article is a regular card (the first is the hero); no image loads.
        View card = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(texts(card).contains("[Champion retains the title]"));
        // A height over 100 pixels while no image has loaded shows that the image area keeps a
        // fixed height. The next check shows the card is taller than its image area.
        assertTrue(card.findViewById(R.id.article_image).getHeight() > 100);
        assertTrue(card.getHeight() > card.findViewById(R.id.article_image).getHeight());
    }

    /** A page of the given route type whose link is the feed. */
    private static String tab(int id, String type, String feed) {
        // Builds a page of any route type. The feed name fills the title, the link and the banner
        // key, so tab(4, "topStories", "taps") links ".../config-index/taps".
        return "{\"id\":" + id + ",\"type\":\"" + type + "\",\"title\":\"" + feed + "\",\"link\":\"https://" + FEEDS + feed
                + "\",\"attributes\":{\"inlineBannerKey\":\"/" + feed + "\"}}";
    }

    /** The feed's first item in the list of the main screen's tab, once the tab is chosen. */
    private static int firstItemOfTab(ViewPager pager, int tab) {
        // Switches tabs without smooth scrolling. instantiateItem hands back the fragment the
        // pager holds for that position.
        pager.setCurrentItem(tab, false);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
        // Waits until that page has a view and its list has items. The first item must be a
        // ConfigIndexArticle, or the cast below fails.
        MainLooper.runUntil(() -> page.getView() != null && adapter(page.getView().findViewById(R.id.latest_news_recyclerView)).getItemCount() > 0);
        return ((ConfigIndexArticle) adapter(page.getView().findViewById(R.id.latest_news_recyclerView)).getItem(0)).getId();
    }

    @Test
    public void theTopStoriesAndAdobeTargetRoutesShowTheirFeedsAsTabs() throws Exception {
        // The main screen shows the first tab and makes the one next to it (topStories) too.
        try (SampleContent sample = SampleContent.withSection("football", tab(3, "articleList", "mixed") + ","
                + tab(4, "topStories", "taps") + "," + tab(5, "adobeTargetConfigIndex", "top-stories"))) {
            MainActivity main = sample.start(MainActivity.class, MainActivity.createIntent(RuntimeEnvironment.getApplication(), false));
            MainLooper.runUntil(() -> main.findViewById(R.id.base_view_pager) != null);
            ViewPager pager = main.findViewById(R.id.base_view_pager);

            // Tab 1 is the topStories route on "taps", whose first article is 2001. Tab 2 is the
            // third route type on "top-stories", whose first article is 1001.
            assertEquals(2001, firstItemOfTab(pager, 1));
            assertEquals(1001, firstItemOfTab(pager, 2));
        }
    }

    @Test
    public void pullToRefreshReplacesTheItems() throws Exception {
        serve();
        Activity activity = startListActivity("top-stories");
        RecyclerView list = loadedList(activity);
        // Before the refresh, item 0 comes from "top-stories".
        assertEquals(1001, ((ConfigIndexArticle) adapter(list).getItem(0)).getId());

        // Puts the contents of "mixed" in place of "top-stories" in the served copy, so the
        // refresh reads a feed with different items.
        Files.copy(content.resolve(FEEDS + "mixed.json"), content.resolve(FEEDS + "top-stories.json"),
                StandardCopyOption.REPLACE_EXISTING);
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener. Reading it
        // by reflection and calling onRefresh acts as a swipe would, but this breaks if the
        // library renames that field.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swipeRefreshLayoutNews))).onRefresh();
        // Three items is the count "mixed" produces, which shows the old items were replaced, not
        // kept alongside.
        MainLooper.runUntil(() -> adapter(list).getItemCount() == 3);

        assertTrue(adapter(list).getItem(2) instanceof BririRioStreamEvent);
    }

    @Test
    public void aModuleWithoutLayoutLeavesTheFeedsOtherModules() throws Exception {
        serve();
        // A module without layout before the sample's.
        write(FEEDS + "plain.json", new String(Files.readAllBytes(content.resolve(FEEDS + "top-stories.json")), StandardCharsets.UTF_8)
                .replace("\"modules\": [", "\"modules\": [{\"type\": \"article-list\", \"header\": {\"title\": \"More\"}, \"data\": {\"items\": []}},"));

        // The article from the module after it still shows, so the module without layout does not
        // stop the rest of the feed.
        RecyclerView list = loadedList(startListActivity("plain"));
        Views.layOut(list, 4000);
        assertTrue(texts(list).contains("[Late winner settles the derby]"));
    }

    @Test
    public void anEmptyFeedShowsTheEmptyScreenAndAFailedOneTheErrorScreen() throws Exception {
        serve();
        // A feed whose modules array is empty.
        write(FEEDS + "empty.json", "{\"modules\": []}");
        // Neither an articles nor a modules array: empty as well.
        write(FEEDS + "bare.json", "{}");

        // "bare" shows flipper child 1, the same screen as the feed with an empty modules array.
        ViewFlipper screens = loadedList(startListActivity("bare")).getRootView().findViewById(R.id.error_screen_flipper);
        assertEquals(1, screens.getDisplayedChild());
        screens = loadedList(startListActivity("empty")).getRootView().findViewById(R.id.error_screen_flipper);
        assertEquals(View.VISIBLE, screens.getVisibility());
        assertEquals(1, screens.getDisplayedChild());

        // No such feed (404): the connected device shows the generic error screen.
        screens = loadedList(startListActivity("gone")).getRootView().findViewById(R.id.error_screen_flipper);
        // Child 3 is the screen shown for the missing feed, while the empty feeds above show child
        // 1.
        assertEquals(View.VISIBLE, screens.getVisibility());
        assertEquals(3, screens.getDisplayedChild());
    }
}
