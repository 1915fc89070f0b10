/*
 * Drives the video screen with the intent that the video list's first row starts, reusing
 * VideoListTest's setup and server so the activity plays what that feed serves. Before each test
 * the list screen is shown, its first row tapped, a subscriber registered on the app's event bus
 * and the video activity built from the captured intent. After each test the subscriber, the video
 * activity and the list screen are torn down in that order, and the shared server rule stops last.
 * The tests check the player's state and its reposted start message, the touch-driven controls and
 * system bars, and the error dialogs.
 */
package com.welravel.sportnews.feature.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.bus.core.EventBusRegistry;

import com.welravel.digitalcontentsdk.video.velmenix.messages.ErrorNotification;
import com.welravel.digitalcontentsdk.video.velmenix.messages.PlayStarted;
import com.welravel.digitalcontentsdk.video.velmenix.view.VelmenixPlayerView;
import com.welravel.sportnews.feature.video_list.VideoListTest;
import com.welravel.sportnews.testing.ServedContent;
import com.velmenix.android.VelmenixException;
import com.velmenix.android.VelmenixPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import de.sky.sportnews.R;

/** Playback in VideoActivity, started with the intent the video list sends for a free video. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    private final VideoListTest list = new VideoListTest();
    /** The list's stand-in server, stopped after each test as the list test's own rule. */
    @Rule
    public final ServedContent server = list.server;
    /**
     * JUnit creates a new test instance per test method, so this list of received messages starts
     * empty in every test.
     */
    private final Messages messages = new Messages();
    private ActivityController<VideoActivity> controller;
    private VideoActivity activity;
    private VelmenixPlayerView player;

    /** The app messages the player's notifications are reposted as. */
    public static class Messages {
        final List<PlayStarted> started = new ArrayList<>();

        /**
         * Receives every PlayStarted posted while registered; the first test expects exactly one
         * after setup.
         */
        @Subscribe
        public void onEvent(PlayStarted message) {
            started.add(message);
        }
    }

    @Before
    public void startThePlayer() throws Exception {
        list.showTheList();
        Intent intent = list.tap(0);
        // Registered before the activity is built, so a start message posted while setup() drives
        // the activity through resume is caught.
        EventBusRegistry.getWrapper().register(messages);
        controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        activity = controller.get();
        // The player is expected as the container's first child; the cast throws if another view
        // sits there.
        player = (VelmenixPlayerView) ((FrameLayout) activity.findViewById(R.id.videoContainer)).getChildAt(0);
    }

    @After
    public void stop() {
        EventBusRegistry.getWrapper().unregister(messages);
        // The video activity goes first, while the list's main screen still exists;
        // leaveTheScreens then destroys that one.
        controller.pause().stop().destroy();
        list.leaveTheScreens();
    }

    @Test
    public void theTokensItemPlaysAndItsStartIsReposted() {
        assertEquals(VelmenixPlayer.State.PLAYING, player.getPlayerState());
        assertEquals(1, messages.started.size());
        assertEquals("video-free-1", messages.started.get(0).getVelmenixPlayParams().getEmbedCode());
    }

    @Test
    public void aTouchShowsTheControlsAndTheSystemBarsForFiveSeconds() {
        View layout = player.findViewById(app.res.ids.ViewIds.velmenixPlayerLayout);
        View controls = layout.findViewById(app.res.ids.ViewIds.baseLayout);
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // One second after the touch the controls show; after five more (six in all) they are
        // gone, so the hide delay lies above one and at most six seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, controls.getVisibility());
        assertFalse(systemBarsHidden());
        // Playing, the button offers to pause.
        ImageView playPause = controls.findViewById(app.res.ids.ViewIds.playPause);
        assertEquals(R.drawable.player_pause_icon, shadowOf(playPause.getDrawable()).getCreatedFromResId());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, controls.getVisibility());
        assertTrue(systemBarsHidden());
    }

    @Test
    public void aRefusedAuthorizationShowsTheExpiryDialogAndOtherErrorsTheGenericOne() {
        // The playback failure comes first and gets the generic dialog; the later authorization
        // failure gets its own dialog, and dialogTitle reads the latest dialog each time.
        ErrorNotification.postMessage(null, VelmenixPlayer.State.ERROR,
                new VelmenixException(VelmenixException.Code.ERROR_PLAYBACK_FAILED, "stream"));
        assertEquals(activity.getString(R.string.generic_video_error_message), dialogTitle());

        ErrorNotification.postMessage(null, VelmenixPlayer.State.ERROR,
                new VelmenixException(VelmenixException.Code.ERROR_AUTHORIZATION_FAILED, "expired"));
        assertEquals(activity.getString(R.string.video_expiry_message), dialogTitle());
        ShadowDialog.getLatestDialog().findViewById(app.common.res.R.id.dialog_positive).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Confirming the expiry dialog finishes the activity once the main looper has run.
        assertTrue(activity.isFinishing());
    }

    /**
     * Checks only the FULLSCREEN bit of the decor view's system UI visibility; any value with that
     * bit set counts as hidden, whatever other flags it carries.
     */
    private boolean systemBarsHidden() {
        return (activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
    }

    /**
     * Asserts the latest dialog is showing and returns its title text; it throws if that dialog
     * has no dialog_title view.
     */
    private String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(app.common.res.R.id.dialog_title)).getText().toString();
    }
}
