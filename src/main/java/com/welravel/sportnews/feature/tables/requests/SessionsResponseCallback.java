/*
 * Handles the Retrofit result of an F1 sessions request. On a successful response, every session
 * is titled from a string resource chosen by its type id, and the sessions are posted as a
 * SessionsLoadedEvent with the cache flag. An unsuccessful response or a failed call becomes a
 * failure event whose kind depends on connectivity.
 */
package com.welravel.sportnews.feature.tables.requests;

import android.content.Context;

import com.welravel.sportnews.feature.tables.network.models.f1_results.F1SessionsResponse;
import com.welravel.sportnews.feature.tables.network.models.f1_results.Session;
import com.welravel.sportnews.feature.tables.network.models.f1_results.SessionType;
import com.daldelia.apps.utils.ConnectivityChecker;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import shared.core.network.cache.CacheUtils;

/**
 * Posts bus events for an F1 sessions request; every event carries the url read from
 * call.request().url().
 */
public class SessionsResponseCallback implements Callback<F1SessionsResponse> {
    private final Context context;
    private final ConnectivityChecker networkChecker;

    public SessionsResponseCallback(Context context, ConnectivityChecker networkChecker) {
        this.context = context;
        this.networkChecker = networkChecker;
    }

    @Override
    public void onFailure(Call<F1SessionsResponse> call, Throwable t) {
        // Connectivity picks the event: connected gives RequestFailedEvent, otherwise
        // RequestErrorEvent; the throwable is not read, which lets onResponse pass null.
        if (networkChecker.isConnected()) {
            new RequestFailedEvent(call.request().url().toString()).post();
            return;
        }
        new RequestErrorEvent(call.request().url().toString()).post();
    }

    @Override
    public void onResponse(Call<F1SessionsResponse> call, Response<F1SessionsResponse> response) {
        // The cache flag is read before the success check but is used only in the loaded event.
        boolean isFromCache = CacheUtils.isFromCache(response);
        if (response.isSuccessful()) {
            List<Session> sessions = response.body().getSessions();
            for (Session session : sessions) {
                session.setTableTitle(context.getString(SessionType.getSessionStringRes(session.getType().getId())));
            }

            new SessionsLoadedEvent(sessions, call.request().url().toString(), isFromCache).post();
        } else {
            onFailure(call, null);
        }
    }
}
