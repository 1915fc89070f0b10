// Stand-in for the app's video token service (VideoTokenApi in app/di/service: a form POST to
// "auth/video/token" on the auth host, read by VideoRepositoryImpl): checks the file reference
// against video-rights.json in the content folder and answers with a signed, expiring token.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Instant;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Inputs: the form fields fileReference, originatorHandle, userToken, oAuthToken, v and the
 * headers Authorization and X-...-Proposition/-Platform/-Territory that VideoTokenApi sends.
 * <p>
 * video-rights.json: {"videos": {"&lt;fileReference&gt;": {"availableUntil": "2020-01-01T00:00:00Z",
 * "territories": ["DE"], "packages": ["..."]}}}; a reference it does not list is free to play.
 * Refusals carry {"errorCode": "..."} as application/json, the body VideoRepositoryImpl reads:
 * no fileReference 400 MISSING_FILE_REFERENCE; past availableUntil 410 CONTENT_EXPIRED (the
 * expiry dialog); a territory not listed 403 TERRITORY_NOT_ALLOWED (the portability message);
 * listed packages and no login JWT of this server, valid and unexpired, in Authorization
 * ("Bearer " optional), oAuthToken or userToken 401 INVALID_TOKEN (the login prompt); a login
 * whose packages claim has none of them 403 NOT_ENTITLED.
 * <p>
 * Else 200 with the token as a JSON string: a URL in the form VelmenixVideoToken parses,
 * &lt;base&gt;embed/&lt;proposition&gt;/&lt;fileReference&gt;?api_key=stand-in&amp;platform=..&amp;territory=..&amp;origin=..&amp;expires=&lt;seconds&gt;&amp;signature=..,
 * the signature being the HMAC-SHA256 of everything before "&amp;signature=".
 */
final class VideoTokenEndpoint {
    /** How long a video token holds (its expires parameter). */
    static final long LIFETIME_SECONDS = 60 * 60;

    private final Path rightsFile;
    private final Hs256 signer;

    VideoTokenEndpoint(Path rightsFile, Hs256 signer) {
        this.rightsFile = rightsFile;
        this.signer = signer;
    }

    void handle(HttpExchange exchange, String baseUrl) throws IOException {
        Map<String, String> form = StandInServer.readForm(exchange);
        String proposition = header(exchange, "-proposition");
        String platform = header(exchange, "-platform");
        String territory = header(exchange, "-territory");
        String fileReference = form.get("fileReference");
        long now = System.currentTimeMillis() / 1000;

        if (fileReference == null || fileReference.isEmpty()) {
            refuse(exchange, 400, "MISSING_FILE_REFERENCE");
            return;
        }
        JsonObject rights = rightsOf(fileReference);
        if (rights != null) {
            if (rights.has("availableUntil")
                    && Instant.parse(rights.get("availableUntil").getAsString()).getEpochSecond() <= now) {
                refuse(exchange, 410, "CONTENT_EXPIRED");
                return;
            }
            if (rights.has("territories") && !contains(rights.getAsJsonArray("territories"), territory)) {
                refuse(exchange, 403, "TERRITORY_NOT_ALLOWED");
                return;
            }
            JsonArray packages = rights.has("packages") ? rights.getAsJsonArray("packages") : new JsonArray();
            if (packages.size() > 0) {
                JsonObject login = login(exchange, form, now);
                if (login == null) {
                    refuse(exchange, 401, "INVALID_TOKEN");
                    return;
                }
                if (!anyOf(packages, login.has("packages") ? login.getAsJsonArray("packages") : new JsonArray())) {
                    refuse(exchange, 403, "NOT_ENTITLED");
                    return;
                }
            }
        }

        String token = baseUrl + "embed/" + encode(proposition) + "/" + encode(fileReference)
                + "?api_key=stand-in&platform=" + encode(platform) + "&territory=" + encode(territory)
                + "&origin=" + encode(form.get("originatorHandle")) + "&expires=" + (now + LIFETIME_SECONDS);
        token += "&signature=" + signer.signature(token);
        StandInServer.reply(exchange, 200, StandInServer.GSON.toJson(new JsonPrimitive(token)));
    }

    private JsonObject rightsOf(String fileReference) throws IOException {
        JsonElement file = StandInServer.readJson(rightsFile);
        if (file == null || !file.getAsJsonObject().has("videos")) {
            return null;
        }
        JsonElement rights = file.getAsJsonObject().getAsJsonObject("videos").get(fileReference);
        return rights == null ? null : rights.getAsJsonObject();
    }

    /** The claims of the first login JWT of this server among the places the app may send it. */
    private JsonObject login(HttpExchange exchange, Map<String, String> form, long now) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
            authorization = authorization.substring(7).trim();
        }
        for (String candidate : List.of(String.valueOf(authorization), String.valueOf(form.get("oAuthToken")),
                String.valueOf(form.get("userToken")))) {
            JsonObject claims = signer.verify(candidate, now);
            if (claims != null) {
                return claims;
            }
        }
        return null;
    }

    private static void refuse(HttpExchange exchange, int status, String errorCode) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("errorCode", errorCode);
        StandInServer.reply(exchange, status, StandInServer.GSON.toJson(body));
    }

    /** The first request header whose name is X-...<suffix> (any case), or "". */
    private static String header(HttpExchange exchange, String suffix) {
        for (Map.Entry<String, List<String>> entry : exchange.getRequestHeaders().entrySet()) {
            String name = entry.getKey().toLowerCase(Locale.ROOT);
            if (name.startsWith("x-") && name.endsWith(suffix) && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return "";
    }

    private static boolean contains(JsonArray values, String value) {
        for (JsonElement element : values) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean anyOf(JsonArray wanted, JsonArray held) {
        for (JsonElement element : held) {
            if (contains(wanted, element.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static String encode(String value) {
        return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
