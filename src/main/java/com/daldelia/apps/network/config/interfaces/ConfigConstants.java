/*
 * Names the JSON fields of the configuration. ConfigDeserializer reads id, name, description,
 * items, key, value and subscriptionServiceVersion through these constants. Each entry of the
 * items array is an object whose key and value fields become one entry of the config's items map.
 */
package com.daldelia.apps.network.config.interfaces;

public class ConfigConstants {

    //String constants
    public final static String COMPONENTS_ENABLED = "componentsEnabled";
    public final static String DESCRIPTION = "description";
    public final static String ENABLED = "enabled";
    public final static String ENABLE_BRIGHTCOVE_BRIDGE = "enableBrightcoveBridge";
    public final static String ENABLE_OUTBRAIN_NATIVE = "enableOutbrainNative";
    public final static String FORCE_UPGRADE = "forceUpgrade";
    public final static String IGNORE_SDK_AND_BELOW = "ignoreSdkAndBelow";
    public final static String INAPPUPDATES = "inappupdates";
    /**
     * The items array holds the key/value objects that ConfigDeserializer collects into Config's
     * items map.
     */
    public final static String ITEMS = "items";
    public final static String LATEST_VERSION = "latestVersion";
    public final static String MESSAGE_BODY = "messageBody";
    public final static String MESSAGE_TITLE = "messageTitle";
    public final static String NAME = "name";
    public final static String OPEN_EXTERNAL_WEB_URLS = "openExternalWebUrls";
    public final static String SOURCEPOINT = "sourcepoint";
    /**
     * The Java name differs from the JSON text: this constant matches the field cmpEnabled.
     */
    public final static String SOURCEPOINT_ENABLED = "cmpEnabled";
    /**
     * Like the constant above, the string value is not spelled like the constant name.
     */
    public final static String SOURCEPOINT_GOOGLE_PARAMS_ENABLED = "googleParametersEnabled";
    public final static String THEMES = "themes";
    public final static String ID = "id";
    public final static String LOG_IN_REQUIRED = "loginRequired";
    public final static String KEY = "key";
    public final static String VALUE = "value";
    public final static String PL_ENTITLEMENTS = "plEntitlements";
    public final static String ENABLE_OUTBRAIN_JS = "enableOutbrainJS";
    public final static String SUBSCRIPTION_SERVICE_VERSION = "subscriptionServiceVersion";
}
