/*
 * Wraps a parsed URL whose connections are instrumented by Firebase Performance Monitoring to
 * record network timing.
 */
package com.welravel.digitalcontentsdk.navigation.services;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

class ResourceUrl {

    private URL url;

    ResourceUrl(String url) throws MalformedURLException {
        this.url = new URL(url);
    }

    URL getUrl() {
        return this.url;
    }

    URLConnection openConnection() throws IOException {
       URLConnection connection =  url.openConnection();
        // The instrumented connection is returned as a URLConnection, so networkDownload can cast
        // it to HttpURLConnection.
        return  (URLConnection) FirebasePerfUrlConnection.instrument(connection);
    }

}
