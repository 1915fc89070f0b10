/*
 * Robolectric tests of the TV guide tab on the main screen, using TvGuide to write a navigation
 * document and per-day, per-chunk schedule files into served content. The first test checks
 * chunked schedule requests, hiding of flagged off-air channels, merging of tomorrow's schedule,
 * banner positions and the synopsis dialog. The second starts with no schedule file, expects the
 * error view, then writes the file and retries.
 */
package app.epg.channellist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.welravel.features.epgchannellist.network.model.EPGChannel;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.ServedContent;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.data.di.EpgChannelAdapter;

@RunWith(RobolectricTestRunner.class)
public class ChannelListFragmentTest {
    @Rule
    public final ServedContent server = new ServedContent();

    /**
     * Joins channel ids with commas, for example 101,103,104 for three channels.
     */
    private static String channelIds(List<EPGChannel> schedule) {
        StringBuilder ids = new StringBuilder();
        for (EPGChannel channel : schedule) {
            ids.append(ids.length() == 0 ? "" : ",").append(channel.getChannelId());
        }
        return ids.toString();
    }

    @Test
    public void theGuideReadsItsChannelsInChunksOfTwentyHidesOffAirChannelsMergesTheNextDayAndPlacesBanners() throws Exception {
        // 21 channels: 101..120 in the first request, 121 in the second. 102 is off air and
        // flagged hideIfOffAir; 103 is flagged but on air; 104 is off air without the flag.
        StringBuilder channels = new StringBuilder();
        StringBuilder firstChunk = new StringBuilder();
        StringBuilder firstToday = new StringBuilder();
        // Channels 101 to 120 form the first chunk, so firstChunk becomes "101,102,...,120", the
        // file name of the first request.
        for (int id = 101; id <= 120; id++) {
            String flag = id == 102 || id == 103 ? "\"hideIfOffAir\": \"true\"" : "";
            channels.append(TvGuide.channel(String.valueOf(id), flag)).append(",");
            firstChunk.append(id == 101 ? "" : ",").append(id);
            // Each channel gets an event that began ten minutes ago and one starting in fifty
            // minutes; 104 gets no events, and 102's current event has the uuid "unknown".
            String events = id == 104 ? "" : TvGuide.event(-600, id == 102 ? "unknown" : "u" + id, "Now " + id)
                    + "," + TvGuide.event(3000, "n" + id, "Next " + id);
            firstToday.append(id == 101 ? "" : ",").append("{\"sid\": \"").append(id).append("\", \"events\": [").append(events).append("]}");
        }
        channels.append(TvGuide.channel("121", ""));
        // The first banner after the first card, then one after every ten rows and one at the end.
        Path folder = TvGuide.folder(", \"inlineBannerKey\": \"/1234/epg\", \"inlineBannerIndexStart\": \"1\", "
                + "\"inlineBannerSecondaryKey\": \"/1234/epg-more\", \"inlineBannerFrequency\": \"10\"", channels.toString(), "");
        TvGuide.schedule(folder, 0, firstChunk.toString(), firstToday.toString());
        // Today's schedule of 121 ends with the programme on now, so the guide reads tomorrow's too.
        TvGuide.schedule(folder, 0, "121", "{\"sid\": \"121\", \"events\": [" + TvGuide.event(-600, "u121", "Now 121") + "]}");
        // Tomorrow's file for the first chunk has an empty schedule list.
        TvGuide.schedule(folder, 1, firstChunk.toString(), "");
        TvGuide.schedule(folder, 1, "121", "{\"sid\": \"121\", \"events\": [" + TvGuide.event(3000, "n121", "Next 121") + "]}");
        server.serve(folder);

        MainActivity main = TvGuide.main();

        EpgChannelAdapter rows = (EpgChannelAdapter) TvGuide.list(main).getAdapter();
        List<EPGChannel> shown = rows.getContent();
        // Twenty rows remain out of 21 channels, since only 102 is dropped.
        assertEquals(20, shown.size());
        assertFalse(("," + channelIds(shown) + ",").contains(",102,"));
        assertTrue(channelIds(shown).startsWith("101,103,104,105"));
        // The last row is 121, whose next programme comes from tomorrow's file.
        EPGChannel last = shown.get(19);
        assertEquals("Channel 121", last.getChannelTitle());
        assertEquals("Next 121", last.getNextEventTitle());
        // 23 items: the 20 channel rows plus three banners.
        assertEquals(23, rows.getItemCount());
        // Type 1 is a channel card and type 2 a banner: positions 1, 12 and 22 are banners, giving
        // 1 card, a banner, 10 cards, a banner, 9 cards and a final banner.
        assertEquals("1,2,1,2,2", rows.getItemViewType(0) + "," + rows.getItemViewType(1) + "," + rows.getItemViewType(2)
                + "," + rows.getItemViewType(12) + "," + rows.getItemViewType(22));
        TextView firstTitle = TvGuide.list(main).getChildAt(0).findViewById(R.id.programme_name);
        assertEquals("Now 101", firstTitle.getText().toString());

        // The card's info button opens the synopsis of the programme on now.
        TvGuide.list(main).getChildAt(0).findViewById(R.id.favourite_button).performClick();
        // The dialog opened by the click is the latest one Robolectric tracks.
        Dialog synopsis = ShadowDialog.getLatestDialog();
        assertEquals("Channel 101", ((TextView) synopsis.findViewById(R.id.text_view_title)).getText().toString());
        assertEquals("About Now 101", ((TextView) synopsis.findViewById(R.id.text_view_message)).getText().toString());
    }

    @Test
    public void aScheduleThatCannotBeReadShowsTheErrorAndRetryLoadsIt() throws Exception {
        Path folder = TvGuide.folder(TvGuide.channel("101", ""), "");
        server.serve(folder);

        MainActivity main = TvGuide.main();
        ViewFlipper flipper = main.findViewById(R.id.viewFlipper);
        // With no schedule file for 101 yet, the flipper shows child 1, which the test treats as
        // the error state.
        assertEquals(1, flipper.getDisplayedChild());

        String events = TvGuide.event(-600, "u101", "Now 101") + "," + TvGuide.event(3000, "n101", "Next 101");
        TvGuide.schedule(folder, 0, "101", "{\"sid\": \"101\", \"events\": [" + events + "]}");
        main.findViewById(R.id.retry_button).performClick();
        // Child 2 is the list; the wait ends once retry has loaded the newly written file.
        MainLooper.runUntil(() -> flipper.getDisplayedChild() == 2);

        // One channel and no banners, since this guide sets no banner keys.
        assertEquals(1, TvGuide.list(main).getAdapter().getItemCount());
    }
}
