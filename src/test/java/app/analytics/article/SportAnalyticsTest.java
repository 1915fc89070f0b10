/*
 * Robolectric tests that start the main screen against served content and check analytics through
 * the hits that Hits records as sent. The first serves a navigation of two sections and checks
 * that the initial section's page view and selection action go out only while the user is opted
 * in. The second opens an article from a sample list and checks that its page view carries the
 * article id and no unfilled template. Each test opts in first and then polls the main looper
 * until the expected hit appears.
 */
package app.analytics.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adobe.mobile.Hits;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.news_pager.NewsPagerActivity;
import com.welravel.sportnews.testing.Content;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.SampleContent;
import com.welravel.sportnews.testing.ServedContent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.analytics.privacy.PrivacyOptInManager;
import de.sky.sportnews.R;

@RunWith(RobolectricTestRunner.class)
public class SportAnalyticsTest {
    /**
     * A root with one bottom bar of two sections: News (id 11, the initial view, page name "news")
     * and Scores (id 12, page name "scores"), each holding one web tab.
     */
    private static final String NAVIGATION = "{\"type\":\"root\",\"title\":\"Sport News\",\"items\":[{\"id\":1,\"type\":\"bottomBarMenu\",\"title\":\"Menu\","
            + "\"attributes\":{\"initialHomeView\":\"true\"},\"items\":["
            + "{\"id\":11,\"type\":\"sections\",\"title\":\"News\",\"attributes\":{\"initialHomeView\":\"true\"},\"analytics\":{\"waSky.page.pageName\":\"news\"},"
            + "\"items\":[{\"id\":111,\"type\":\"webFragment\",\"title\":\"Top\",\"link\":\"https://www.sportsapp.example/top\"}]},"
            + "{\"id\":12,\"type\":\"sections\",\"title\":\"Scores\",\"analytics\":{\"waSky.page.pageName\":\"scores\"},"
            + "\"items\":[{\"id\":121,\"type\":\"webFragment\",\"title\":\"Live\",\"link\":\"https://www.sportsapp.example/live\"}]}]}]}";
    @Rule
    public final ServedContent server = new ServedContent();

    /**
     * Matches on the waSky.page.pageName value of any hit sent so far, whatever its kind.
     */
    private static boolean pageSent(String pageName) {
        return Hits.getSent().stream().anyMatch(hit -> pageName.equals(hit.data.get("waSky.page.pageName")));
    }

    @Test
    public void aShownSectionIsTrackedWithTheTemplateUntilTheUserOptsOut() throws Exception {
        server.serve(Content.folder("", NAVIGATION));
        PrivacyOptInManager privacy = new PrivacyOptInManager(RuntimeEnvironment.getApplication());
        privacy.optIn();
        // Cleared after opting in so that hits sent earlier are not counted.
        Hits.clear();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        assertTrue(MainLooper.runUntil(() -> pageSent("news")));
        Hits.Hit page = Hits.getSent().stream().filter(hit -> "news".equals(hit.data.get("waSky.page.pageName"))).findFirst().get();
        // A page view is a state hit; the version check shows that the ${...} placeholder in the
        // template was filled in.
        assertEquals(Hits.Kind.STATE, page.kind);
        assertFalse(String.valueOf(page.data.get("waSky.app.version")).contains("${"));
        // Choosing the section is an action with the section's title.
        assertTrue(Hits.getSent().stream().anyMatch(hit -> hit.kind == Hits.Kind.ACTION
                && "section_selected".equals(hit.name) && "News".equals(hit.data.get("waSky.section.title"))));

        privacy.optOut();
        ((BottomNavigationView) main.findViewById(R.id.bottom_bar)).setSelectedItemId(1);
        // The wait's result is ignored because it is expected to give up; the assertion after it
        // shows that no scores hit arrived once the user had opted out.
        MainLooper.runUntil(() -> pageSent("scores"));
        assertFalse(pageSent("scores"));
    }

    /** An article without an author, opened from the main screen's list: its page view sends no unfilled ${author}. */
    @Test
    public void anArticlePageViewWithoutAnAuthorLeavesTheAuthorOut() throws Exception {
        try (SampleContent content = SampleContent.withSection("football", "{\"id\":3,\"type\":\"articleList\",\"title\":\"Latest\","
                + "\"link\":\"https://news.sportsapp.example/config-index/top-stories\",\"attributes\":{\"inlineBannerKey\":\"/news\"}}")) {
            new PrivacyOptInManager(RuntimeEnvironment.getApplication()).optIn();
            content.openFirstRow(content.start(MainActivity.class, SampleContent.launch()), NewsPagerActivity.class);
            assertTrue(MainLooper.runUntil(() -> pageSent("Late winner settles the derby")));

            Hits.Hit page = Hits.getSent().stream().filter(hit -> "Late winner settles the derby".equals(hit.data.get("waSky.page.pageName"))).findFirst().get();
            // The sample article has id 1001 and no author, so the author key is left out rather
            // than sent empty.
            assertEquals("1001", page.data.get("waSky.article.id"));
            assertFalse(page.data.containsKey("waSky.article.author"));
            // The map's text is also the failure message, so a stray placeholder shows which key
            // held it.
            assertFalse(page.data.toString(), page.data.toString().contains("${"));
        }
    }
}
