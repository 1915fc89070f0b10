// Stand-in for the signing keys of the app's login and video token services: HS256 (HMAC-SHA256)
// with a key the stand-in server makes at start, for the login JWTs and the video tokens.
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Hs256 {
    private static final String HEADER = "{\"alg\":\"HS256\",\"typ\":\"JWT\"}";
    private static final Base64.Encoder ENCODER = Base64.getUrlEncoder().withoutPadding();
    private static final Base64.Decoder DECODER = Base64.getUrlDecoder();

    private final byte[] key;

    Hs256(byte[] key) {
        this.key = key.clone();
    }

    /** The base64url HMAC-SHA256 of the text. */
    String signature(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return ENCODER.encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A compact JWT (header.claims.signature) over the claims. */
    String jwt(JsonObject claims) {
        String signed = encode(HEADER) + "." + encode(StandInServer.GSON.toJson(claims));
        return signed + "." + signature(signed);
    }

    /**
     * The claims of a JWT this key signed and whose exp (seconds) has not passed; null for any
     * other text.
     */
    JsonObject verify(String jwt, long nowSeconds) {
        if (jwt == null) {
            return null;
        }
        String[] parts = jwt.split("\\.", -1);
        if (parts.length != 3) {
            return null;
        }
        String expected = signature(parts[0] + "." + parts[1]);
        if (!MessageDigest.isEqual(expected.getBytes(StandardCharsets.US_ASCII), parts[2].getBytes(StandardCharsets.US_ASCII))) {
            return null;
        }
        try {
            JsonObject claims = JsonParser.parseString(new String(DECODER.decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (claims.has("exp") && claims.get("exp").getAsLong() <= nowSeconds) {
                return null;
            }
            return claims;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String encode(String json) {
        return ENCODER.encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }
}
