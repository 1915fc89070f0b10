/*
 * Ties a video asset id to a match and a media type, with static helpers that search a set of
 * items by asset id. isVideoUnavailable and getVideoMatchItem do a plain lookup. shouldHideVideo
 * also keeps type-6 elements visible while their match has no date or is not expired by the given
 * TimeWindow. Equality and hashing use only assetId and id, so a Set treats items that differ only
 * in match or media type as duplicates.
 */
package com.welravel.sportnews.entitlements.network.models;

import app.video.di.TimeWindow;

import java.util.Objects;
import java.util.Set;

public final class VideoMatchItem {

    private String assetId;
    private Integer id;
    private final Match match;
    private MatchMediaType matchMediaType;

    public VideoMatchItem(String assetId, int id, Match match, MatchMediaType matchMediaType) {
        this.assetId = assetId;
        this.id = id;
        this.match = match;
        this.matchMediaType = matchMediaType;
    }

    /**
     * Returns true as soon as any item has the same asset id. An empty set or a null assetId gives
     * false.
     */
    public static boolean isVideoUnavailable(Set<VideoMatchItem> videoMatches, String assetId) {
        for (VideoMatchItem videoMatchItem : videoMatches) {
            if (assetId != null && assetId.equals(videoMatchItem.getAssetId())) {
                return true;
            }
        }
        return false;
    }

    public static boolean shouldHideVideo(Set<VideoMatchItem> videoMatches, String assetId, int elementTypeId, TimeWindow timeWindow) {
        for (VideoMatchItem videoMatchItem : videoMatches) {

            // for type 6, a match without date or not yet expired keeps the video shown
            boolean isLive = false;
            // isLive is reset for each item, so only an item whose asset id matches can affect the
            // result. Example with elementTypeId 6: a matching item whose match date is null sets
            // isLive, so the loop moves on and may end with false. If the same item's date is
            // expired, the method returns true. Other type ids never consult timeWindow.
            if (elementTypeId == 6) {
                if (videoMatchItem.getMatch() != null && (videoMatchItem.getMatch().getDate() == null || !timeWindow.isExpired(videoMatchItem.getMatch().getDate()))) {
                    isLive = true;
                }
            }
            if (assetId != null && assetId.equals(videoMatchItem.assetId) && !isLive) {
                return true;
            }
        }
        return false;
    }

    public static VideoMatchItem getVideoMatchItem(Set<VideoMatchItem> videoMatches, String assetId) {
        for (VideoMatchItem videoMatch : videoMatches) {
            if (assetId != null && assetId.equals(videoMatch.getAssetId())) {
                return videoMatch;
            }
        }
        // When nothing matches, including when assetId is null, this returns a placeholder with id
        // -1 and a null match and media type instead of null. Callers should check getMatch()
        // before using it.
        return new VideoMatchItem(assetId, -1, null, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || VideoMatchItem.class != obj.getClass()) {
            return false;
        }

        VideoMatchItem objMatch = (VideoMatchItem) obj;
        // id is a boxed Integer, and Objects.equals compares it by value, not by reference.
        // hashCode uses the same two fields, so equal items hash alike.
        return Objects.equals(assetId, objMatch.assetId) && Objects.equals(id, objMatch.id);
    }

    public String getAssetId() {
        return assetId;
    }

    public Integer getId() {
        return id;
    }

    public Match getMatch() {
        return match;
    }

    public MatchMediaType getMatchMediaType() {
        return matchMediaType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(assetId, id);
    }

    public boolean isInGameClip() {
        return matchMediaType != null && matchMediaType.isInGame();
    }
}
