package analytics.omniture;

import com.brightcove.player.view.BaseVideoView;

import media.heartbeat.HeartbeatInfo;
import media.heartbeat.MediaHeartbeat;

public class PlayheadPositionProvider implements MediaHeartbeat.PlayerProvider {

    private final static Long initialPosition = 0L;
    private final static Double initialDuration = 0.0;
    private final static Double initialOffset = initialDuration;
    private final static Long initialNumber = initialPosition;

    private final HeartbeatInfo timeline;
    private BaseVideoView videoView;

    PlayheadPositionProvider(BaseVideoView videoView) {
        this.videoView = videoView;
        // Created once from zero values; getPlayerInfo() always returns this same instance.
        this.timeline = MediaHeartbeat.createChapterInfo(initialPosition,initialDuration,initialOffset,initialNumber);
    }

    @Override
    public HeartbeatInfo getPlayerInfo() {
        return timeline;
    }

    @Override
    public Double getPlayheadPosition() {
        // The position is converted from milliseconds to seconds, matching the seconds used by
        // OmniturePlugin's tracking calls.
        return videoView.getCurrentPosition() / 1000.0;
    }
}
