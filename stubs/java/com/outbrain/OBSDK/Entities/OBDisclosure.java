// Stand-in for the Outbrain Android SDK's OBDisclosure (the SDK is not served): the ad-choices
// icon of a recommendation.
package com.outbrain.OBSDK.Entities;

public class OBDisclosure {
    private final String iconUrl;

    public OBDisclosure(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
