/*
 * Robolectric tests of the article web view screens, serving the stubs content folder before each
 * test. The first test opens an article element in ArticleActivity, checks that the served article
 * is loaded, and then calls the web view client directly to see where each kind of link goes under
 * rules from the served config. The other tests cover a failed load, the article route shown as a
 * page of the main screen, and an article opened from a list when the enableOutbrainNative config
 * key is on. The web view gets its HTML through loadDataWithBaseURL, so each test reads the page
 * from the shadow's last such call.
 */
package com.welravel.sportnews.feature.article_list.article_web_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.network.config.ConfigDeserializer;
import com.google.gson.GsonBuilder;
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.outbrain_module.drawer.OutbrainDrawer;
import com.welravel.sportnews.application.SkySportsApplication;
import com.welravel.sportnews.common.webview_container.WebViewActivity;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.news_pager.NewsPagerActivity;
import com.welravel.sportnews.navigation.ArticleActivity;
import com.welravel.sportnews.testing.Content;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.SampleContent;
import com.welravel.sportnews.testing.ServedContent;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;

import de.sky.sportnews.R;

@RunWith(RobolectricTestRunner.class)
public class ArticleWebViewTest {
    @Rule
    public final ServedContent server = new ServedContent();

    @Before
    public void serve() throws Exception {
        // Serves the stubs folder itself rather than a copy. Tests that need changed content use
        // SampleContent.withSection instead.
        server.serve(Paths.get("stubs/server/content"));
    }

    /** The served config the splash would have loaded. */
    private static void serveConfig(String items) {
        // Parses the entries in items (joined by commas) with the app's config deserializer, then
        // puts the result into the common component's config holder. This replaces whatever config
        // the application held.
        Config served = new GsonBuilder().registerTypeAdapter(Config.class, new ConfigDeserializer()).create()
                .fromJson("{\"id\":1,\"name\":\"android\",\"description\":\"test\",\"items\":[" + items + "]}", Config.class);
        ((SkySportsApplication) RuntimeEnvironment.getApplication()).getCommonComponent().getConfig().setConfig(served);
    }

    /** The screen the navigation opens for an article element (type "sapActivity"). */
    private static ArticleActivity openArticle(String id) {
        // Builds the element the navigation passes for an article: type "sapActivity", the legacy
        // article link with the id, and an articleId attribute. It goes into the NAV_ELEMENT
        // extra.
        NavigationElement element = new NavigationElement();
        element.setType("sapActivity");
        element.setLink("https://content-api.example/editorial/article/legacy/" + id + "?v=1");
        element.putAttribute("articleId", id);
        return Robolectric.buildActivity(ArticleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class).putExtra("NAV_ELEMENT", element)).setup().get();
    }

    private static WebView webViewOf(Fragment fragment) {
        return fragment.getView().findViewById(R.id.web_container_webview);
    }

    @Test
    public void anArticleElementShowsTheServedArticleAndRoutesItsLinks() {
        // The config marks URLs containing "/podcast/" as external, and maps one channel URL to
        // the default channel 401.
        serveConfig("{\"key\":\"openExternalWebUrls\",\"value\":[\"/podcast/\"]},"
                + "{\"key\":\"channelShortcuts\",\"value\":[{\"url\":\"https://news.example/live/channel-1\",\"default\":401}]}");
        ArticleActivity activity = openArticle("101");
        WebView webView = webViewOf(activity.getSupportFragmentManager().findFragmentByTag(ArticleWebViewFragment.TAG));
        // Waits until the served article 101 has been fetched and handed to the web view as HTML.
        MainLooper.runUntil(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("Both sides scored once"));

        WebViewClient client = shadowOf(webView).getWebViewClient();
        ShadowActivity started = shadowOf(activity);
        // Own domain: the web view with video support.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://news.example/football/1"));
        Intent own = started.getNextStartedActivity();
        assertEquals(WebViewWithVideoSupportActivity.class.getName(), own.getComponent().getClassName());
        assertEquals("https://news.example/football/1", own.getStringExtra("url"));
        // Any other site: the web page screen.
        client.shouldOverrideUrlLoading(webView, "https://club.example/tickets");
        Intent other = started.getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("https://club.example/tickets", other.getStringExtra("url"));
        // A URL the config lists as external: the browser.
        client.shouldOverrideUrlLoading(webView, "https://news.example/podcast/7");
        // The browser start is recorded on the application, not on the activity, so it is read
        // from there.
        Intent external = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        // The podcast URL is on the app's own domain, but it still goes to the browser. For this
        // URL the config's external rule wins over the own-domain rule.
        assertEquals("https://news.example/podcast/7", external.getDataString());
        // A channel shortcut: the main screen's live stream.
        client.shouldOverrideUrlLoading(webView, "https://news.example/live/channel-1");
        Intent live = started.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), live.getComponent().getClassName());
        // The channel URL is also on the own domain, but it goes to MainActivity with action
        // "live_stream" because it matches a channel shortcut.
        assertEquals("live_stream", live.getAction());

        // A certificate error cancels the load.
        SslErrorHandler ssl = Shadow.newInstanceOf(SslErrorHandler.class);
        // A null SslError is enough here, since only the handler's cancel is checked.
        client.onReceivedSslError(webView, ssl, null);
        assertTrue(shadowOf(ssl).wasCancelCalled());
    }

    @Test
    public void aFailedArticleLoadShowsTheBadDataView() {
        // No article 999 is served, so the load fails.
        ArticleActivity activity = openArticle("999");
        View root = activity.getSupportFragmentManager().findFragmentByTag(ArticleWebViewFragment.TAG).getView();
        View badData = root.findViewById(R.id.bad_data_warning);
        MainLooper.runUntil(() -> badData.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, badData.getVisibility());
        // The web view turns INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.web_container_webview).getVisibility());
    }

    /** The "article" route as a page of the main screen's section: the article it links. */
    @Test
    public void theArticleRouteShowsItsArticleOnTheMainScreen() throws Exception {
        // A section whose single page is an article route linking article 101.
        try (SampleContent content = SampleContent.withSection("football", "{\"id\":3,\"type\":\"article\",\"title\":\"Report\","
                + "\"link\":\"https://content-api.example/editorial/article/legacy/101?v=1\"}")) {
            MainActivity main = content.start(MainActivity.class, SampleContent.launch());
            // The main screen builds its pages after start, so the web view has to be waited for.
            MainLooper.runUntil(() -> main.findViewById(R.id.web_container_webview) != null);
            WebView webView = main.findViewById(R.id.web_container_webview);
            MainLooper.runUntil(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
            assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("Both sides scored once"));
        }
    }

    /**
     * With Outbrain on in the served config, an article tapped on the main screen opens in the
     * Outbrain page with its drawer shown; the stand-in's "no recommendations" hides the footer and
     * leaves the article readable.
     */
    @Test
    public void withOutbrainServedAnArticleShowsTheDrawerAndStaysReadableWithoutRecommendations() throws Exception {
        try (SampleContent content = SampleContent.withSection("football", "{\"id\":3,\"type\":\"articleList\",\"title\":\"News\","
                + "\"link\":\"https://reading.sportsapp.example/news/football\",\"attributes\":{\"inlineBannerKey\":\"/news\"}}")) {
            // Path of the navigation already written by withSection in the served folder.
            Path navigation = content.folder.resolve("api.sportsapp.example/api/navigation.json");
            // Builds a folder from a config item that turns enableOutbrainNative on, plus the
            // current navigation text, and copies it over the served folder. The section page is
            // kept and the config gains the flag.
            SampleContent.copy(Content.folder("{\"key\":\"enableOutbrainNative\",\"value\":\"true\"}",
                    new String(Files.readAllBytes(navigation), StandardCharsets.UTF_8)), content.folder);
            // Taps the first row of the main screen's list and returns the NewsPagerActivity that
            // starts.
            NewsPagerActivity activity = content.openFirstRow(content.start(MainActivity.class, SampleContent.launch()), NewsPagerActivity.class);
            ViewPager pager = activity.findViewById(R.id.view_pager);
            MainLooper.runUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
            // The fragment for the pager's current page, which is the tapped article.
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
            assertTrue(page instanceof OutbrainArticleWebViewFragment);
            WebView webView = webViewOf(page);
            MainLooper.runUntil(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
            // The web view reports the page loaded (Robolectric's web view renders nothing itself).
            shadowOf(webView).getWebViewClient().onPageStarted(webView, shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl, null);
            // Both calls use the base URL of the last load and come in the order started, then
            // finished, as a real web view would report them.
            shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);
            View footer = page.getView().findViewById(R.id.outbrain_footer);
            OutbrainDrawer drawer = page.getView().findViewById(R.id.outbrain_drawer);
            // Waits for the drawer to show and the footer to hide. Both happen only after the page
            // is reported finished above.
            MainLooper.runUntil(() -> drawer.isDrawerShown() && footer.getVisibility() == View.GONE);

            assertTrue(drawer.isDrawerShown());
            assertEquals(View.GONE, footer.getVisibility());
            // The web view stays visible and still holds the article, so the empty recommendations
            // leave the article readable.
            assertEquals(View.VISIBLE, webView.getVisibility());
            assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("Both sides scored once"));
        }
    }
}
