/*
 * Robolectric tests of the playback check that the TV guide runs before it plays a channel. An
 * allowed channel plays and no screen is started. A locked channel returns false and starts the
 * ticket activity. The tests then click the ticket screen's two buttons. The ticket button opens a
 * web page. The go button shows a dialog until a matching launcher app is registered in the shadow
 * package manager; after that, it starts that app with the channel's deep link. A plain Activity
 * built for each test instance plays the guide's part.
 */
package com.welravel.sportnews.feature.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welravel.features.epgchannellist.network.model.EPGChannel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.epg.channellist.EpgConfig;
import de.sky.sportnews.R;

@RunWith(RobolectricTestRunner.class)
public class TicketTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** The screen the TV guide shows in. */
    private final Activity guide = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * A channel with no programmes, titled Channel plus the id, with a deep link URI that ends in
     * the id. The go-button test expects this URI back unchanged for id 105.
     */
    private static EPGChannel channel(String id) {
        EPGChannel channel = new EPGChannel(id, new ArrayList<>());
        channel.setChannelTitle("Channel " + id);
        channel.setDeepLinkURL(Uri.parse("skygo://onnow/" + id));
        return channel;
    }

    /** The TV guide asks the app's playback check before it plays a channel. */
    private SkyTicketActivity ticketForLockedChannel() {
        // In this configuration channel 105 is refused, and the check itself starts the ticket
        // screen from the guide.
        assertFalse(EpgConfig.INSTANCE.getPlaybackInterceptor().canPlay(guide, channel("105"), null));
        Intent intent = shadowOf(guide).getNextStartedActivity();
        assertEquals(SkyTicketActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the intent the check started, so the ticket screen receives the channel the
        // guide passed.
        return Robolectric.buildActivity(SkyTicketActivity.class, intent).setup().get();
    }

    @Test
    public void aLockedChannelOpensTheTicketScreenWhoseTicketButtonOpensTheShop() {
        // Channel 108 may play, so nothing is started and the queue of started activities stays
        // empty.
        assertTrue(EpgConfig.INSTANCE.getPlaybackInterceptor().canPlay(guide, channel("108"), null));
        assertNull(shadowOf(guide).getNextStartedActivity());

        SkyTicketActivity ticket = ticketForLockedChannel();
        assertEquals(app.getString(R.string.ticket_sky_go_title), ((TextView) ticket.findViewById(R.id.ticket_sky_go_title)).getText().toString());
        assertEquals(View.VISIBLE, ticket.findViewById(R.id.ticket_sky_go_button).getVisibility());

        // The ticket button starts a VIEW intent; only its action and the host of its data are
        // checked.
        ticket.findViewById(R.id.ticket_sky_ticket_button).performClick();
        Intent shop = shadowOf(ticket).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals("tickets.example", shop.getData().getHost());
    }

    @Test
    public void theGoButtonOpensTheChannelInTheGoAppOrOffersTheStore() {
        SkyTicketActivity ticket = ticketForLockedChannel();
        ticket.findViewById(R.id.ticket_sky_go_button).performClick();
        // Without the go app installed, the click shows a dialog and starts nothing.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(ticket).getNextStartedActivity());

        // With the go app installed, the button hands it the channel's deep link.
        ComponentName goApp = new ComponentName("de.sky.bw", "de.sky.bw.Main");
        // Registers an activity for the app's package, then gives it a MAIN and LAUNCHER filter.
        // This is the kind of entry a launch-intent lookup for the package finds.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(goApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(goApp, filter);
        ticket.findViewById(R.id.ticket_sky_go_button).performClick();
        Intent opened = shadowOf(ticket).getNextStartedActivity();
        // The deep link arrives unchanged from the channel built for id 105, and the intent
        // targets the registered package.
        assertEquals(Uri.parse("skygo://onnow/105"), opened.getData());
        assertEquals("de.sky.bw", opened.getComponent().getPackageName());
    }
}
