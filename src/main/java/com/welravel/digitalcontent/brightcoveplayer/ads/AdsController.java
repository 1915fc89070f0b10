/*
 * Connects Google IMA ads to a Brightcove video view. attachAds first registers listeners on the
 * view's event emitter: four ad lifecycle listeners drive the shared ErrorViewHolder, and one
 * answers each ads request with a single request built from the ad rules URL. It then creates the
 * IMA component that plays those ads. The component is kept in the player field until
 * releasePlayer drops it.
 */
package com.welravel.digitalcontent.brightcoveplayer.ads;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BaseVideoView;
import com.welravel.digitalcontent.brightcoveplayer.ErrorViewHolder;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

import ads.ima.GoogleIMAComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AdsController {

    /**
     * Set only by attachAds and set back to null by releasePlayer, so it is null before the first
     * attach and after a release.
     */
    public GoogleIMAComponent player;

    public final void releasePlayer() {
        this.player = null;
    }

    public final void attachAds(final BaseVideoView baseVideoView, final ErrorViewHolder playerViewStateManager,
                                final String adRulesUrl) {
        final ImaSdkFactory sdkFactory = ImaSdkFactory.getInstance();
        // adStarted, adError and didFailToPlayAd all call showRetryState on the same holder, while
        // adCompleted calls showLoading.
        baseVideoView.getEventEmitter().on("adStarted", new AdStartedListener(playerViewStateManager));
        baseVideoView.getEventEmitter().on("adError", new AdErrorListener(playerViewStateManager));
        baseVideoView.getEventEmitter().on("didFailToPlayAd", new AdFailedListener(playerViewStateManager));
        baseVideoView.getEventEmitter().on("adCompleted", new AdCompletedListener(playerViewStateManager));
        // Answers the emitter's ads request: each adsRequestForVideo event gets a fresh request
        // carrying adRulesUrl.
        baseVideoView.getEventEmitter().on("adsRequestForVideo", (EventListener) (new EventListener() {
            @Override
            public final void processEvent(Event event) {
                // IMA 3.28 takes the ad display container at the ads loader, not on the request:
                // the IMA component builds it from its ad player and the video view.
                AdsRequest request = sdkFactory.createAdsRequest();
                request.setAdTagUrl(adRulesUrl);
                // Holds exactly one request, so the initial capacity is 1.
                List requests = (List) (new ArrayList(1));
                requests.add(request);
                Map properties = event.properties;
                // The request list is placed in the event's own property map, so the reply carries
                // it under the "adsRequests" key.
                properties.put("adsRequests", requests);
                // respond hands the event, now carrying the requests, back to the emitter that
                // asked for them.
                baseVideoView.getEventEmitter().respond(event);
            }
        }));
        // Assigned after the listeners are registered; the component plays the ads of the
        // requests answered above.
        this.player = new GoogleIMAComponent(baseVideoView, baseVideoView.getEventEmitter(), true);

    }

    /**
     * Each of the four listeners only holds the holder given to it and calls one of its methods;
     * they differ in which method they call.
     */
    private static final class AdStartedListener implements EventListener {

        private final ErrorViewHolder playerViewStateManager;

        @Override
        public final void processEvent(Event event) {
            this.playerViewStateManager.showRetryState();
        }

        public AdStartedListener(ErrorViewHolder playerViewStateManager) {
            this.playerViewStateManager = playerViewStateManager;
        }
    }

    private static final class AdErrorListener implements EventListener {

        private final ErrorViewHolder playerViewStateManager;

        @Override
        public final void processEvent(Event event) {
            this.playerViewStateManager.showRetryState();
        }

        public AdErrorListener(ErrorViewHolder playerViewStateManager) {
            this.playerViewStateManager = playerViewStateManager;
        }
    }

    private static final class AdFailedListener implements EventListener {

        private final ErrorViewHolder playerViewStateManager;

        @Override
        public final void processEvent(Event event) {
            this.playerViewStateManager.showRetryState();
        }

        public AdFailedListener(ErrorViewHolder playerViewStateManager) {
            this.playerViewStateManager = playerViewStateManager;
        }
    }

    private static final class AdCompletedListener implements EventListener {

        private final ErrorViewHolder playerViewStateManager;

        @Override
        public final void processEvent(Event event) {
            // Unlike the other three ad listeners, ad completion switches the holder to its
            // loading state.
            this.playerViewStateManager.showLoading();
        }

        public AdCompletedListener(ErrorViewHolder playerViewStateManager) {
            this.playerViewStateManager = playerViewStateManager;
        }
    }
}
