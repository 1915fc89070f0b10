/*
 * Turns each outcome of the login call into exactly one posted event. A success posts the response
 * body, an HTTP error posts the status code, and a transport failure posts the throwable.
 */
package com.welravel.sportnews.feature.login.data.events;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCallback implements Callback<String> {

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
            String s = "DELoginEvent successful" + response.body();
            LoginSuccessEvent.postSuccess(response.body());
        } else {
            // Any non-success response lands here, and the request's string form is passed as the
            // failing URL.
            LoginErrorEvent.postError(response.code(), call.request().toString());
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        // No failing URL is passed, so subscribers receive null for it.
        LoginNetworkErrorEvent.postNetworkError(t, null);
    }

}
