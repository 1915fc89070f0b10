package com.welravel.sportnews.feature.my_teams.configindex.api;

import com.welravel.sportnews.feature.my_teams.configindex.ConfigIndexModel;
import com.welravel.sportnews.feature.my_teams.network.models.AvailableFollowedItemsResponse;

import j.a.g_2;

import p.b0.f_2;
import p.b0.i_2;
import p.b0.y;

public interface MyTeamsApi {

    /**
     * Each request takes its full address from the caller and a per-call value under the
     * "ss-cache-policy" key.
     */
    @f_2
    g_2<ConfigIndexModel> getConfigIndex(
            @y String configUrl,
            @i_2("ss-cache-policy") String cachePolicy
    );

    @f_2
    g_2<AvailableFollowedItemsResponse> getAvailableFollowedItems(
            @y String configUrl,
            @i_2("ss-cache-policy") String cachePolicy
    );
}
