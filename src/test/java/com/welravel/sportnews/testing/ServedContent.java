package com.welravel.sportnews.testing;

import java.io.IOException;
import java.nio.file.Path;

import org.junit.rules.ExternalResource;

import stubs.server.StandInServer;

/**
 * The stand-in server of one test: serve starts it over a content folder and points the app's
 * `sportnews.server` setting at it; after the test (after its @After methods) both are undone.
 */
public final class ServedContent extends ExternalResource {
    private StandInServer server;

    /** A second call stops the server the first one started. */
    public void serve(Path folder) throws IOException {
        after();
        server = StandInServer.start(folder);
        System.setProperty("sportnews.server", server.baseUrl());
    }

    public String baseUrl() {
        return server.baseUrl();
    }

    @Override
    protected void after() {
        System.clearProperty("sportnews.server");
        if (server != null) {
            server.stop();
        }
    }
}
