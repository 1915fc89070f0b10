// Stand-in for the Outbrain Android SDK's RecommendationsListener (the SDK is not served).
package com.outbrain.OBSDK.FetchRecommendations;

import com.outbrain.OBSDK.Entities.OBRecommendationsResponse;

public interface RecommendationsListener {
    void onOutbrainRecommendationsSuccess(OBRecommendationsResponse recommendations);

    void onOutbrainRecommendationsFailure(Exception ex);
}
