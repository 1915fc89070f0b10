package com.welravel.sportnews.feature.video_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welravel.digitalcontent.brightcoveplayer.SkyBrightcovePlayerActivity;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.login.LogInActivity;
import com.welravel.sportnews.feature.video.VideoActivity;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.SampleContent;
import com.welravel.sportnews.testing.ServedContent;
import com.welravel.sportnews.testing.Views;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import de.sky.sportnews.R;

/** The video list of a navigation section, against the stand-in server's feed and video tokens. */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    @Rule
    public final ServedContent server = new ServedContent();
    private MainActivity main;
    private ActivityController<MainActivity> controller;
    private RecyclerView list;

    @Before
    public void showTheList() throws Exception {
        server.serve(Paths.get("src/test/resources/video-content"));
        // The launcher loads the config (video platforms) and hands over to the main screen.
        controller = Robolectric.buildActivity(MainActivity.class, SampleContent.launch()).setup();
        main = controller.get();
        MainLooper.runUntil(() -> (list = main.findViewById(R.id.videos_recyclerView)) != null);
        // The section's pager may add its page after the screen has resumed; the list loads once
        // its page is resumed.
        controller.pause().resume();
        // Lays the list out tall enough for every row once the feed has arrived (the first feed
        // of a test run may take longer than one wait).
        BooleanSupplier laidOut = () -> {
            Views.layOut(list, 4000);
            return list.findViewHolderForAdapterPosition(2) != null;
        };
        for (int wait = 0; wait < 3 && !MainLooper.runUntil(laidOut); wait++) {
        }
    }

    @After
    public void leaveTheScreens() {
        // Leaving the screen ends its subscriptions, as when the user leaves the app.
        controller.pause().stop().destroy();
    }

    public Intent tap(int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        MainLooper.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theFeedsVideosShowAndAFreeOnePlaysWithItsToken() {
        // The text article of the feed is no video.
        assertEquals(5, list.getAdapter().getItemCount());
        TextView headline = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.video_headline);
        assertEquals("Free goal", headline.getText().toString());

        Intent player = tap(0);
        assertEquals(VideoActivity.class.getName(), player.getComponent().getClassName());
    }

    @Test
    public void aLockedVideoAsksALoggedOutUserToLogIn() {
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.locked_layout).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.login_image).getVisibility());

        Intent login = tap(1);
        assertEquals(LogInActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void afterLoggingInWithThePackageTheRowsShowNoWarning() {
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        TextView warning = row.findViewById(R.id.video_warning);
        assertTrue(Views.texts(row).contains("[" + warning.getText() + "]"));

        Intent intent = tap(1);
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.de_user_name)).setText("anna");
        ((EditText) login.findViewById(R.id.de_user_pin)).setText("1234");
        login.findViewById(R.id.de_log_in_btn).performClick();
        MainLooper.runUntil(login::isFinishing);
        shadowOf(main).receiveResult(intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        list.layout(0, 0, 1080, 4000);

        // The locked clip, now playable, shows neither the warning nor the login icon.
        row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("[Locked derby]", Views.texts(row));
        assertEquals(View.GONE, row.findViewById(R.id.locked_layout).getVisibility());
    }

    @Test
    public void aBrightcoveVideoOpensTheBrightcovePlayerForAResult() {
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        MainLooper.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        ShadowActivity.IntentForResult player = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SkyBrightcovePlayerActivity.class.getName(), player.intent.getComponent().getClassName());
        assertEquals(999, player.requestCode);
    }

    @Test
    public void refusedTokensShowTheirDialogs() {
        // Expired content: the token service answers 410, the list shows the video failure.
        assertEquals(main.getString(R.string.video_failure_dialog_title), refusalShownFor(3));
        // Content of another territory: 403 TERRITORY_NOT_ALLOWED, the portability message.
        assertEquals(main.getString(R.string.eu_portability_faq), refusalShownFor(4));
        assertEquals(null, shadowOf(main).peekNextStartedActivity());
    }

    private String refusalShownFor(int position) {
        Dialog before = ShadowDialog.getLatestDialog();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        MainLooper.runUntil(() -> ShadowDialog.getLatestDialog() != before);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(app.common.res.R.id.dialog_message);
        dialog.dismiss();
        return text.getText().toString();
    }
}
