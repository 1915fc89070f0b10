package com.velmenix.android.h2.drm;

import com.velmenix.android.PlayerError;
import com.velmenix.android.collection.Logger;
import com.velmenix.android.player.exoplayer.dash.license.LicenseException;

import g.f.b.b.d1.j_2;
import g.f.b.b.d1.k_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class to deal with DRM session manager callbacks.
 *
 * It handles errors and hands them down to a listener, further mapping them to player errors.
 */
public class DrmSessionHandler implements k_2 {
    /**
     * Log tag for every message from this handler.
     */
    private static final String TAG = "a";

    public interface ErrorListener {
        void onDrmError(PlayerError error);
    }

    private ErrorListener listener;

    public DrmSessionHandler(ErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDrmKeysLoaded() {
        Logger.debug(TAG, "DRM keys loaded");
    }

    @Override
    public void onDrmSessionAcquired() {
        j_2.a(this);
    }

    @Override
    public void onDrmKeysRestored() {
        Logger.debug(TAG, "DRM keys restored");
    }

    @Override
    public void onDrmSessionReleased() {
        j_2.b(this);
    }

    /**
     * Every failure reaches the listener exactly once: a LicenseException becomes a device-limit
     * error, anything else a general DRM failure.
     */
    @Override
    public void onDrmSessionManagerError(Exception e) {
        Logger.error(TAG, String.format("DRM session manager error %s", e.toString()), e);
        PlayerError error;
        if (e instanceof LicenseException) {
            try {
                error = createDeviceLimitError((LicenseException) e);
            }
            catch (JSONException e2) {
                error = createDrmFailureError(e2);
            }
        }
        else {
            error = createDrmFailureError(e);
        }
        listener.onDrmError(error);
    }

    /**
     * Any response whose integer "code" can be read is reported as ERROR_DEVICE_LIMIT_REACHED,
     * whatever the code. Throws JSONException when "code" is absent or not an integer.
     */
    public PlayerError createDeviceLimitError(LicenseException exception) throws JSONException
    {
        JSONObject response = exception.response;
        int code = response.getInt("code");
        String message;

        // only these codes carry a server-provided error message
        switch (code) {
            case 22:
            case 29:
                message = response.getString("error");
                break;
            default:
                message = "General error acquiring DRM rights to play the asset.";
        }
        return new PlayerError(PlayerError.ErrorType.ERROR_DEVICE_LIMIT_REACHED, message, response);
    }

    /**
     * Creates a DRM player error from a given exception.
     * @param exception Exception to be converted.
     * @return A PlayerError.
     */
    public PlayerError createDrmFailureError(Exception exception) {
        // A null exception message yields "DRM failed:null".
        return new PlayerError(PlayerError.ErrorType.ERROR_DRM_GENERAL_FAILURE, "DRM failed:" + exception.getMessage());
    }
}
