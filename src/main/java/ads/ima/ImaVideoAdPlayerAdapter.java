/*
 * Adapts a Brightcove AdPlayer to IMA's VideoAdPlayer interface. IMA's load, play, pause and
 * resume requests are forwarded to the wrapped player, and the player's lifecycle events are
 * relayed to every registered IMA callback. setCurrentAd must be called before loadAd, because the
 * IMA Ad's pod info and skip data are combined with the URL to build the AdAsset. Progress and
 * duration reported by the player are cached in fields and handed back to IMA through
 * getAdProgress. release drops the context, clears the callbacks and releases the player, after
 * which getVolume reports 0.
 */
package ads.ima;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;

import com.brightcove.player.ads.AdAsset;
import com.brightcove.player.ads.AdAsset.AdType;
import com.brightcove.player.ads.AdPlayer;
import com.brightcove.player.ads.ExoAdPlayer;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.util.Objects;
import com.brightcove.player.view.BaseVideoView;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import g.f.b.b.m1.l0;

import java.util.ArrayList;
import java.util.List;

public class ImaVideoAdPlayerAdapter implements VideoAdPlayer,
        AdPlayer.Listener<AdAsset> {

    /**
     * Marks progress and duration as not yet reported; until the player reports them,
     * getAdProgress returns this value for both.
     */
    static long unsetTime = -1;
    /**
     * getAdType compares pod time offsets to these exactly, so a pod offset of exactly -1 counts
     * as a postroll and exactly 0 as a preroll.
     */
    private static double postrollOffset = -1;
    private static double prerollOffset = 0;
    private long progressMs = unsetTime;
    private long durationMs = unsetTime;
    private List<VideoAdPlayerCallback> callbacks;
    private Context context;
    private Ad currentAd;
    private AdPlayer<AdAsset> adPlayer;
    /**
     * Stores the application context instead of the caller's, and registers itself as the player's
     * listener so the on* methods below receive its events.
     */
    ImaVideoAdPlayerAdapter(Context context, AdPlayer<AdAsset> adPlayer) {
        this.context = Objects.requireNonNull(context.getApplicationContext(),
                "Context cannot be null");
        this.adPlayer = Objects.requireNonNull(adPlayer,
                "AdPlayer cannot be null");
        this.adPlayer.addListener(this);

        callbacks = new ArrayList<>();
    }

    /**
     * Builds an ExoAdPlayer on the given view with handleAdEvents and the play/pause button both
     * turned off, then wraps it, passing the view's context through to the constructor.
     */
    static ImaVideoAdPlayerAdapter create(BaseVideoView videoView) {
        videoView = Objects.requireNonNull(videoView, "BaseVideo cannot be null");
        AdPlayer.AdPlayerSettings adPlayerSettings =
                new AdPlayer.AdPlayerSettings.Builder()
                        .handleAdEvents(false)
                        .showPlayPauseButton(false)
                        .build();

        AdPlayer<AdAsset> adPlayer = ExoAdPlayer.create(videoView,
                adPlayerSettings);
        return new ImaVideoAdPlayerAdapter(videoView.getContext(),
                adPlayer);
    }

    /**
     * Maps a pod offset of 0 to PREROLL, -1 to POSTROLL and any other value, such as 30.0, to
     * MIDROLL. Null pod info gives UNKNOWN.
     */
    private AdType getAdType(AdPodInfo adPodInfo) {
        AdType adType = AdType.UNKNOWN;
        if (adPodInfo != null) {
            double timeOffset = adPodInfo.getTimeOffset();
            if (timeOffset == prerollOffset) {
                adType = AdType.PREROLL;
            } else if (timeOffset == postrollOffset) {
                adType = AdType.POSTROLL;
            } else {
                adType = AdType.MIDROLL;
            }
        }
        return adType;
    }

    private DeliveryType getDeliveryType(Uri uri) {
        DeliveryType deliveryType = DeliveryType.UNKNOWN;
        // Content type inferred from the URI: 0 = DASH, 2 = HLS, 3 = other (progressive).
        int contentType = l0.S(uri);
        // Any code other than 0, 2 and 3 falls through and leaves the delivery type UNKNOWN.
        switch (contentType) {
            case 0: {
                deliveryType = DeliveryType.DASH;
                break;
            }
            case 2: {
                deliveryType = DeliveryType.HLS;
                break;
            }
            case 3: {
                deliveryType = DeliveryType.MP4;
                break;
            }
        }
        return deliveryType;
    }

    @Override
    public void addCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
        callbacks.add(videoAdPlayerCallback);
    }

    public Ad getCurrentAd() {
        return currentAd;
    }

    /**
     * The cast truncates to int, and the result is -1 until the first onAdProgress call.
     */
    public int getProgressMs() {
        return (int) progressMs;
    }

    @Override
    public VideoProgressUpdate getAdProgress() {
        return new VideoProgressUpdate(progressMs, durationMs);
    }

    @Override
    public int getVolume() {
        // Stays 0 after release nulls the context, when no AudioManager is returned, or when the
        // maximum is not positive, which also prevents a division by zero.
        int volume = 0;
        if (context != null) {
            AudioManager manager = (AudioManager) context.getSystemService(
                    Context.AUDIO_SERVICE);
            if (manager != null) {
                int currentVolume = manager.getStreamVolume(
                        AudioManager.STREAM_MUSIC);
                int maxVolume = manager.getStreamMaxVolume(
                        AudioManager.STREAM_MUSIC);
                if (maxVolume <= 0) {
                    volume = 0;
                } else {
                    // Scales the music stream level to 0–100 with truncation; for example, 7 of 15
                    // gives 46.67, stored as 46.
                    volume = (int) (100.0 * (currentVolume / (double) maxVolume));
                }
            }
        }
        return volume;
    }

    @Override
    public void loadAd(String url) {
        // If no ad has been set through setCurrentAd, the load request is ignored.
        if (currentAd != null) {
            AdAsset adAsset = new AdAsset(
                    currentAd.getAdId(),
                    currentAd.getTitle(),
                    url,
                    getDeliveryType(Uri.parse(url)),
                    getAdType(currentAd.getAdPodInfo()),
                    currentAd.isSkippable(),
                    (long) currentAd.getSkipTimeOffset(),
                    currentAd.getAdPodInfo().getAdPosition(),
                    currentAd.getAdPodInfo().getTotalAds());
            adPlayer.loadAd(adAsset);
        }

    }

    @Override
    public void onAdCompleted(AdAsset adAsset) {
        for (VideoAdPlayerCallback videoAdPlayerCallback : callbacks) {
            videoAdPlayerCallback.onEnded();
        }
    }

    @Override
    public void onAdPaused(AdAsset adAsset) {
        for (VideoAdPlayerCallback videoAdPlayerCallback : callbacks) {
            videoAdPlayerCallback.onPause();
        }
    }

    /**
     * Only caches the value; IMA reads it through getAdProgress.
     */
    @Override
    public void onAdProgress(long progress, AdAsset adAsset) {
        progressMs = progress;
    }

    @Override
    public void onAdResumed(AdAsset adAsset) {
        for (VideoAdPlayerCallback videoAdPlayerCallback : callbacks) {
            videoAdPlayerCallback.onResume();
        }
    }

    /**
     * A skipped ad is reported to IMA as ended, the same as a completed one.
     */
    @Override
    public void onAdSkipped(AdAsset adAsset) {
        for (VideoAdPlayerCallback videoAdPlayerCallback : callbacks) {
            videoAdPlayerCallback.onEnded();
        }
    }

    @Override
    public void onAdStarted(AdAsset adAsset) {
        for (VideoAdPlayerCallback videoAdPlayerCallback : callbacks) {
            videoAdPlayerCallback.onPlay();
        }
    }

    @Override
    public void onError(AdAsset adAsset, Exception exp) {
        for (VideoAdPlayerCallback videoAdPlayerCallback : callbacks) {
            videoAdPlayerCallback.onError();
        }
    }

    public void pauseAd() {
        adPlayer.pauseAd();
    }

    public void playAd() {
        adPlayer.playAd();
    }

    /**
     * After this, getVolume returns 0 and no callbacks are notified.
     */
    public void release() {
        context = null;
        callbacks.clear();
        adPlayer.release();
    }

    @Override
    public void onDurationChanged(long duration) {
        durationMs = duration;
    }

    public void setCurrentAd(Ad currentAd) {
        this.currentAd = currentAd;
    }

    @Override
    public void removeCallback(
            VideoAdPlayerCallback videoAdPlayerCallback) {
        callbacks.remove(videoAdPlayerCallback);
    }

    @Override
    public void resumeAd() {
        // Resuming is forwarded as the same playAd call that playAd uses.
        adPlayer.playAd();
    }

    @Override
    public void stopAd() {

    }
}
