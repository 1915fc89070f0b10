/*
 * OkHttp interceptor that adds nocache=true to the query of any URL containing
 * api.backend.example, unless that parameter is already present.
 */
package app.net.territory;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NoCacheInterceptor implements Interceptor
{
	@Override
	public Response intercept(Chain chain) throws IOException
	{
		Request request = chain.request();
		String url = request.url().toString();

		if (url.contains("api.backend.example") && !url.contains("&nocache=true") && !url.contains("?nocache=true"))
		{
			url += (request.url().query() == null ? "?" : "&") + "nocache=true";
			Request.Builder newRequest = request.newBuilder();
			newRequest.url(url);
			request = newRequest.build();
		}

		return chain.proceed(request);
	}
}
