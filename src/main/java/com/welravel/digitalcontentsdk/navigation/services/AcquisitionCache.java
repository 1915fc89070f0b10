package com.welravel.digitalcontentsdk.navigation.services;

import android.content.Context;
import android.content.Intent;

import app.bus.core.EventBusWrapper;

import java.util.concurrent.ConcurrentHashMap;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class AcquisitionCache {

    /**
     * A single in-memory session cache for the process, separate from the disk cache in
     * JSONAcquisitor.
     */
    private static final AcquisitionCache instance = new AcquisitionCache();

    /**
     * ConcurrentHashMap rejects null keys and values. A null first location or a null actual
     * location therefore throws.
     */
    private Map<String, DownloadPayload> cache = new ConcurrentHashMap<>();

    private AcquisitionCache() {
    }


    public static AcquisitionCache getInstance() {
        return instance;
    }

    public void register(EventBusWrapper eventBus) {
        // Successful acquisitions are stored only after registration with the bus.
        eventBus.register(this);
    }

    /**
     * Method that kick starts the acquisition service.
     * @param context to run the service in.
     * @param sourceCoordinator used for assigning message back to caller
     * @param resourceLocations array from requested data source
     * @param clearCached whether the cached data should be cleared before downloading
     * @param type of object to be downloaded
     * @param tags to be associated
     * @param additionalData passed on to the service
     * @param authHeader value of the Authorization header, or null
     */
    void startAcquisitionService(Context context, int sourceCoordinator, String[] resourceLocations, boolean clearCached, Class type, String[] tags, Serializable additionalData, String authHeader) {
        Intent intent = new Intent(context, JSONAcquisitorService.class);
        intent.putExtra("sourceCoordinator", sourceCoordinator);
        intent.putExtra("resourceLocations", resourceLocations);
        intent.putExtra("clearCache", clearCached);
        // Only the class name travels in the intent. Anonymous or local classes have no canonical
        // name, so null is sent for them.
        intent.putExtra("typeCanonicalName", type.getCanonicalName());
        intent.putExtra("renderTargetTags", tags);
        intent.putExtra("additionalData", additionalData);
        intent.putExtra("authorizationHeader" , authHeader);
        JSONAcquisitorService.enqueueJob(context, intent);
    }

    /***
     * Method to download data asynchronously. If the data is already available on the in session cache,
     * the source coordinator will receive the cached data immediately. Else, the AcquisitionService
     * will be kick started and a message will be posted, if available after the download from the
     * source location. Time specified will determine the age of the cached item.
     * 
     * @param context to run the service in.
     * @param sourceCoordinator used for assignment message back to caller.
     * @param resourceLocations array from requested data source.
     * @param time period from which session cache can be used in milliseconds.
     * @param clearCached whether the cached data should be cleared before downloading.
     * @param type of object to be downloaded.
     * @param tags to be associated with this data.
     * @param additionalData passed along with the result.
     * @param authHeader value of the Authorization header, or null.
     */
    public void acquireResource(Context context, int sourceCoordinator, String[] resourceLocations, long time, boolean clearCached, Class type, String[] tags, Serializable additionalData, String authHeader) {
        if (resourceLocations == null || resourceLocations.length==0) throw new IllegalArgumentException("resourceLocations must be supplied and contain at least one value");
        DownloadPayload payload;
        // Only the first location is the session-cache key. The rest go only to the service.
        String resourceLocation = resourceLocations[0];
        if (this.cache.containsKey(resourceLocation)) {
            payload = this.cache.get(resourceLocation);
            Date current = new Date();
            // Age in milliseconds. For example, an entry retrieved 10000 ms ago with time 5000
            // triggers a download. A negative time always downloads, and a negative diff counts as
            // fresh.
            long diff = current.getTime() - payload.getRetrieved().getTime();
            if (diff <= time) {
                // On a hit, clearCached is ignored and the message is posted immediately.
                // additionalData must be a Map or null here, or the cast throws.
                AcquisitionSucceededMessage.postSuccess(sourceCoordinator, payload, DownloadSource.SESSION_CACHE,  resourceLocation,tags,(Map)additionalData);
                return;
            }
        }
        startAcquisitionService(context, sourceCoordinator, resourceLocations, clearCached, type, tags, additionalData, authHeader);
    }

    @Subscribe
    public void onJSONAcquisitionSucceeded(AcquisitionSucceededMessage msg){
        // Session-cache posts are not stored again, so a hit does not reset an entry's age.
        if (msg.getSource() == DownloadSource.SOURCE_LOCATION || msg.getSource() == DownloadSource.CACHE){
            DownloadPayload payload = msg.getPayload();
            // Entries are keyed by the actual location, which must match a later request's first
            // location to hit.
            String actualResourceLocation = payload.getActualResourceLocation();
            this.cache.put(actualResourceLocation,payload);
        }
    }
}
