package com.mobile.app.net.status;

/**
 * Connection kinds reported by ConnectivityChecker.getNetworkStatus. Any non-Wi-Fi connection
 * counts as cellular.
 */
public enum NetworkStatus {
    NETWORK_STATUS_UNCONNECTED, NETWORK_STATUS_WIFI, NETWORK_STATUS_CELLULAR
}
