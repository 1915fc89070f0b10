/*
 * Navigator that also receives Activity lifecycle callbacks, including saving and restoring Bundle
 * state, and can be bound to an Activity.
 */
package app.navigation.targets;

import android.app.Activity;
import android.os.Bundle;

public interface LifecycleNavigator extends Navigator{
    void onResume();

    void onDestroy(Activity activity);

    void onCreate(Bundle state);

    void onSaveState(Bundle out);

    void onPause();

    void onRestoreState(Bundle savedState);

    LifecycleNavigator withActivity(Activity activity);
}
