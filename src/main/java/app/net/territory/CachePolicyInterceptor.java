/*
 * OkHttp interceptor driven by an ss-cache-policy request header, which it strips before the
 * request goes on. With "fresh", the request bypasses the cache through FORCE_NETWORK. With
 * "stale-ok", a failed call or an unsuccessful response is retried through proceedWithStale, which
 * allows any cached copy however old. Any other value, or no header, sends the request unchanged
 * apart from the removed header. HeaderCopier does the stripping in both places.
 */
package app.net.territory;

import java.io.IOException;

import com.mobile.app.net.HeaderCopier;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CachePolicyInterceptor implements Interceptor {

	/**
	 * Kept lowercase because HeaderCopier matches it against OkHttp's toMultimap keys, which are
	 * lowercase.
	 */
	private final String SS_CACHE_POLICY = "ss-cache-policy";

	private final HeaderCopier headerFilter;

	public CachePolicyInterceptor(HeaderCopier headerFilter) {
		this.headerFilter = headerFilter;
	}

	// Repeats the request without the policy header, allowing a stale cached response.
	private Response proceedWithStale(Chain chain, Request request) throws IOException {

		// Strips the policy header again because the caller passes the original request, not the
		// one already filtered in intercept.
		Headers.Builder headers = headerFilter.filterHeaders(request.headers(), new String[] {
				SS_CACHE_POLICY
		});
		// max-stale with no value accepts a cached response of any age. Header names are
		// case-insensitive in OkHttp, so this spelling still takes effect.
		headers.add("Cache-control", "max-stale");
		Request.Builder requestBuilder = request.newBuilder();
		requestBuilder.headers(headers.build());
		Request staleRequest = requestBuilder.build();

		return chain.proceed(staleRequest);
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		String cachePolicy = request.headers().get(SS_CACHE_POLICY);

		Headers.Builder headers = headerFilter.filterHeaders(request.headers(), new String[]
				{
					SS_CACHE_POLICY
				});


		CacheControl cacheControl;
		// For example, "fresh" gives FORCE_NETWORK, while "stale-ok" or a missing header leaves
		// cacheControl null, and the builder keeps its default caching.
		if (cachePolicy != null && cachePolicy.equals("fresh")) {
			cacheControl = CacheControl.FORCE_NETWORK;
		} else {
			cacheControl = null;
		}

		Request.Builder requestBuilder = request.newBuilder();
		requestBuilder.headers(headers.build());
		if (cacheControl != null) {
			requestBuilder.cacheControl(cacheControl);
		}

		Request cacheRequest = requestBuilder.build();

		Response response;
		try {
			response = chain.proceed(cacheRequest);
		} catch (IOException ioe) {
			// Only "stale-ok" turns a network failure into a retry. Every other policy rethrows
			// the same IOException.
			if (cachePolicy != null && cachePolicy.equals("stale-ok")) {
				response = proceedWithStale(chain, request);
			} else {
				throw ioe;
			}
		}


		if (!response.isSuccessful() && cachePolicy != null && cachePolicy.equals("stale-ok")) {
			// Closes the rejected response before retrying, which releases its body and
			// connection.
			response.close();
			response = proceedWithStale(chain, request);
		}

		return response;
	}

}
