// Stand-in for the bundled player SDK's embedded URL signer (com.velmenix.android): adds api_key
// and expires (five minutes on) to the parameters and signs secret + "GET" + uri + the sorted
// parameters with SHA-256 (Base64, up to 43 characters, URL-encoded).
package com.velmenix.android;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class EmbeddedSecureURLGenerator implements SecureURLGenerator {
    private static final long EXPIRES_SECONDS = 5 * 60;

    private final String apiKey;
    private final String secret;

    public EmbeddedSecureURLGenerator(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    @Override
    public URL secureURL(String host, String uri, Map<String, String> params) {
        TreeMap<String, String> sorted = new TreeMap<>(params);
        sorted.put("api_key", apiKey);
        sorted.put("expires", String.valueOf(System.currentTimeMillis() / 1000 + EXPIRES_SECONDS));
        StringBuilder toSign = new StringBuilder(secret).append("GET").append(uri);
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            toSign.append(entry.getKey()).append('=').append(entry.getValue());
            query.append(query.length() == 0 ? "?" : "&").append(encode(entry.getKey())).append('=')
                    .append(encode(entry.getValue()));
        }
        String signature = Base64.encodeToString(sha256(toSign.toString()), Base64.NO_WRAP);
        signature = signature.substring(0, Math.min(43, signature.length())).replaceAll("=+$", "");
        query.append("&signature=").append(encode(signature));
        try {
            return new URL(host + uri + query);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
