package shared.core.network.cache;

import retrofit2.Response;

/**
 * Tells a reply served from the HTTP cache apart from one fetched over the network.
 */
public final class CacheUtils {

    private CacheUtils() {
    }

    /**
     * True when the reply came from the cache alone, as a "stale-ok" request does when the network
     * fails and a stored copy is served instead.
     */
    public static boolean isFromCache(Response<?> response) {
        okhttp3.Response raw = response.raw();
        return raw.networkResponse() == null && raw.cacheResponse() != null;
    }
}
