/*
 * Retrofit declaration of the login call: a form-encoded POST to the relative path "login" with
 * fields user and pin, returning the body as a String.
 */
package com.welravel.sportnews.feature.login.data.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {
    @FormUrlEncoded
    @POST("login")
    Call<String> login(@Field("user") String user, @Field("pin") String pin);
}
