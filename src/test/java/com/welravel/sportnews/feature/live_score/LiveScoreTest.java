/*
 * Robolectric tests of the live-score row and the match selector in the article list. Each runs
 * inside SampleContent.withSection and starts ArticleListActivity with the list intent for the
 * FOOTBALL element. FOOTBALL has a liveScore child whose link points at the followed fixture ids,
 * and a fixturesActivity child that the row's footer opens. Tests vary it by string replacement:
 * one points the live-score link at a document that is not served, another switches the feed to
 * "match-day" and turns shouldShowLiveScore off. Row contents are checked through texts, which
 * joins every TextView's text in brackets, in view tree order.
 */
package com.welravel.sportnews.feature.live_score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.features.article.models.ConfigIndexArticle;
import com.welravel.features.belnovik.model.event.BelnoVikEvent;
import com.welravel.features.belnovik.model.event.BelnoVikLiveStreamEvent;
import com.welravel.features.live_event_tile.model.event.BririRioStreamEvent;
import com.welravel.sportnews.feature.article_list.ArticleListActivity;
import com.welravel.sportnews.feature.article_list.BaseArticleListAdapter;
import com.welravel.sportnews.feature.fixtures.FixturesActivity;
import com.welravel.sportnews.feature.ticket.SkyTicketActivity;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.SampleContent;
import com.welravel.sportnews.testing.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.sky.sportnews.R;

@RunWith(RobolectricTestRunner.class)
public class LiveScoreTest {

    /** A football list with the live-score row: its liveScore element names the followed fixtures, the next one the fixtures screen. */
    private static final String FOOTBALL = "{\"id\":121,\"type\":\"articleList\",\"title\":\"Football\","
            + "\"link\":\"https://news.sportsapp.example/config-index/football\","
            + "\"attributes\":{\"shouldShowLiveScore\":\"true\",\"inlineBannerKey\":\"/football\"},\"items\":["
            + "{\"id\":122,\"type\":\"liveScore\",\"title\":\"Live scores\",\"link\":\"https://news.sportsapp.example/live-score/football\"},"
            + "{\"id\":123,\"type\":\"fixturesActivity\",\"title\":\"Fixtures & results\",\"tag\":\"football\","
            + "\"link\":\"https://scores.example/api/score-centre/v1/multisport/schedule/football\","
            + "\"attributes\":{\"fixtureAndTableCompetitionIds\":\"1\"}}]}";

    /** The list once it holds two items or more, laid out tall enough to show them all. */
    private static RecyclerView laidOut(Activity activity) {
        // Waits for two items only, not for child views. The tall layout below then makes every
        // item a child.
        MainLooper.runUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.latest_news_recyclerView);
            return list != null && list.getAdapter().getItemCount() >= 2;
        });
        RecyclerView list = activity.findViewById(R.id.latest_news_recyclerView);
        Views.layOut(list, 6000);
        return list;
    }

    /**
     * Walks the view tree depth first. A TextView gives "[text]", a ViewGroup joins its children's
     * results in index order, and any other view gives "". For example, text views "WES", "2 : 1"
     * and "OST" give "[WES][2 : 1][OST]".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "]";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    @Test
    public void theLiveScoreRowShowsTheFollowedFixturesAndItsFooterOpensTheFixtures() throws Exception {
        // An empty pages string: the activity is started directly with its own element rather than
        // through the section.
        try (SampleContent content = SampleContent.withSection("football", "")) {
            Activity activity = content.start(ArticleListActivity.class, SampleContent.listIntent(FOOTBALL));
            RecyclerView list = laidOut(activity);

            // Item 1 is the live-score row, placed after the first article.
            assertTrue(((BaseArticleListAdapter) list.getAdapter()).getItem(1) instanceof LiveScoreItem);
            View row = list.getChildAt(1);
            String shown = texts(row);
            assertTrue(shown, shown.startsWith("[Live scores]"));
            assertTrue(shown, shown.contains("[WES][2 : 1][OST]"));
            // The row ends with the footer button, whose text is the fixturesActivity element's
            // title.
            assertTrue(shown, shown.endsWith("[Fixtures & results]"));

            row.findViewById(R.id.live_score_footer_fixtures_and_results_btn).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(FixturesActivity.class.getName(), next.getComponent().getClassName());
            // The footer passes the fixturesActivity element on as NAV_ELEMENT.
            assertEquals("Fixtures & results", ((NavigationElement) next.getSerializableExtra("NAV_ELEMENT")).getTitle());
        }
    }

    @Test
    public void withoutFollowedFixturesTheListHasNoLiveScoreRow() throws Exception {
        try (SampleContent content = SampleContent.withSection("football", "")) {
            // No fixture-id document (404): the row is left out, the articles stay.
            Activity activity = content.start(ArticleListActivity.class, SampleContent.listIntent(FOOTBALL.replace("live-score/football", "live-score/none")));
            RecyclerView list = activity.findViewById(R.id.latest_news_recyclerView);
            // Waits on any item rather than using laidOut, since laidOut waits for two items and
            // this list holds only one.
            MainLooper.runUntil(() -> list.getAdapter().getItemCount() > 0);

            assertEquals(1, list.getAdapter().getItemCount());
            assertTrue(((BaseArticleListAdapter) list.getAdapter()).getItem(0) instanceof ConfigIndexArticle);
        }
    }

    @Test
    public void followedFixturesFromTheScoreFeedReachTheMatchSelectorAndTheLiveTile() throws Exception {
        try (SampleContent content = SampleContent.withSection("football", "")) {
            Activity activity = content.start(ArticleListActivity.class, SampleContent.listIntent(FOOTBALL
                    .replace("config-index/football", "config-index/match-day").replace("\"true\"", "\"false\"")));
            RecyclerView list = laidOut(activity);
            BaseArticleListAdapter adapter = (BaseArticleListAdapter) list.getAdapter();

            // The selector's matches and the live tile carry their fixtures from the score feed.
            BelnoVikEvent selector = (BelnoVikEvent) adapter.getItem(0);
            // Match 1 of the selector takes its home team, WES, from the score feed.
            assertEquals("WES", ((BelnoVikLiveStreamEvent) selector.getMatchesList().get(1)).getHomeTeamName());
            assertEquals("TAL", ((BririRioStreamEvent) adapter.getItem(1)).getAwayTeamName());
            // The selector's text starts with its title, then an empty text, then the first match:
            // NOR, 0, 0, SÜD. Here the scores are separate texts, unlike the "2 : 1" of the
            // live-score row.
            assertTrue(texts(list.getChildAt(0)), texts(list.getChildAt(0)).startsWith("[Today's matches][][NOR][0][0][SÜD]"));
            assertTrue(texts(list.getChildAt(0)), texts(list.getChildAt(0)).contains("[WES][2][1][OST]"));
            assertTrue(texts(list.getChildAt(1)), texts(list.getChildAt(1)).contains("[BER][][TAL]"));

            // A guest's tap on a match outside the two pay competitions offers the ticket for it.
            ViewGroup matches = list.getChildAt(0).findViewById(R.id.match_selector_list_of_matches);
            // Child 1 of the match list is the WES against OST match. The ticket screen gets home
            // and away joined by " - " as the programme name.
            matches.getChildAt(1).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(SkyTicketActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("WES - OST", next.getStringExtra("channel_programme_name"));
        }
    }
}
