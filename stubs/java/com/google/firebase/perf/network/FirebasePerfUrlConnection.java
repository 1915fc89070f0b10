// Stand-in for Firebase Performance Monitoring's FirebasePerfUrlConnection (the served
// firebase-perf does not resolve beside the other Firebase libraries): no tracing, the
// connection is handed back as it is.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
