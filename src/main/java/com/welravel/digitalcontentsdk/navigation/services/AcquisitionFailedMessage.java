/*
 * Bus message reporting that fetching or parsing a JSON resource failed. It carries an integer
 * code plus message values for the error text, the requested type and the first related URL, and
 * it refuses sticky posting.
 */
package com.welravel.digitalcontentsdk.navigation.services;

import app.bus.core.ValueMessage;

/**
 * Indicates an access fault whilst downloading/parsing a JSON file.
 *
 */
public class AcquisitionFailedMessage extends ValueMessage {

    private final int errorConstant;

    public AcquisitionFailedMessage(final int errorConstant, final String errorMessage, final String[] relatedUrls, String requestedType) {

        // The error text must be non-empty; requestedType may be null or empty.
        if (errorMessage == null || errorMessage.length() == 0) {
            throw new IllegalArgumentException("errorMessage must be supplied");
        }

        this.errorConstant = errorConstant;
        setValue("errorConstant", errorMessage);
        setValue("requestedType", requestedType);
        // Only the first URL is kept, and with a null or empty array no URL value is set at all.
        if (relatedUrls != null && relatedUrls.length > 0) {
            setValue("relatedURL", relatedUrls[0]);
        }
    }

    static void postFailure(final int errorConstant, final String errorMessage, final String[] relatedUrls, String requestedType) {
        new AcquisitionFailedMessage(errorConstant, errorMessage, relatedUrls, requestedType).post();
    }

    public int getErrorConstant() {
        return errorConstant;
    }

    @Override
    public void postSticky() {
        throw new UnsupportedOperationException("JSON Acquisition Failed Messages can't be sticky");
    }
}
