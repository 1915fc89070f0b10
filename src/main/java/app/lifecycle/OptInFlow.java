package app.lifecycle;

import android.app.Activity;
import android.content.Intent;

import com.daldelia.apps.network.config.Config;
import com.daldelia.apps.utils.AppUtilsCallback;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import ratings.prompt.config.ConfigProvider;

/**
 * Subclasses must implement only createIntent. All other hooks do nothing by default, except
 * getConfigStream, which supplies a configuration source that overrides replace for every caller.
 */
public abstract class OptInFlow implements ConfigProvider {

    private final Subject<Config> configStream = BehaviorSubject.create();

    /**
     * Source of the App configuration; subclasses may override.
     *
     * @return appConfig the App configuration source
     */
    public Subject<Config> getConfigStream() {
        // Overriding this swaps the source for everyone who reads the configuration through this
        // flow.
        return configStream;
    }

    /**
     * Does nothing by default.
     */
    public void refresh() {
    }
    
    /**
     * Creates the Intent that moves the caller into the opt-in flow.
     * @param context the caller's activity.
     * @return an Intent that moves the caller into the opt-in flow.
     */
    public abstract Intent createIntent(Activity context);

    /**
     * Called with the result of an opt-in flow. Does nothing by default.
     * @param callback the callback of the flow
     * @param requestCode the result flag of the flow
     * @param data The data returned from an opt-in flow
     */
    public void onResult(AppUtilsCallback callback, boolean requestCode, Intent data) {
     }

    /**
     * Does nothing by default.
     * @param waiting the waiting activity on the initiator of an opt-in flow
     */
    public void onActivityReady(Activity waiting) {
    }

    /**
     * Does nothing by default.
     * @param code to be run when an opt-in flow has completed
     */
    public void runWhenReady(Runnable code) {
    }
}
