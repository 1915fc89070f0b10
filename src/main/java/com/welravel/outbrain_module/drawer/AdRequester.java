package com.welravel.outbrain_module.drawer;

import g.i.a.b.d_2;
import g.i.a.b.f_2;

import java.util.List;

/**
 * Fetches drawer ads and hands the result to the drawer contract. It holds no state besides that
 * drawer.
 */
class AdRequester {

    private final OutbrainDrawerContract drawer;

    public AdRequester(OutbrainDrawerContract drawer) {
        this.drawer = drawer;
    }

    private void requestDrawerAds(String outbrainAdsFetchUrl, String drawerWidgetId, int outbrainAdsCount,
                                  final f_2 callback) {
        // Throws rather than sending a request with no widget id.
        if (drawerWidgetId == null) {
            throw new UnsupportedOperationException("No drawerWidgetId has been set for OutbrainDrawer");
        }

        d_2 payload = new d_2(outbrainAdsFetchUrl, drawerWidgetId);
        // -1 is the "not set" value from the drawer attribute; in that case the payload gets no
        // count.
        if (outbrainAdsCount != -1) {
            payload.d(outbrainAdsCount);
        }

        g.i.a.d_2.a(payload, new f_2() {
            @Override
            public void a(Exception exception) {
                String.format("Get ExampleOutbrain Drawer Ads failed: %s", exception.toString());
                // Any failure hides the drawer. The callback is always null when the call comes
                // through fetchDrawerAds.
                drawer.hide();
                if (callback != null) {
                    callback.a(exception);
                }
            }

            @Override
            public void b(g.i.a.a.h_2 response) {
                List<g.i.a.a.f_2> ads = response.a();
                // An empty result changes nothing: the drawer is neither filled nor hidden, and
                // the callback is not called.
                if (ads.size() > 0) {
                    drawer.setOutbrainDrawer(ads);
                    if (callback != null) {
                        callback.b(response);
                    }
                }
            }
        });
    }

    /**
     * Passes a null callback, so the result only reaches the drawer.
     */
    public void fetchDrawerAds(String outbrainAdsFetchUrl, String drawerWidgetId, int outbrainAdsCount) {
        requestDrawerAds(outbrainAdsFetchUrl, drawerWidgetId, outbrainAdsCount, null);
    }
}
