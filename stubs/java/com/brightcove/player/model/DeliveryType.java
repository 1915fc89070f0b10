// Stand-in for the Brightcove player SDK's delivery type (com.brightcove.player.model).
package com.brightcove.player.model;

public enum DeliveryType {
    HLS,
    DASH,
    MP4,
    UNKNOWN;

    /** The type a stream URL names by its ending: .m3u8 HLS, .mpd DASH, .mp4 MP4. */
    public static DeliveryType fromUrl(String url) {
        String path = url == null ? "" : url.split("\\?")[0].toLowerCase(java.util.Locale.ROOT);
        if (path.endsWith(".m3u8")) {
            return HLS;
        }
        if (path.endsWith(".mpd")) {
            return DASH;
        }
        return path.endsWith(".mp4") ? MP4 : UNKNOWN;
    }
}
