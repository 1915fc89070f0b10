package com.welravel.digitalcontentsdk.navigation.services;

/**
 * A resource location split into its scheme (http, https, res) and the value after the colon.
 */
public class ResourceLocation {
    private String scheme;
    private String value;

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** The scheme, read as the resource type (e.g. "attr"). */
    public String getType() {
        return scheme;
    }

    /** The value, read as the resource name. */
    public String getName() {
        return value;
    }
}
