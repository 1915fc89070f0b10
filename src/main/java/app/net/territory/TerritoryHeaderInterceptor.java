package app.net.territory;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the territory header (the name EpgApi sends the territory under) with the territory code
 * given at construction.
 */
public class TerritoryHeaderInterceptor implements Interceptor {

    private final String territory;

    public TerritoryHeaderInterceptor(String territory) {
        this.territory = territory;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("X-SkyOTT-Territory", territory)
                .build();
        return chain.proceed(request);
    }
}
