// Stand-in for the Outbrain Android SDK's OBThumbnail (the SDK is not served): a
// recommendation's image.
package com.outbrain.OBSDK.Entities;

public class OBThumbnail {
    private final String url;

    public OBThumbnail(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
