/*
 * Static setters that write injected values straight into a BaseActivity's fields, one field per
 * call. DaggerAppComponent calls each of them after fetching and null-checking the value.
 */
package app.di.config;

import app.bus.core.EventBusWrapper;
import app.lifecycle.AppPreferences;

import com.daldelia.apps.network.config.Config;


public final class AppMembersInjector {
    public static void setConfig(BaseActivity instance, Config config) {
        instance.config = config;
    }

    public static void setEventBus(BaseActivity instance, EventBusWrapper eventBusWrapper) {
        instance.eventBusWrapper = eventBusWrapper;
    }

    /**
     * The preferences object goes into the field named tracker.
     */
    public static void setSettings(BaseActivity instance, AppPreferences preferences) {
        instance.tracker = preferences;
    }
}
