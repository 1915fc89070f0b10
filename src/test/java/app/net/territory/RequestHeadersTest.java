/*
 * Sends one request through an OkHttp client built with two interceptors from InterceptorModule,
 * the language and the client identification interceptors. A local HttpServer keeps the request
 * headers it receives and answers 204 with no body. The default locale is saved before each test
 * and restored after, so the Italian locale set here does not leak into other tests.
 */
package app.net.territory;

import static org.junit.Assert.assertEquals;

import app.di.InterceptorModule;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RequestHeadersTest {
    private HttpServer server;
    /**
     * Set on the server thread and read by the test thread after the call returns.
     */
    private volatile Headers received;
    private Locale deviceLocale;

    @Before
    public void startServer() throws Exception {
        deviceLocale = Locale.getDefault();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received = exchange.getRequestHeaders();
            // A length of -1 sends no body, as a 204 needs.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
        Locale.setDefault(deviceLocale);
    }

    @Test
    public void requestsCarryTheTerritoryAndTheDeviceLanguage() throws Exception {
        InterceptorModule module = new InterceptorModule();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(module.createLanguageInterceptor())
                .addInterceptor(module.createClientIdentificationInterceptor())
                .build();
        // The locale is changed after the client is built, so the expected it-IT header means the
        // locale is read when the request runs.
        Locale.setDefault(Locale.ITALY);

        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + server.getAddress().getPort() + "/feed").build();
        try (Response response = client.newCall(request).execute()) {
            assertEquals(204, response.code());
        }

        // The territory stays "DE" although the device locale is Italian.
        assertEquals("DE", received.getFirst("X-SkyOTT-Territory"));
        assertEquals("it-IT", received.getFirst("Accept-Language"));
    }
}
