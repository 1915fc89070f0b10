package com.welravel.digitalcontent.brightcoveplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adobe.mobile.Hits;
import com.brightcove.player.view.BaseVideoView;
import com.welravel.digitalcontent.brightcoveplayer.error.PlaybackErrorCode;
import com.welravel.digitalcontent.brightcoveplayer.video.VideoParams;
import com.welravel.sportnews.feature.home.MainActivity;
import com.welravel.sportnews.feature.login.LogInActivity;
import com.welravel.sportnews.testing.MainLooper;
import com.welravel.sportnews.testing.SampleContent;
import com.welravel.sportnews.testing.ServedContent;
import com.welravel.sportnews.testing.Views;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAccessibilityManager;

import de.sky.sportnews.R;

/** The Brightcove player activity, started from the video list with the intent the list builds. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    @Rule
    public final ServedContent server = new ServedContent();
    private ActivityController<MainActivity> main;
    private ActivityController<SkyBrightcovePlayerActivity> playerScreen;
    private RecyclerView list;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The video list's content with this test's config (the Brightcove platform's ad tags, the ad
     * template, the consent switches) and, for a locked clip, rights that ask for a login.
     */
    private void startServer(boolean lockedClip) throws IOException {
        Path content = folder.getRoot().toPath();
        SampleContent.copy(Paths.get("src/test/resources/video-content"), content);
        Path overlay = Paths.get("src/test/resources/brightcove-content");
        SampleContent.copy(overlay.resolve("api.sportsapp.example"), content.resolve("api.sportsapp.example"));
        if (lockedClip) {
            Files.copy(overlay.resolve("video-rights.json"), content.resolve("video-rights.json"),
                    StandardCopyOption.REPLACE_EXISTING);
        }
        server.serve(content);
    }

    @After
    public void leaveTheScreens() {
        // Leaving the screens ends their subscriptions (the player's observers on the shared bus).
        if (playerScreen != null) {
            playerScreen.pause().stop().destroy();
        }
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    /** The player intent the video list sends for its Brightcove row. */
    private Intent playerIntentFromTheList() {
        main = Robolectric.buildActivity(MainActivity.class, SampleContent.launch()).setup();
        MainLooper.runUntil(() -> (list = main.get().findViewById(R.id.videos_recyclerView)) != null);
        main.pause().resume();
        return tapTheBrightcoveRow();
    }

    /** Taps the list's Brightcove row (laid out anew: the list may have rebound its rows). */
    private Intent tapTheBrightcoveRow() {
        int row = 2;
        MainLooper.runUntil(() -> {
            Views.layOut(list, 4000);
            return list.findViewHolderForAdapterPosition(row) != null;
        });
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        MainLooper.runUntil(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        return shadowOf(main.get()).getNextStartedActivityForResult().intent;
    }

    private SkyBrightcovePlayerActivity playerFromTheList(Intent intent) {
        playerScreen = Robolectric.buildActivity(SkyBrightcovePlayerActivity.class, intent).setup();
        return playerScreen.get();
    }

    @Test
    public void aBrightcoveVideoFromTheListPlaysWithItsTokenAndItsControlsSeek() throws IOException {
        startServer(false);
        SkyBrightcovePlayerActivity player = playerFromTheList(playerIntentFromTheList());
        BaseVideoView videoView = player.findViewById(R.id.brightcove_video_view);
        MainLooper.runUntil(videoView::isPlaying);
        // The catalog item of the clip, its stream the token the stand-in server signed.
        Map<String, Object> video = videoView.getCurrentVideo().getProperties();
        assertEquals("video-bc-1", video.get("referenceId"));
        assertTrue(video.get("url").toString().startsWith(server.baseUrl() + "embed/SPORTNEWS/video-bc-1?"));
        assertEquals(View.GONE, player.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.error_layout_container).getVisibility());

        // ±15 s within the clip, 1 s before the end at most; play/pause toggles.
        video.put("duration", 60000);
        player.findViewById(R.id.brightcove_fast_forward_button).performClick();
        player.findViewById(R.id.brightcove_fast_forward_button).performClick();
        assertEquals(30000, videoView.getCurrentPosition());
        player.findViewById(R.id.brightcove_rewind_button).performClick();
        assertEquals(15000, videoView.getCurrentPosition());
        videoView.seekTo(50000);
        player.findViewById(R.id.brightcove_fast_forward_button).performClick();
        assertEquals(59000, videoView.getCurrentPosition());
        player.findViewById(R.id.brightcove_play_pause_button).performClick();
        assertFalse(videoView.isPlaying());
        player.findViewById(R.id.brightcove_play_pause_button).performClick();
        assertTrue(videoView.isPlaying());
    }

    @Test
    public void withAScreenReaderTheOverlayTogglesTheControls() throws IOException {
        startServer(false);
        Intent intent = playerIntentFromTheList();
        ShadowAccessibilityManager accessibility = shadowOf((AccessibilityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.ACCESSIBILITY_SERVICE));
        accessibility.setEnabled(true);
        accessibility.setTouchExplorationEnabled(true);
        SkyBrightcovePlayerActivity player = playerFromTheList(intent);
        BaseVideoView videoView = player.findViewById(R.id.brightcove_video_view);
        View controls = player.findViewById(R.id.brightcove_media_controller);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, videoView.getImportantForAccessibility());

        player.findViewById(R.id.brightcove_video_overlay).performClick();
        assertEquals(View.GONE, controls.getVisibility());
        player.findViewById(R.id.brightcove_video_overlay).performClick();
        assertEquals(View.VISIBLE, controls.getVisibility());
        // The screen reader gets the player back a moment after it resumed.
        MainLooper.runUntil(() -> videoView.getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, videoView.getImportantForAccessibility());
    }

    @Test
    public void anInvalidTokenShowsItsErrorAndAfterTheLoginTheClipPlaysAgain() throws IOException {
        // The clip is listed as free in the feed but the token service asks for a login.
        startServer(true);
        SkyBrightcovePlayerActivity player = playerFromTheList(playerIntentFromTheList());
        View error = player.findViewById(R.id.error_layout_container);
        MainLooper.runUntil(() -> error.getVisibility() == View.VISIBLE);
        TextView message = player.findViewById(R.id.brightcove_video_error_message);
        assertEquals(player.getString(R.string.player_error_invalid_token_message), message.getText().toString());

        player.findViewById(R.id.retry_button).performClick();
        assertTrue(player.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        assertEquals(PlaybackErrorCode.INVALID_TOKEN.ordinal(),
                shadowOf(player).getResultIntent().getIntExtra("bundle_error_code", -1));

        // Back on the main screen, the invalid token asks for a login before the video plays.
        shadowOf(main.get()).receiveResult(player.getIntent(), Activity.RESULT_OK, shadowOf(player).getResultIntent());
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LogInActivity.class.getName(), intent.getComponent().getClassName());

        // After the login the clip plays again in the Brightcove player.
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.de_user_name)).setText("anna");
        ((EditText) login.findViewById(R.id.de_user_pin)).setText("1234");
        login.findViewById(R.id.de_log_in_btn).performClick();
        MainLooper.runUntil(login::isFinishing);
        shadowOf(main.get()).receiveResult(intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        Intent again = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        assertEquals(SkyBrightcovePlayerActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("video-bc-1", again.<VideoParams>getParcelableExtra(" params").getVideoReferenceId());
    }

    @Test
    public void everyPlaybackFromTheListRecordsItsPlay() throws IOException {
        startServer(false);
        long before = plays();
        BaseVideoView videoView = playerFromTheList(playerIntentFromTheList()).findViewById(R.id.brightcove_video_view);
        MainLooper.runUntil(videoView::isPlaying);
        long first = plays() - before;
        assertTrue(first > 0);
        playerScreen.pause().stop().destroy();

        // The same clip again, from the list, records its play as the first playback did.
        BaseVideoView again = playerFromTheList(tapTheBrightcoveRow()).findViewById(R.id.brightcove_video_view);
        MainLooper.runUntil(again::isPlaying);
        assertEquals(before + 2 * first, plays());
    }

    private static long plays() {
        return Hits.getSent().stream().filter(hit -> hit.kind == Hits.Kind.ACTION && hit.name.equals("video_play")
                && "video-bc-1".equals(hit.data.get("waSky.video.id"))).count();
    }

    @Test
    public void aPlaybackRecordsItsMediaHeartbeat() throws IOException {
        startServer(false);
        int before = Hits.getSent().size();
        Intent intent = playerIntentFromTheList();
        // The platform's player and account, the config's tracking server.
        assertEquals(new AdobeHeartbeatParams("brightcove", "6057949416001", "heartbeat.sportsapp.example"),
                intent.<VideoParams>getParcelableExtra(" params").getAdobeHeartbeatParams());
        BaseVideoView videoView = playerFromTheList(intent).findViewById(R.id.brightcove_video_view);
        MainLooper.runUntil(videoView::isPlaying);
        // The clip's length, which the stand-in's catalog leaves out: the session opens with the next play.
        videoView.getCurrentVideo().getProperties().put("duration", 60000);
        videoView.pause();
        videoView.start();
        // The heartbeat holds a first play back for a moment (a preroll may come).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        videoView.getEventEmitter().emit("completed");

        List<Hits.Hit> calls = Hits.getSent().subList(before, Hits.getSent().size()).stream()
                .filter(hit -> hit.kind == Hits.Kind.MEDIA).collect(Collectors.toList());
        assertEquals(List.of("heartbeat:sessionStart", "heartbeat:mediaStart", "heartbeat:play", "heartbeat:pause",
                "heartbeat:mediaEnd"), calls.stream().map(hit -> hit.name).collect(Collectors.toList()));
        assertEquals(true, calls.get(4).data.get("complete"));
    }

    @Test
    public void thePlayersAdUrlComesFromConfigAndConsentAndItsStartReachesTheAnalytics() throws IOException {
        startServer(false);
        Intent intent = playerIntentFromTheList();
        // The platform's ad tags and the clip's reference id in the config's template, and the
        // non-personalised flag (consent management off while Google's parameters are on).
        VideoParams params = intent.getParcelableExtra(" params");
        assertEquals("https://ads.example/gampad/ads?iu=/sports/video&vid=video-bc-1&npa=1",
                params.getAdsParams().getAdsRulesUrl());

        SkyBrightcovePlayerActivity player = playerFromTheList(intent);
        BaseVideoView videoView = player.findViewById(R.id.brightcove_video_view);
        MainLooper.runUntil(videoView::isPlaying);
        // The played video's ads request, answered by the app's AdsController, carries that URL.
        assertEquals(List.of(params.getAdsParams().getAdsRulesUrl()),
                player.getAdsManager().player.getAdTagUrls());
        assertTrue(Hits.getSent().stream().anyMatch(hit -> hit.kind == Hits.Kind.ACTION
                && hit.name.equals("video_play") && "video-bc-1".equals(hit.data.get("waSky.video.id"))));
    }
}
