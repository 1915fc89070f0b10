/*
 * Copies OkHttp headers while dropping the named ones, and returns an open builder so callers can
 * add more before building.
 */
package com.mobile.app.net;

import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class HeaderCopier {

    public Headers.Builder filterHeaders(Headers incomingHeaders, String[] filterOut) {

        // toMultimap lowercases names, so filterOut entries must be lowercase to match. Values
        // under one name keep their order.
        Map<String, List<String>> headerFilter = incomingHeaders.toMultimap();
        for(String header : filterOut) {
            headerFilter.remove(header);
        }

        Headers.Builder headers = new Headers.Builder();
        for (Map.Entry<String, List<String>> e : headerFilter.entrySet()) {
            for (String v : e.getValue()) {
                headers.add(e.getKey(), v);
            }
        }

        return headers;
    }
}
