package com.welravel.sportnews.feature.match_play.api;

import com.welravel.sportnews.feature.match_play.network.model.MatchPlayResponse;

import j.a.g_2;

import p.b0.f_2;
import p.b0.i_2;
import p.b0.y;

/**
 * The caller supplies the whole url. The cache string is bound to the "ss-cache-policy" name.
 */
public interface MatchPlayApi {
    @f_2
    g_2<MatchPlayResponse> getMatchPlay(@y String url, @i_2("ss-cache-policy") String cache);
}
