/*
 * Supplies embed tokens for protected playback by signing a token URL for the requested embed
 * codes and handing it straight to the callback, without any network call in this class.
 */
package com.welravel.digitalcontentsdk.video.velmenix.player;

import com.velmenix.android.EmbedTokenGenerator;
import com.velmenix.android.EmbedTokenGeneratorCallback;
import com.velmenix.android.SecureURLGenerator;

import java.util.HashMap;
import java.util.List;

public class EmbedTokenProvider implements EmbedTokenGenerator {
    private String providerCode;
    private SecureURLGenerator httpClient;

    public EmbedTokenProvider(String providerCode, SecureURLGenerator httpClient) {
        this.providerCode = providerCode;
        this.httpClient = httpClient;
    }

    @Override
    public void getTokenForEmbedCodes(List<String> embedCodes, EmbedTokenGeneratorCallback callback) {
        // Joins the codes with commas, e.g. ["a","b"] gives "a,b"; an empty list gives an empty
        // string, so the path ends in "/".
        StringBuilder query = new StringBuilder();
        for (String embedCode : embedCodes) {
            // Separate the embed codes with commas
            if (query.length() > 0) {
                query.append(",");
            }
            query.append(embedCode);
        }
        HashMap<String, String> params = new HashMap<String, String>();
        // With provider "p1" and codes a and b the path is "/sas/embed_token/p1/a,b"; it is signed
        // with an empty extra-parameter map.
        String url = "/sas/embed_token/" + providerCode + "/" + query;
        callback.setEmbedToken(httpClient.secureURL("https://player.velmenix.com", url, params).toString());
    }


}
