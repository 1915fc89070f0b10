/*
 * Keeps one header value per ad id, taken from ad responses, and hands it back only for
 * identifiers whose impression count is not zero.
 */
package ads.tracking;

import app.ads.adchoices.data.AdIdentifier;
import app.ads.adchoices.model.AdResponse;

import java.util.HashMap;

public class HeaderStore {

    private final HashMap<String, String> values = new HashMap<>();

    public String getValue(AdIdentifier id) {
        // A zero impression count always yields null, even when a value is stored for the id.
        if (id.getImpressionCount() == 0) {
            return null;
        }
        if (values.containsKey(id.getId())) {
            return values.get(id.getId());
        }
        else {
            return null;
        }
    }

    public void storeValue(AdResponse response) {
        AdIdentifier id = response.getIdentifier();
        String headerValue = response.getPayload().getHeaders().getHeaderValue();
        // An existing entry is replaced only when the response's identifier has an impression
        // count of zero; otherwise the first stored value stays.
        if (values.containsKey(id.getId())) {
            if (id.getImpressionCount() == 0) {
                values.put(id.getId(), headerValue);
            }
        }
        else {
            values.put(id.getId(), headerValue);
        }
    }

}
