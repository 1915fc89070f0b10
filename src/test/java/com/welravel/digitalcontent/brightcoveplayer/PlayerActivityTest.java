package com.welravel.digitalcontent.brightcoveplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.player.view.BaseVideoView;
import com.welravel.sportnews.application.SkySportsApplication;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.splash.FlavourSplashActivity;
import com.welravel.sportnews.testing.MainLooper;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import de.sky.sportnews.R;
import stubs.server.StandInServer;

/** The Brightcove player activity, started from the video list with the intent the list builds. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    private StandInServer server;
    private ActivityController<MainActivity> main;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(Paths.get("src/test/resources/video-content"));
        System.setProperty("sportnews.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        if (main != null) {
            main.pause().stop().destroy();
        }
        System.clearProperty("sportnews.server");
        server.stop();
    }

    /** The player intent the video list sends for its Brightcove row. */
    private Intent playerIntentFromTheList(int row) {
        ((SkySportsApplication) RuntimeEnvironment.getApplication()).getCommonComponent().getTaskRunner().setOnboarding(false);
        FlavourSplashActivity splash = Robolectric.buildActivity(FlavourSplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            consent.findViewById(app.gdpr.dialog.R.id.gdpr_accept).performClick();
        }
        MainLooper.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        RecyclerView[] list = new RecyclerView[1];
        MainLooper.runUntil(() -> (list[0] = main.get().findViewById(R.id.videos_recyclerView)) != null);
        main.pause().resume();
        MainLooper.runUntil(() -> {
            list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list[0].layout(0, 0, 1080, 4000);
            return list[0].findViewHolderForAdapterPosition(row) != null;
        });
        list[0].findViewHolderForAdapterPosition(row).itemView.performClick();
        MainLooper.runUntil(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        return shadowOf(main.get()).getNextStartedActivityForResult().intent;
    }

    @Test
    public void aBrightcoveVideoFromTheListPlaysWithItsToken() {
        SkyBrightcovePlayerActivity player =
                Robolectric.buildActivity(SkyBrightcovePlayerActivity.class, playerIntentFromTheList(2)).setup().get();
        BaseVideoView videoView = player.findViewById(R.id.brightcove_video_view);
        MainLooper.runUntil(videoView::isPlaying);
        assertTrue(videoView.isPlaying());
        assertEquals("video-bc-1", videoView.getCurrentVideo().getProperties().get("referenceId"));
    }
}
