// Stand-in for Firebase Performance Monitoring's FirebasePerfOkHttpClient (the served
// firebase-perf does not resolve beside the other Firebase libraries): no tracing, the call is
// enqueued as it is.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
