/*
 * Checks that NavigationLoader builds the same navigation tree whether the document comes from a
 * raw resource or over HTTP, and that a missing document reaches both the listener and the bus as
 * a failure. Before each test a loopback HttpServer starts on a free port; it serves the raw
 * navigation resource at /navigation.json and answers 404 for any other path. The load helper
 * makes a fresh Result, wires it in as the loader's listener and as a bus subscriber, and fetches.
 * It then pumps the main looper until a tree or a failure message arrives. assertNavigationTree
 * holds the tree shape that both successful tests share.
 */
package com.welravel.digitalcontentsdk.navigation.services.navigationloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.welravel.digitalcontentsdk.navigation.services.AcquisitionCache;
import com.welravel.digitalcontentsdk.navigation.services.AcquisitionFailedMessage;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import com.welravel.sportnews.testing.MainLooper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.bus.EventBusProvider;
import app.bus.core.EventBusWrapper;
import de.sky.sportnews.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationLoaderTest {
    /**
     * The loader's failure message travels on this bus, and the cache is registered with it, so a
     * Result must be registered here to see that message.
     */
    private final EventBusWrapper bus = EventBusProvider.getBus();
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * A new server is created before each test and stopped after it; it binds to port 0, so tests
     * read the real port back through getAddress.
     */
    private HttpServer server;

    /** Records what the loader hands its listener, and the failure messages on the bus. */
    public static class Result implements NavigationListener {
        NavigationElement element;
        String url;
        boolean failed;
        /**
         * This stays null on success; load stops waiting once either this field or element is set.
         */
        String failureMessage;

        @Override
        public void onFailure() {
            failed = true;
        }

        @Override
        public void onSuccess(String url, NavigationElement element, String[] relatedUrls, Map<String, String> data) {
            this.url = url;
            this.element = element;
        }

        @Subscribe
        public void onFailureMessage(AcquisitionFailedMessage message) {
            // Only the errorConstant value is kept; the missing-document test compares it with the
            // loader's wording.
            failureMessage = message.getValue("errorConstant");
        }
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Any other path gets a 404 with no body (length -1), which the missing-document test
            // relies on.
            if (!exchange.getRequestURI().getPath().equals("/navigation.json")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body;
            // The body is the same raw resource that the first test reads directly, so both tests
            // can share assertNavigationTree.
            try (InputStream in = context.getResources().openRawResource(R.raw.navigation)) {
                body = in.readAllBytes();
            }
            // Sending the exact length gives the client a fixed-length body instead of a chunked
            // one.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 closes the server at once, before the next test starts its own.
        server.stop(0);
    }

    /**
     * Runs one fetch end to end with a Result that hears both the listener calls and the bus
     * messages. The Result is unregistered afterwards, so later tests' messages cannot reach it.
     */
    private Result load(int requestId, String location) {
        AcquisitionCache cache = AcquisitionCache.getInstance();
        cache.register(bus);
        Result result = new Result();
        bus.register(result);
        NavigationLoader loader = new NavigationLoader(requestId, bus, cache, context, 0L);
        loader.addListener(result);
        // Only the location differs between tests; the empty map, the true flag and the null
        // argument are the same for every call.
        loader.fetch(new HashMap<>(), true, null, location);
        // Pumping the main looper lets the fetch complete and call back, and waiting ends on
        // either outcome.
        MainLooper.runUntil(() -> result.element != null || result.failureMessage != null);
        bus.unregister(result);
        return result;
    }

    /**
     * The root's first item must be the bottom bar menu with two items; item 12 is looked up
     * within that menu and item 11 from the root with the flag set.
     */
    private static void assertNavigationTree(NavigationElement root) {
        assertEquals("root", root.getType());
        NavigationElement menu = root.getItems().get(0);
        assertEquals("bottomBarMenu", menu.getType());
        assertEquals(2, menu.getItems().size());
        assertEquals("Scores", menu.findItemById(12, false).getTitle());
        assertEquals("news", root.findItemById(11, true).getLink());
    }

    @Test
    public void loadsTheNavigationTreeFromARawResource() {
        Result result = load(1, "res:de.sky.sportnews:raw/navigation");
        assertNavigationTree(result.element);
        // The listener gets back the location exactly as it was passed, res: scheme included.
        assertEquals("res:de.sky.sportnews:raw/navigation", result.url);
    }

    @Test
    public void loadsTheNavigationTreeFromALocalServer() {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/navigation.json";
        Result result = load(2, url);
        assertNavigationTree(result.element);
        assertEquals(url, result.url);
    }

    @Test
    public void aMissingDocumentReportsTheFailure() {
        // The server answers 404 for this path, so the one location given cannot be fetched.
        Result result = load(3, "http://127.0.0.1:" + server.getAddress().getPort() + "/missing.json");
        // Both channels of the failure are checked: onFailure on the listener and the message
        // posted on the bus.
        assertTrue(result.failed);
        assertNull(result.element);
        assertEquals("Unable to fetch the resource from any of its locations", result.failureMessage);
    }
}
