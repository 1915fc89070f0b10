package com.welravel.sportnews.feature.tables.requests.api;

import com.welravel.sportnews.feature.tables.network.models.f1_results.F1SessionsResponse;

import p.b0.f_2;
import p.b0.i_2;
import p.b0.y;
import p.d_2;

public interface F1SessionsApi {

    /**
     * url and cachePolicy are supplied per call; the policy is bound to the ss-cache-policy key.
     */
    @f_2
    d_2<F1SessionsResponse> fetchSessions(@y String url, @i_2("ss-cache-policy") String cachePolicy);
}
