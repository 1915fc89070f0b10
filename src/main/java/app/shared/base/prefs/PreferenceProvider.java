package app.shared.base.prefs;

import android.content.Context;

/**
 * The store behind AppPreferences that CommonModule creates for the application context.
 */
public class PreferenceProvider {
    private final Context context;

    public PreferenceProvider(Context context) {
        this.context = context;
    }
}
