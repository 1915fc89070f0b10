/*
 * Drives the news pager screen under Robolectric against content served from the stub folder. The
 * first test builds the launch intent an article list would send and waits for the pager to fill.
 * It then checks the opened page's text, the share chooser's text and the share event the bus
 * carries. The second test checks the two failure views for a feed with no content, first online
 * and then with no active network. Each test builds its own activities, and the rule serves the
 * content before each one.
 */
package com.welravel.sportnews.feature.news_pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.sportnews.feature.article_list.article_web_view.ArticleWebViewFragment;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.utils.ShareIntentBroadcastReceiver;
import com.welravel.sportnews.testing.ServedContent;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import app.bus.core.EventBusRegistry;
import app.core.news.data.bus.events.ArticleShareEvent;
import de.sky.sportnews.R;

@RunWith(RobolectricTestRunner.class)
public class NewsPagerTest {
    /**
     * The rule owns the local server, and serve() runs before any activity is built, because the
     * pager asks for its feed as soon as it is set up.
     */
    @Rule
    public final ServedContent server = new ServedContent();

    @Before
    public void serve() throws Exception {
        // This folder is expected to answer the football feed and article 102, and to have nothing
        // at news/missing, which the failure test relies on.
        server.serve(Paths.get("stubs/server/content"));
    }

    /** The intent an article list item sends (ArticleListFragment.onDismissed). */
    static Intent pagerIntent(String feed, String articleId) {
        // The feed URL goes in the element's link and the article to open goes in the articleId
        // attribute, which the pager uses to pick its starting page.
        NavigationElement element = new NavigationElement();
        element.setTitle("Football");
        element.setLink(feed);
        element.putAttribute("articleId", articleId);
        // The presenterType and NAV_ELEMENT extras must match the keys NewsPagerActivity reads
        // from its intent.
        return new Intent(RuntimeEnvironment.getApplication(), NewsPagerActivity.class)
                .putExtra("presenterType", 0)
                .putExtra("NAV_ELEMENT", element);
    }

    public static class Shares {
        /**
         * Kept in posting order with duplicates, so two identical events would show up twice and
         * fail the single-item assert below.
         */
        final List<String> methods = new ArrayList<>();

        @Subscribe
        public void onShare(ArticleShareEvent event) {
            methods.add(event.getShareMethod());
        }
    }

    @Test
    public void anArticleFromTheListOpensThePagerOnItWithItsTextAndShare() {
        // setup() runs create, start and resume, so the feed request is already under way when the
        // view pager is looked up.
        NewsPagerActivity activity = Robolectric.buildActivity(NewsPagerActivity.class,
                pagerIntent("https://reading.sportsapp.example/news/football", "102")).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The adapter is set or filled only once the feed answers, so the wait keeps the asserts
        // off the empty pager.
        MainLooper.runUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);

        // The article with an external link stays out of the pager; it opens on the chosen one.
        assertEquals(2, pager.getAdapter().getCount());
        // Index 1 of the two pages is article 102, so the pager opened on the chosen article
        // rather than on the first page.
        assertEquals(1, pager.getCurrentItem());

        NewsPagerFragment fragment = (NewsPagerFragment) activity.getSupportFragmentManager().findFragmentByTag(NewsPagerFragment.TAG);
        // Page 1 is the current page, so its fragment has a view to search.
        ArticleWebViewFragment page = (ArticleWebViewFragment) fragment.pagerAdapter.getWebViewFragment(1);
        WebView webView = page.getView().findViewById(R.id.web_container_webview);
        // The article HTML goes through loadDataWithBaseURL, which the shadow records; the wait
        // ends at that first load.
        MainLooper.runUntil(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("A goal in the last minute"));
        // The web view reports the page finished (Robolectric's web view renders nothing itself);
        // only a finished page may be shared.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);

        // Calling the handler directly with a fake menu item takes the same path as the toolbar's
        // share action, without inflating a menu.
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.menu_item_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text is the quoted title, a blank line, then the article's public URL ending
        // in its id 102.
        assertEquals("'Late winner'\n\nhttps://www.sportsapp.example/news/102", share.getStringExtra(Intent.EXTRA_TEXT));

        // The chooser reports the chosen app to the receiver, which tracks it by its label.
        Shares shares = new Shares();
        // Registered only after the chooser has started, so the list records nothing but the
        // receiver's event, and unregistered before the assert so no stale subscriber stays on the
        // shared bus.
        EventBusRegistry.getWrapper().register(shares);
        // An intent carrying only EXTRA_CHOSEN_COMPONENT stands for the result the system chooser
        // sends back.
        new ShareIntentBroadcastReceiver().onReceive(activity, new Intent()
                .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("unknown.share.app", "unknown.share.app.Send")));
        EventBusRegistry.getWrapper().unregister(shares);
        // List.of demands exactly one event whose method is the chosen package name.
        assertEquals(List.of("unknown.share.app"), shares.methods);
    }

    @Test
    public void aFeedThatFailsOnlineShowsTheBadDataWarningAndOfflineTheNoInternetView() {
        // Nothing is served for this feed, so with a network the load fails and the bad data
        // warning shows.
        NewsPagerActivity online = Robolectric.buildActivity(NewsPagerActivity.class,
                pagerIntent("https://reading.sportsapp.example/news/missing", "1")).setup().get();
        View badData = online.findViewById(R.id.bad_data_warning);
        MainLooper.runUntil(() -> badData.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, badData.getVisibility());
        assertEquals(View.GONE, online.findViewById(R.id.no_internet).getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) online.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity check report offline; it is set before the
        // second activity is built, so that activity's first load already sees it.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        NewsPagerActivity offline = Robolectric.buildActivity(NewsPagerActivity.class,
                pagerIntent("https://reading.sportsapp.example/news/missing", "1")).setup().get();
        View noInternet = offline.findViewById(R.id.no_internet);
        MainLooper.runUntil(() -> noInternet.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, noInternet.getVisibility());
    }
}
