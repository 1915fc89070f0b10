// Stand-in for the Outbrain Android SDK's entry point (com.outbrain.OBSDK.Outbrain; the SDK is
// not served): serves no recommendations. Every fetch reports a failure to its listener on the
// main thread, as the SDK reports a failed request.
package com.outbrain.OBSDK;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.outbrain.OBSDK.FetchRecommendations.OBRequest;
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener;
import com.outbrain.OBSDK.Viewability.OBTextView;

public class Outbrain {

    private static final String ABOUT_URL = "https://www.outbrain.com/what-is/default/en-mobile";

    public static void fetchRecommendations(final OBRequest request, final RecommendationsListener handler) {
        new Handler(Looper.getMainLooper()).post(() -> handler.onOutbrainRecommendationsFailure(
                new OutbrainException("No recommendations are served for widget " + request.getWidgetId()
                        + " on " + request.getUrl())));
    }

    /**
     * The stand-in serves no recommendations, so there is no click URL to map a recommendation to.
     */
    public static String getUrl(OBRecommendation rec) {
        return null;
    }

    public static String getOutbrainAboutURL(Context ctx) {
        return ABOUT_URL;
    }

    public static void registerOBTextView(OBTextView obTextView, String widgetId, String url) {
        obTextView.setWidgetId(widgetId);
        obTextView.setUrl(url);
    }
}
