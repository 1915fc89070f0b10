package analytics.omniture;

import com.brightcove.player.view.BaseVideoView;

import media.heartbeat.b;
import media.heartbeat.d_2;

public class PlayheadPositionProvider implements b.x0 {

    private final static Long initialPosition = 0L;
    private final static Double initialDuration = 0.0;
    private final static Double initialOffset = initialDuration;
    private final static Long initialNumber = initialPosition;

    private final d_2 timeline;
    private BaseVideoView videoView;

    PlayheadPositionProvider(BaseVideoView videoView) {
        this.videoView = videoView;
        // Created once from zero values; a() always returns this same instance.
        this.timeline = b.y0(initialPosition,initialDuration,initialOffset,initialNumber);
    }

    @Override
    public d_2 a() {
        return timeline;
    }

    @Override
    public Double b() {
        // The position is passed through unconverted, unlike the seconds used by OmniturePlugin's
        // tracking calls.
        return Double.valueOf(videoView.getCurrentPosition());
    }
}
