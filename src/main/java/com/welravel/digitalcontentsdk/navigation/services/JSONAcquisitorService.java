/*
 * Background job that fetches a JSON resource and reports the outcome on the message bus. Callers
 * queue work through enqueueJob with an Intent whose extras give candidate locations, the target
 * class name, a cache flag, an optional authorization header and values passed through to the
 * result. onHandleWork validates those extras. fetchFirstAvailable then asks a JSONAcquisitor for
 * each location in turn and stops at the first that yields data. Outcomes are posted as
 * AcquisitionSucceededMessage or AcquisitionFailedMessage carrying the caller's sourceCoordinator.
 */
package com.welravel.digitalcontentsdk.navigation.services;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.welravel.digitalcontentsdk.navigation.data.messages.Messages;
import com.welravel.digitalcontentsdk.navigation.data.messages.MessagesResourceBundleProvider;

import app.logging.LogLevel;
import app.logging.LogMessageEvent;

import java.io.IOException;
import java.io.Serializable;
import java.util.Date;
import java.util.Map;

@SuppressWarnings("WeakerAccess")
public class JSONAcquisitorService extends JobIntentService {

    private Messages messages;

    @SuppressWarnings("unused")
    public JSONAcquisitorService() {
        // Used when the system creates the service; the other constructor lets a different
        // Messages source be supplied.
        this(new MessagesResourceBundleProvider());
    }

    public static void enqueueJob(final Context context, final Intent intent) {
        // JobIntentService expects one fixed job id per service class, and 2 is the id for all
        // work queued here.
        JobIntentService.enqueueWork(context, JSONAcquisitorService.class, 2, intent);
    }

    JSONAcquisitorService(final Messages messages) {
        this.messages = messages;
    }

    private void fetchFirstAvailable(final int sourceCoordinator, final String[] resourceLocations, final boolean clearCache, final Class targetType, final String[] renderTargetTags, final Map<String, String> additionalData, final String authorizationHeader) {

        String resourceLocation = null;
        AcquisitionResult acquisitionResult = null;
        Serializable payload = null;
        JSONAcquisitor acquisitor = new JSONAcquisitor(this, messages);

        // Locations are tried in array order. An IOException is logged and the next location is
        // tried, and a result without data also moves on.
        for (String aResourceLocation : resourceLocations) {
            resourceLocation = aResourceLocation;
            try {
                acquisitionResult = acquisitor.acquire(resourceLocation, clearCache, targetType, authorizationHeader);
                if (acquisitionResult.hasData()) {
                    break;
                }
            } catch (IOException e) {
                LogMessageEvent.publishFormatted(LogLevel.ERROR, "JSONAcquisitorService", "performDownload", messages.getString("JSONAcquisitorService_downloadFailed"), resourceLocation, e.getMessage());
            }
        }

        // After the loop, acquisitionResult holds the last attempt that returned, so success is
        // found only when the loop broke on data. With locations ["a", "b"], where "a" throws and
        // "b" has data, the message reports "b" as the actual location and the result's status as
        // its DownloadSource.
        if (acquisitionResult != null && acquisitionResult.hasData()) {
            payload = acquisitionResult.getData();
            AcquisitionSucceededMessage.postSuccessWithPayload(new Date(), resourceLocations, resourceLocation, payload, targetType, sourceCoordinator, acquisitionResult.getStatus(), renderTargetTags, additionalData);
        } else {
            reportFetchFailure(sourceCoordinator, "JSONAcquisitorService_unableToFetch", resourceLocations, targetType);
        }
    }

    private void reportFetchFailure(int sourceCoordinator, final String errKey, final String[] resourceLocations, final Class targetType) {
        // The failure carries the target class's canonical name as the requested type.
        postFailureMessage(sourceCoordinator, errKey, resourceLocations, targetType.getCanonicalName());
    }

    private void postFailureMessage(int sourceCoordinator, String errKey, final String[] resourceLocations, final String typeRequested) {
        AcquisitionFailedMessage.postFailure(sourceCoordinator, messages.getString(errKey), resourceLocations, typeRequested);
    }

    @Override
    protected void onHandleWork(final Intent intent) {
        // Missing extras fall back to 0 for the coordinator and false for the cache flag; the
        // other values may be null.
        final int sourceCoordinator = intent.getIntExtra("sourceCoordinator", 0);
        final String[] resourceLocations = intent.getStringArrayExtra("resourceLocations");
        final boolean clearCache = intent.getBooleanExtra("clearCache", false);
        final String typeCanonicalName = intent.getStringExtra("typeCanonicalName");
        final String[] renderTargetTags = intent.getStringArrayExtra("renderTargetTags");
        //noinspection unchecked
        final Map<String, String> additionalData = (Map<String, String>) intent.getSerializableExtra("additionalData");
        final String authorizationHeader = intent.getStringExtra("authorizationHeader");

        // With no locations there is nothing to try, so a failure is posted with an empty type
        // name.
        if (resourceLocations == null || resourceLocations.length == 0) {
            postFailureMessage(sourceCoordinator, "JSONAcquisitorService_ResourceLocationsNotSupplied", resourceLocations, "");
            return;
        }

        Class targetType;
        try {
            // The class name is resolved at runtime; an unknown name posts a failure carrying that
            // name instead of fetching anything.
            targetType = Class.forName(typeCanonicalName);
        } catch (ClassNotFoundException e) {
            postFailureMessage(sourceCoordinator, "JSONAcquisitorService_BadTargetType", resourceLocations, typeCanonicalName);
            return;
        }

        fetchFirstAvailable(sourceCoordinator, resourceLocations, clearCache, targetType, renderTargetTags, additionalData, authorizationHeader);
    }
}
