// Stand-in for the Outbrain Android SDK's OBRecommendationsResponse (the SDK is not served): the
// recommendations of one request.
package com.outbrain.OBSDK.Entities;

import java.util.ArrayList;
import java.util.List;

public class OBRecommendationsResponse {
    private final ArrayList<OBRecommendation> recommendations;

    public OBRecommendationsResponse(List<OBRecommendation> recommendations) {
        this.recommendations = new ArrayList<>(recommendations);
    }

    public ArrayList<OBRecommendation> getAll() {
        return recommendations;
    }
}
