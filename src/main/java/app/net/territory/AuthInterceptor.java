/*
 * OkHttp interceptor that adds an Authorization header with the stored value to each request.
 * setAuthorization changes the value for requests sent after it.
 */
package app.net.territory;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    private String authorization;

    public AuthInterceptor() {
        // Starts as an empty string, not null, so the header still gets a value before
        // setAuthorization is first called.
        this.authorization = "";
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Request.Builder requestWithAuth = request.newBuilder();
        // addHeader appends rather than replaces, so a request that already has an Authorization
        // header is sent with both.
        requestWithAuth.addHeader("Authorization", authorization);

        return chain.proceed(requestWithAuth.build());
    }


}
