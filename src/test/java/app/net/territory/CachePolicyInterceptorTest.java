/*
 * Tests CachePolicyInterceptor inside the OkHttp client of CachingClient against a local JDK
 * HttpServer. The server answers with the running hit count, so each body shows whether it came
 * from the network or the cache. A per-request "ss-cache-policy" header picks the behaviour. Each
 * test builds a new client on its own temporary cache directory in setUp, then starts the server
 * with the max-age it needs. tearDown stops the server.
 */
package app.net.territory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.mobile.app.net.HeaderCopier;
import com.mobile.app.net.client.CachingClient;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CachePolicyInterceptorTest {
    private HttpServer server;
    /**
     * The handler runs on the server's threads, so the counter is atomic.
     */
    private final AtomicInteger hits = new AtomicInteger();
    /**
     * Written on a server thread and read by the test thread, hence volatile.
     */
    private volatile String policySeenByServer;
    private File cacheDir;
    private OkHttpClient client;
    private String url;

    /** Serves the number of the hit; the response may be cached for the given max-age. */
    private void startServer(int maxAge) throws IOException {
        // Port 0 lets the system choose a free port; the URL is built from the real port once the
        // server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/doc", exchange -> {
            policySeenByServer = exchange.getRequestHeaders().getFirst("ss-cache-policy");
            byte[] body = String.valueOf(hits.incrementAndGet()).getBytes(StandardCharsets.UTF_8);
            // The max-age decides freshness: 600 keeps the first copy fresh for the next call,
            // while 0 makes it stale at once.
            exchange.getResponseHeaders().add("Cache-Control", "max-age=" + maxAge);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/doc";
    }

    @Before
    public void setUp() throws IOException {
        // A new directory for each test, so no cached entry carries over between tests.
        cacheDir = Files.createTempDirectory("http-cache").toFile();
        client = new CachingClient(() -> cacheDir, new CachePolicyInterceptor(new HeaderCopier())).getClient();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * A null policy sends no header at all, which is the default behaviour.
     */
    private String get(String policy) throws IOException {
        Request.Builder request = new Request.Builder().url(url);
        if (policy != null) {
            request.header("ss-cache-policy", policy);
        }
        // try-with-resources closes the response after string() has read the whole body.
        try (Response response = client.newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void freshForcesTheNetworkOverAFreshCachedCopy() throws IOException {
        startServer(600);
        assertEquals("1", get(null));
        // Still "1": the fresh cached copy answers and the server is not hit again.
        assertEquals("1", get(null));

        // "fresh" bypasses the fresh cache entry, so the server counts a second hit.
        assertEquals("2", get("fresh"));
        // The policy header is the app's own: it never reaches the server.
        assertNull(policySeenByServer);
    }

    @Test
    public void staleOkFallsBackToTheCachedCopyWhenTheNetworkFails() throws IOException {
        // With max-age 0 the cached copy is stale immediately, so only a policy that accepts stale
        // data can serve it later.
        startServer(0);
        assertEquals("1", get("stale-ok"));
        // Stopping the server makes every later request fail at the network.
        server.stop(0);

        assertEquals("1", get("stale-ok"));
        try {
            get("fresh");
            fail("without stale-ok a network failure reaches the caller");
        } catch (IOException expected) {
            // no fallback for other policies
        }
    }
}
