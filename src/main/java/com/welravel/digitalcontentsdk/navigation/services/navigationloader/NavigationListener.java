/*
 * Callback contract that receives either a bare failure or a loaded navigation element with its
 * URL, related URLs and extra data.
 */
package com.welravel.digitalcontentsdk.navigation.services.navigationloader;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;

import java.util.Map;

public interface NavigationListener {
    public void onFailure();
    public void onSuccess(String url, NavigationElement navigationElement, String[] relatedUrls, Map<String, String>
            additionalData);
}
