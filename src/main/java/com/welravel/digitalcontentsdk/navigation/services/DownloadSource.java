package com.welravel.digitalcontentsdk.navigation.services;

/**
 * Enumeration of possible places where download information can be found.
 *
 */
public enum DownloadSource {

    /**
     * Any of these may be reported for a success; the message only requires a non-null source.
     */
    SOURCE_LOCATION,    // Found at the original location
    CACHE,              // Payload has been loaded from local cache
    SESSION_CACHE,      // Payload was found in session cache
    FAILED              // Download of resource failed
}
