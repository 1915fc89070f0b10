/*
 * Collects the raw inputs for token-based playback and turns them into a VideoParams. build always
 * chooses PLAYBACK_WITH_TOKEN and packs the token-related values into a fresh VideoTokenParams.
 * The VideoParams copies of policyId and liveStreamUrl are set to empty strings.
 */
package com.welravel.digitalcontent.brightcoveplayer.video;

import com.welravel.digitalcontent.brightcoveplayer.AdobeHeartbeatParams;
import com.welravel.digitalcontent.brightcoveplayer.StringIds;
import com.welravel.digitalcontent.brightcoveplayer.ads.AdsParams;
import com.welravel.digitalcontent.brightcoveplayer.controls.ControlsParams;

import app.videotoken.model.VideoTokenParams;

public final class VideoParamsBuilder {
    public final ControlsParams customControlsParams;
    public final AdobeHeartbeatParams adobeHeartbeatParams;
    public final String accountId;
    public final String domainUrl;
    public final String videoReferenceId;
    /**
     * videoTokenBaseUrl, proposition, territory, authorization and streamToken reach only
     * VideoTokenParams, never VideoParams itself.
     */
    public final String videoTokenBaseUrl;
    public final String liveStreamUrl;
    public final String streamToken;
    public final String proposition;
    public final String territory;
    public final String authorization;
    public final String originatorHandle;
    public final String originatorId;
    public final String playbackOrigin;
    public final AdsParams adsParams;

    public VideoParamsBuilder(ControlsParams customControlsParams,
                            AdobeHeartbeatParams adobeHeartbeatParams,
                            String accountId,
                            String domainUrl,
                            String videoReferenceId,
                            String videoTokenBaseUrl,
                            String liveStreamUrl,
                            String streamToken,
                            String proposition,
                            String territory,
                            String authorization,
                            String originatorHandle,
                            String originatorId,
                            String playbackOrigin,
                            AdsParams adsParams) {
        this.customControlsParams = customControlsParams;
        this.adobeHeartbeatParams = adobeHeartbeatParams;
        this.accountId = accountId;
        this.domainUrl = domainUrl;
        this.videoReferenceId = videoReferenceId;
        this.videoTokenBaseUrl = videoTokenBaseUrl;
        this.liveStreamUrl = liveStreamUrl;
        this.streamToken = streamToken;
        this.proposition = proposition;
        this.territory = territory;
        this.authorization = authorization;
        this.originatorHandle = originatorHandle;
        this.originatorId = originatorId;
        this.playbackOrigin = playbackOrigin;
        this.adsParams = adsParams;
    }

    /**
     * Each call makes a new VideoParams. The builder's fields are final and never change, so build
     * can be called again with the same result.
     */
    public final VideoParams build(){
        // videoReferenceId and originatorHandle go both into VideoParams and into the token
        // params. The live stream URL and stream token go only into the token params, and the
        // platform argument is fixed as "android". A null adsParams is replaced with a default
        // AdsParams, which keeps VideoParams.writeToParcel from failing on it;
        // customControlsParams gets no such default.
        return new VideoParams(
                accountId,
                "",
                domainUrl,
                customControlsParams,
                videoReferenceId,
                "",
                PlaybackType.PLAYBACK_WITH_TOKEN,
                StringIds.buttonRes,
                new VideoTokenParams(
                        videoTokenBaseUrl,
                        proposition,
                        "android",
                        territory,
                        videoReferenceId,
                        authorization,
                        liveStreamUrl,
                        streamToken,
                        originatorHandle),
                adobeHeartbeatParams,
                adsParams != null ? adsParams : new AdsParams(),
                originatorId,
                originatorHandle,
                playbackOrigin
        );
    }

}
