/*
 * Holds the details of a successful download: when it was retrieved, the location actually read
 * and the deserialized payload, all fixed at construction. The constructor checks every argument
 * but keeps only those three; the related URLs and the payload type are checked and then dropped.
 */
package com.welravel.digitalcontentsdk.navigation.services;

import java.io.Serializable;
import java.util.Date;

/**
 * Message payload amplifying details of a successful download.
 *
 */
public class DownloadPayload {

    private final String actualResourceLocation;
    private final Serializable payload;
    private final Date retrieved;

    public DownloadPayload(final Date retrieved, final String[] relatedUrls, final String actualResourceLocation, final Serializable payload, final Class payloadType) {

        if (retrieved == null) {
            throw new IllegalArgumentException("retrieved must be supplied");
        }
        this.retrieved = retrieved;

        // At least one related URL is required, and its first entry, the prime location, must be
        // non-empty.
        if (relatedUrls == null || relatedUrls.length == 0) {
            throw new IllegalArgumentException("Related URLs must be set for a success message");
        }

        String primeResourceLocation = relatedUrls[0];
        if (primeResourceLocation.length() == 0) {
            throw new IllegalArgumentException("Prime Resource Location must be set");
        }

        if (actualResourceLocation == null || actualResourceLocation.length() == 0) {
            throw new IllegalArgumentException("actualResourceLocation must be set");
        }
        this.actualResourceLocation = actualResourceLocation;

        // The payload is checked before payloadType, so a call missing both reports the payload.
        if (payload == null) {
            throw new IllegalArgumentException("payload must be supplied");
        }

        if (payloadType == null) {
            throw new IllegalArgumentException("payloadType must be supplied");
        }
        this.payload = payload;
    }

    public String getActualResourceLocation() {
        return actualResourceLocation;
    }

    public Serializable getPayload() {
        return payload;
    }

    public Date getRetrieved() {
        return retrieved;
    }
}
