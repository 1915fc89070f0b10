// Stand-in for the Brightcove player SDK's catalog error (com.brightcove.player.edge).
package com.brightcove.player.edge;

/**
 * Holds a catalog error code with the throwable behind it, both fixed at construction.
 */
public class CatalogError {
    private final String catalogErrorCode;
    private final Throwable throwable;

    public CatalogError(String catalogErrorCode, Throwable throwable) {
        this.catalogErrorCode = catalogErrorCode;
        this.throwable = throwable;
    }

    public String getCatalogErrorCode() {
        return catalogErrorCode;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
