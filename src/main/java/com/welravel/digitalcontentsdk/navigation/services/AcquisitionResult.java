/*
 * Pairs the DownloadSource an acquisition came from with its parsed data, which may be null.
 */
package com.welravel.digitalcontentsdk.navigation.services;

import java.io.Serializable;

public class AcquisitionResult<T extends Serializable> {

    private DownloadSource status;
    private T data;

    public AcquisitionResult(DownloadSource source,  T data) {
        this.status = source;

        this.data = data;
    }

    public T getData() {
        return data;
    }

    public DownloadSource getStatus() {
        return status;
    }

    /**
     * Data can be null even when the status is CACHE, because a failed download with no cached
     * file still reports CACHE.
     */
    public boolean hasData() {
        return this.data != null;
    }

}
