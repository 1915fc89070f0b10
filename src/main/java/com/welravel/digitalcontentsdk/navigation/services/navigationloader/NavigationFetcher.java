/*
 * Contract for starting a navigation fetch for one or more URLs, with field names added
 * beforehand.
 */
package com.welravel.digitalcontentsdk.navigation.services.navigationloader;

import java.util.HashMap;

public interface NavigationFetcher {
    public void fetch(HashMap<String, String> queryParams, boolean cacheEnabled, String accountID, String ... urls);

    public NavigationFetcher addFieldNames(String ... fieldNames);
}
