package stubs.server;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mobile.app.net.ApiClientHolder;
import com.welravel.sportnews.feature.login.data.api.LoginService;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The stand-in server's rules that the app's login and feeds rest on, through the app's LoginService. */
public class StandInServerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final OkHttpClient client = new OkHttpClient();
    private StandInServer server;
    private LoginService login;

    @Before
    public void setUp() throws IOException {
        Path content = folder.getRoot().toPath();
        // The only user: the login tests expect this sub and these packages back in the token.
        Files.writeString(content.resolve("users.json"), "{\"users\": [{\"user\": \"anna\", \"pin\": \"1234\","
                + " \"sub\": \"customer-0001\", \"packages\": [\"Sport\", \"Bundesliga\"]}]}");
        Files.createDirectories(content.resolve("feeds"));
        // Only the videos feed exists, which is what lets missingDocumentGets404 expect 200 for
        // videos and 404 for news.
        Files.writeString(content.resolve("feeds/videos.json"), "{\"videos\": []}");
        server = StandInServer.start(content);
        login = new ApiClientHolder(client, server.baseUrl(), new Gson()).getRetrofit().create(LoginService.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void rightPinGetsJwtWithTheUsersSubAndPackages() throws IOException {
        Response<String> response = login.login("anna", "1234").execute();

        assertEquals(200, response.code());
        // A JWT is three dot-separated base64url parts; the middle part holds the claims, decoded
        // here without checking the signature.
        String[] parts = response.body().split("\\.");
        assertEquals(3, parts.length);
        JsonObject claims = JsonParser.parseString(
                new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals("customer-0001", claims.get("sub").getAsString());
        // Compared as JSON text, so the packages must keep the order given in users.json.
        assertEquals("[\"Sport\",\"Bundesliga\"]", claims.get("packages").toString());
    }

    @Test
    public void wrongPinGets401() throws IOException {
        assertEquals(401, login.login("anna", "4321").execute().code());
    }

    @Test
    public void missingDocumentGets404() throws IOException {
        assertEquals(200, get("feeds/videos?v=1"));
        assertEquals(404, get("feeds/news?v=1"));
    }

    private int get(String path) throws IOException {
        // Try-with-resources closes the response body, since only the status code is needed.
        try (okhttp3.Response response = client.newCall(new Request.Builder().url(server.baseUrl() + path).build()).execute()) {
            return response.code();
        }
    }
}
