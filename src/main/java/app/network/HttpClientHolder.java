/*
 * Builds one OkHttpClient for the whole process on first use, with a ContextInterceptor holding
 * the application context, and returns that same client on every later call.
 */
package app.network;

import android.content.Context;

import okhttp3.OkHttpClient;

public class HttpClientHolder {

    private static OkHttpClient client;
    public static OkHttpClient getHttpClient(Context context) {
        // With no client yet and a null context, nothing is built and null is returned; the
        // application context is passed so that no activity is kept alive.
        if (client == null && context != null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new ContextInterceptor(context.getApplicationContext()));
            client = builder.build();
        }
            return client;
    }

}
