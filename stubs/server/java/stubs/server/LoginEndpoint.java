// Stand-in for the app's login service (LoginService in feature/login/data/api: a form POST of
// user and pin to "login" on the auth host): checks them against users.json in the content folder
// and answers with a JWT carrying the claims LogInPresenterImpl reads (sub, packages).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;

/**
 * users.json: {"users": [{"user": "...", "pin": "...", "sub": "...", "packages": ["..."],
 * "locked": false, "rateLimited": false}]} (sub defaults to the user name). The codes are those LogInPresenterImpl tells apart:
 * no readable users file 502 (the service is unavailable); a user marked rateLimited 429; a user
 * marked locked 423 (too many failed logins); an unknown user or a wrong PIN 401. Else 200 with
 * the JWT as a JSON string, since the app reads the body as Call&lt;String&gt; through Gson.
 */
final class LoginEndpoint {
    /** How long a login JWT holds (its exp claim). */
    static final long LIFETIME_SECONDS = 24 * 60 * 60;

    private final Path usersFile;
    private final Hs256 signer;

    LoginEndpoint(Path usersFile, Hs256 signer) {
        this.usersFile = usersFile;
        this.signer = signer;
    }

    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = StandInServer.readForm(exchange);
        JsonArray users;
        try {
            JsonElement file = StandInServer.readJson(usersFile);
            users = file == null ? null : file.getAsJsonObject().getAsJsonArray("users");
        } catch (RuntimeException e) {
            users = null;
        }
        if (users == null) {
            StandInServer.reply(exchange, 502, null);
            return;
        }
        JsonObject user = find(users, form.get("user"));
        if (user != null && flag(user, "rateLimited")) {
            StandInServer.reply(exchange, 429, null);
        } else if (user != null && flag(user, "locked")) {
            StandInServer.reply(exchange, 423, null);
        } else if (user == null || !user.has("pin") || !user.get("pin").getAsString().equals(form.get("pin"))) {
            StandInServer.reply(exchange, 401, null);
        } else {
            long now = System.currentTimeMillis() / 1000;
            JsonObject claims = new JsonObject();
            claims.addProperty("sub", user.has("sub") ? user.get("sub").getAsString() : form.get("user"));
            claims.add("packages", user.has("packages") ? user.get("packages") : new JsonArray());
            claims.addProperty("iat", now);
            claims.addProperty("exp", now + LIFETIME_SECONDS);
            StandInServer.reply(exchange, 200, StandInServer.GSON.toJson(new JsonPrimitive(signer.jwt(claims))));
        }
    }

    private static JsonObject find(JsonArray users, String name) {
        if (name == null) {
            return null;
        }
        for (JsonElement element : users) {
            JsonObject user = element.getAsJsonObject();
            if (user.has("user") && name.equals(user.get("user").getAsString())) {
                return user;
            }
        }
        return null;
    }

    private static boolean flag(JsonObject user, String name) {
        return user.has(name) && user.get(name).getAsBoolean();
    }
}
