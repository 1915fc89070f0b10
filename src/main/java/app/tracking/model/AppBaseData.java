/*
 * Object that AnalyticsMessage.setAppBaseData requires to be non-null; it holds no fields.
 */
package app.tracking.model;

import java.util.HashMap;

public class AppBaseData {

    public AppBaseData(String appVersion) {
        new HashMap<>();
    }
}
