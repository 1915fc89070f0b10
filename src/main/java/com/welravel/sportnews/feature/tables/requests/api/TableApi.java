package com.welravel.sportnews.feature.tables.requests.api;

import com.welravel.sportnews.feature.tables.network.models.CompetitionsResponse;
import com.welravel.sportnews.feature.tables.network.models.TableResponse;

import j.a.g_2;

import p.b0.f_2;
import p.b0.i_2;
import p.b0.y;
import p.d_2;

public interface TableApi {

    @f_2
    d_2<TableResponse> fetchTable(@y String url, @i_2("ss-cache-policy") String cachePolicy);

    /**
     * Returns g_2 rather than d_2, so TableResponseCallback, typed on TableResponse, does not
     * handle it.
     */
    @f_2
    g_2<CompetitionsResponse> fetchCompetitions(@y String url, @i_2("ss-cache-policy") String cachePolicy);
}
