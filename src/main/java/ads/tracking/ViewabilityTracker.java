/*
 * Records in a static map, shared by the whole process, whether each ad id has been seen in a
 * visible state; once set to true, the flag stays true until the id is queried with a zero
 * impression count.
 */
package ads.tracking;

import app.ads.adchoices.data.AdIdentifier;
import app.ads.adchoices.model.VisibilityState;

import java.util.HashMap;

public class ViewabilityTracker {

    private static final HashMap<String, Boolean> impressions = new HashMap<>();


    public static boolean isImpressed(AdIdentifier item) {
        if (item.getImpressionCount() == 0) {
            // A zero impression count resets the flag to false before it is read, so such a query
            // always returns false.
            impressions.put(item.getId(), false);
        }
        return Boolean.TRUE.equals(impressions.get(item.getId()));
    }

    public static void updateImpression(VisibilityState visibilityState, AdIdentifier item) {
        String id = item.getId();
        // Ids already marked true return early, and a state that is not visible writes nothing, so
        // this method can only set a flag to true.
        boolean previousState = Boolean.TRUE.equals(impressions.get(item.getId()));
        if (previousState) {
            return;
        }
        if (id == null) {
            return;
        }
        if (visibilityState.isVisible()) {
            ViewabilityTracker.impressions.put(item.getId(), true);
        }
    }
}
