// Stand-in for the Brightcove IMA plugin's component (GoogleIMAComponent, which no file of ads/ima
// defines; the plugin is not served): for each video set on the view (didSetVideo) it asks for
// ads once (an adsRequestForVideo request) and keeps the answered requests' ad tag URLs; its ad
// player plays no ad and reports no progress, so the content plays.
package ads.ima;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BaseVideoView;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.ArrayList;
import java.util.List;

public class GoogleIMAComponent {
    private final BaseVideoView videoView;
    private final EventEmitter eventEmitter;
    private final boolean useAdRules;
    private final VideoAdPlayer videoAdPlayer = new SilentAdPlayer();
    private final List<String> adTagUrls = new ArrayList<>();

    public GoogleIMAComponent(BaseVideoView videoView, EventEmitter eventEmitter, boolean useAdRules) {
        this.videoView = videoView;
        this.eventEmitter = eventEmitter;
        this.useAdRules = useAdRules;
        eventEmitter.on("didSetVideo", video -> eventEmitter.request("adsRequestForVideo", video.properties,
                answer -> {
                    for (Object request : (List<?>) answer.properties.get("adsRequests")) {
                        adTagUrls.add(((AdsRequest) request).getAdTagUrl());
                    }
                }));
    }

    /** The ad tag URLs of the ads requests answered so far, in order. */
    public List<String> getAdTagUrls() {
        return adTagUrls;
    }

    public VideoAdPlayer getVideoAdPlayer() {
        return videoAdPlayer;
    }

    private static final class SilentAdPlayer implements VideoAdPlayer {
        private final List<VideoAdPlayerCallback> callbacks = new ArrayList<>();

        @Override
        public void addCallback(VideoAdPlayerCallback callback) {
            callbacks.add(callback);
        }

        @Override
        public void removeCallback(VideoAdPlayerCallback callback) {
            callbacks.remove(callback);
        }

        @Override
        public void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo) {
        }

        @Override
        public void playAd(AdMediaInfo adMediaInfo) {
            for (VideoAdPlayerCallback callback : new ArrayList<>(callbacks)) {
                callback.onEnded(adMediaInfo);
            }
        }

        @Override
        public void pauseAd(AdMediaInfo adMediaInfo) {
        }

        @Override
        public void stopAd(AdMediaInfo adMediaInfo) {
        }

        @Override
        public void release() {
            callbacks.clear();
        }

        @Override
        public VideoProgressUpdate getAdProgress() {
            return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        }

        @Override
        public int getVolume() {
            return 0;
        }
    }
}
