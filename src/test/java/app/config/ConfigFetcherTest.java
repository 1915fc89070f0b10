/*
 * Checks the config fetcher against a local HTTP server that serves a resource file and records
 * the ss-cache-policy header of each request. The test builds the Retrofit ConfigInterface on that
 * server and fetches through a fetcher made by ConfigFetcherFactory, using trampoline schedulers.
 * It then checks the published config, the single request's policy, and that a second call adds no
 * request.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.network.config.ConfigDeserializer;
import com.daldelia.apps.network.config.ConfigResourceLoader;
import com.daldelia.apps.network.config.interfaces.ConfigInterface;
import com.google.gson.GsonBuilder;
import com.mobile.app.net.ApiClientHolder;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.config.di.ConfigFetcherFactory;

public class ConfigFetcherTest {
    private HttpServer server;
    /**
     * Synchronized because the server's handler threads add to the list while the test thread
     * reads it.
     */
    private final List<String> cachePolicies = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which the test reads back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config.json", exchange -> {
            cachePolicies.add(exchange.getRequestHeaders().getFirst("ss-cache-policy"));
            byte[] body;
            try (InputStream in = getClass().getResourceAsStream("/config/config.json")) {
                body = in.readAllBytes();
            }
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
        // The observable is shared by every fetcher; end it so no later test sees this config.
        ConfigObservable.Companion.getInstance().publishError(new IllegalStateException("test over"));
    }

    @Test
    public void observeConfigFetchesOnceWithTheStaleOkPolicyAndPublishesTheItems() {
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        ConfigInterface api = new ApiClientHolder(new OkHttpClient(), base,
                new GsonBuilder().registerTypeAdapter(Config.class, new ConfigDeserializer()).create())
                .getRetrofit().create(ConfigInterface.class);
        Config appConfig = new Config();
        ConfigFetcher fetcher = new ConfigFetcherFactory()
                .createConfigFetcher(new ConfigResourceLoader(null), appConfig, api);
        ConfigKeyProvider key = () -> base + "config.json";

        // Trampoline schedulers run subscription and observation on the calling thread, so the
        // fetch has finished when test() returns.
        TestObserver<Config> observer = fetcher.observeConfig(key, Schedulers.trampoline(), Schedulers.trampoline()).test();

        observer.assertValueCount(1);
        assertTrue(observer.values().get(0).getValueAsBoolean("loginRequired"));
        // Exactly one request was made, and it carried the stale-ok policy.
        assertEquals(Collections.singletonList("stale-ok"), cachePolicies);
        // The fetched config was copied into the app's config, so the next call needs no request.
        assertEquals(4, appConfig.getItems().size());
        fetcher.observeConfig(key, Schedulers.trampoline(), Schedulers.trampoline());
        assertEquals(1, cachePolicies.size());
    }
}
