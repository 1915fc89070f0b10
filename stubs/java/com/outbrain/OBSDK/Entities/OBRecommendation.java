// Stand-in for the Outbrain Android SDK's OBRecommendation (the SDK is not served): the members
// the app reads from a recommendation.
package com.outbrain.OBSDK.Entities;

public interface OBRecommendation {
    String getContent();

    String getSourceName();

    String getAuthor();

    OBThumbnail getThumbnail();

    boolean isPaid();

    boolean isVideo();

    boolean shouldDisplayDisclosureIcon();

    OBDisclosure getDisclosure();
}
