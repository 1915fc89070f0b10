// Stand-in for Google Mobile Ads' Ad Manager banner view (com.google.android.gms.ads.doubleclick.
// PublisherAdView of play-services-ads 19; the real view needs Google Play services and its
// dynamite modules, which Robolectric has not, and never answers). It loads nothing: each
// loadAd reports "no fill" to the listener that is set at that time, on the main thread, as the
// SDK reports a failed request after the call returns.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public final class PublisherAdView extends FrameLayout {

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private AdSize[] adSizes = new AdSize[0];
    private String adUnitId;
    private boolean destroyed;

    public PublisherAdView(Context context) {
        super(context);
    }

    public void loadAd(PublisherAdRequest request) {
        mainThread.post(() -> {
            if (!destroyed && adListener != null) {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        mainThread.removeCallbacksAndMessages(null);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
