/*
 * Fetches drawer recommendations through the Outbrain SDK and passes the outcome to the drawer
 * through OutbrainDrawerContract. On failure the drawer is hidden; on a non-empty result its ad
 * slots are filled. An optional listener is told after the drawer has reacted, but the public
 * entry point always passes null for it.
 */
package com.welravel.outbrain_module.drawer;

import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.outbrain.OBSDK.Entities.OBRecommendationsResponse;
import com.outbrain.OBSDK.FetchRecommendations.OBRequest;
import com.outbrain.OBSDK.FetchRecommendations.RecommendationsListener;
import com.outbrain.OBSDK.Outbrain;

import java.util.List;

class AdRequester {

    private final OutbrainDrawerContract drawer;

    public AdRequester(OutbrainDrawerContract drawer) {
        this.drawer = drawer;
    }

    private void requestDrawerAds(String outbrainAdsFetchUrl, String drawerWidgetId, int outbrainAdsCount,
                                  final RecommendationsListener callback) {
        // A missing widget id is a hard error, thrown before any request is built.
        if (drawerWidgetId == null) {
            throw new UnsupportedOperationException("No drawerWidgetId has been set for OutbrainDrawer");
        }

        OBRequest payload = new OBRequest(outbrainAdsFetchUrl, drawerWidgetId);
        // -1 is the drawer's unset value for adsCount. Any other value is set on the request as
        // its widget index.
        if (outbrainAdsCount != -1) {
            payload.setWidgetIndex(outbrainAdsCount);
        }

        Outbrain.fetchRecommendations(payload, new RecommendationsListener() {
            @Override
            public void onOutbrainRecommendationsFailure(Exception exception) {
                String.format("Get ExampleOutbrain Drawer Ads failed: %s", exception.toString());
                drawer.hide();
                if (callback != null) {
                    callback.onOutbrainRecommendationsFailure(exception);
                }
            }

            @Override
            public void onOutbrainRecommendationsSuccess(OBRecommendationsResponse response) {
                List<OBRecommendation> ads = response.getAll();
                // An empty result leaves the drawer untouched and skips the callback.
                if (ads.size() > 0) {
                    drawer.setOutbrainDrawer(ads);
                    if (callback != null) {
                        callback.onOutbrainRecommendationsSuccess(response);
                    }
                }
            }
        });
    }

    public void fetchDrawerAds(String outbrainAdsFetchUrl, String drawerWidgetId, int outbrainAdsCount) {
        requestDrawerAds(outbrainAdsFetchUrl, drawerWidgetId, outbrainAdsCount, null);
    }
}
