/*
 * Bus message reporting that a JSON resource was obtained. It carries the DownloadPayload, the
 * DownloadSource it came from, the location actually used, related URLs, optional extra string
 * data and an integer identifying the requester. postSuccessWithPayload builds the payload first,
 * so the payload's own argument checks run before anything is posted. Like the failure message, it
 * refuses sticky posting.
 */
package com.welravel.digitalcontentsdk.navigation.services;

import app.bus.core.ValueMessage;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * Indicates a successful outcome when accessing the JSON resource at the specified URL.
 *
 */
public class AcquisitionSucceededMessage extends ValueMessage {
    private final String actualResourceLocation;
    private final DownloadPayload payload;
    private final DownloadSource source;
    private final Map<String, String> additionalData;
    private final String[] relatedUrls;
    /**
     * Passed through unchanged so receivers can match a result to the request;
     * JSONAcquisitorService reads it from the intent, defaulting to 0.
     */
    private final int sourceCoordinator;

    /**
     * Payload, source and actual location are required. relatedUrls and additionalData may be null
     * and are stored as given, without copying.
     */
    public AcquisitionSucceededMessage(final int sourceCoordinator, final DownloadPayload payload, final DownloadSource source, final String actualResourceLocation, final String[] relatedUrls, final Map<String, String> additionalData) {

        if (payload == null) {
            throw new IllegalArgumentException("Download Payload must be supplied");
        }

        if (source == null) {
            throw new IllegalArgumentException("Source must be supplied");
        }

        if (actualResourceLocation == null) {
            throw new IllegalArgumentException("Actual Resource Location must be supplied");
        }

        this.sourceCoordinator = sourceCoordinator;
        this.payload = payload;
        this.source = source;
        this.actualResourceLocation = actualResourceLocation;
        this.relatedUrls = relatedUrls;
        this.additionalData = additionalData;
    }

    static void postSuccess(final int sourceCoordinator, final DownloadPayload payload, final DownloadSource source, final String actualResourceLocation, final String[] relatedUrls, final Map<String, String> additionalData) {
        new AcquisitionSucceededMessage(sourceCoordinator, payload, source, actualResourceLocation, relatedUrls, additionalData).post();
    }

    /**
     * The full location list goes into the DownloadPayload, while the message's own relatedUrls
     * field receives renderTargetTags.
     */
    @SuppressWarnings({ "ConstantConditions", "WeakerAccess" })
    static void postSuccessWithPayload(final Date retrieved, final String[] relatedUrls, final String actualResourceLocation, final Serializable payloadData, final Class payloadType, final int sourceCoordinator, final DownloadSource source, final String[] renderTargetTags, final Map<String, String> additionalData) {
        // Throws IllegalArgumentException, and posts nothing, if retrieved, relatedUrls,
        // actualResourceLocation, payloadData or payloadType is missing or empty.
        DownloadPayload payload = new DownloadPayload(retrieved, relatedUrls, actualResourceLocation, payloadData, payloadType);
        new AcquisitionSucceededMessage(sourceCoordinator, payload, source, actualResourceLocation, renderTargetTags, additionalData).post();
    }

    public String getActualResourceLocation() {
        return actualResourceLocation;
    }

    public Map<String, String> getAdditionalData() {
        return additionalData;
    }

    public DownloadPayload getPayload() {
        return payload;
    }

    public Serializable getPayloadData() {
        // Delegates to the payload, which the constructor guarantees is non-null.
        return payload.getPayload();
    }

    public String[] getRelatedUrls() {
        return relatedUrls;
    }

    public DownloadSource getSource() {
        return source;
    }

    public int getSourceCoordinator() {
        return this.sourceCoordinator;
    }

    @Override
    public void postSticky() {
        throw new UnsupportedOperationException("JSON Acquisition Succeeded messages cannot be posted sticky");
    }
}
