/*
 * Opens the golf section of the sample content through SchedulesFragmentTest's helpers and taps a
 * fixture row to get the match play intent. It then starts MatchPlayContainerActivity through the
 * same served content. It waits for the five list rows and checks the event title, the
 * day-and-type headings and where each score is shown. The After hook closes the content that the
 * test assigned.
 */
package com.welravel.sportnews.feature.match_play;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.schedules.SchedulesFragmentTest;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.SampleContent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.sky.sportnews.R;

/** The match play of a golf event, opened from the golf fixture list. */
@RunWith(RobolectricTestRunner.class)
public class MatchPlayContainerActivityTest {
    private SampleContent content;

    @After
    public void stopServer() {
        content.close();
    }

    /**
     * Scrolls first, because a row's view holder exists only once it is laid out on screen; the
     * helper then waits for it and reads the TextView with the given id inside it.
     */
    private static String text(RecyclerView rows, int position, int id) {
        rows.scrollToPosition(position);
        MainLooper.runUntil(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void aMatchPlayEventShowsItsMatchesByDayAndType() throws Exception {
        content = SampleContent.withSection("golf", SchedulesFragmentTest.GOLF_PAGE);
        MainActivity main = SchedulesFragmentTest.showList(content, 5);

        // tap returns the intent the golf list started for its row at position 2, which
        // content.start then launches.
        MatchPlayContainerActivity matchPlay = content.start(MatchPlayContainerActivity.class, SchedulesFragmentTest.tap(main, 2));
        RecyclerView rows = matchPlay.findViewById(R.id.recycler_view);
        // Five rows: two day-and-type headings, one match under the first and two under the
        // second.
        MainLooper.runUntil(() -> rows.getAdapter().getItemCount() == 5);

        assertEquals("Island Match Play", ((TextView) matchPlay.findViewById(R.id.title)).getText().toString());
        // The latest day first; each day and type under its own heading.
        assertEquals("Day 2 : Singles", text(rows, 0, R.id.header_title));
        // Row 1 is the match under the "Day 2 : Singles" heading, and its hole column reads "7".
        assertEquals("7", text(rows, 1, R.id.hole));
        assertEquals("Day 1 : Foursomes", text(rows, 2, R.id.header_title));
        // The score stands beside the side that won.
        assertEquals("2&1", text(rows, 3, R.id.scoreHome));
        // Row 3's score sits on the home side and row 4's on the away side, so each match shows
        // its result beside its winner.
        assertEquals("1UP", text(rows, 4, R.id.scoreAway));
    }
}
