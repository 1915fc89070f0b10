/*
 * Answers two questions about the active network: whether a Wi-Fi or cellular link is up
 * (isConnected), and which kind of link it is (getNetworkStatus). isConnected reads network
 * capabilities from Android M on and NetworkInfo before it, while getNetworkStatus always uses
 * NetworkInfo, so the two answers can disagree.
 */
package com.daldelia.apps.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.mobile.app.net.status.NetworkStatus;

/**
 * Reads the device's connection from the ConnectivityManager at each call. The one checker for
 * what NetworkStatusChecker (getNetworkStatus) and the player's NetworkConnectivity (isConnected)
 * each did.
 */
public class ConnectivityChecker {

    private final ConnectivityManager connectivityManager;

    public ConnectivityChecker(Context context) {
        this((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    public ConnectivityChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public boolean isConnected() {
        // getActiveNetwork and getNetworkCapabilities exist only from API 23 (M), so older devices
        // use the NetworkInfo type instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected() &&
                    (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
        }
        Network network = connectivityManager.getActiveNetwork();
        if (network != null) {
            NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
            if (nc != null) {
                // Only the transport is checked, so an Ethernet-only link returns false here.
                return nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            }
        }
        // No active network, or no capabilities for it, counts as disconnected.
        return false;
    }

    public NetworkStatus getNetworkStatus() {
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();

        // Unlike isConnected, a network that is still connecting already counts.
        boolean connected = netInfo != null && netInfo.isConnectedOrConnecting();
        if (connected) {
            // Every type other than Wi-Fi, Ethernet included, is reported as cellular.
            boolean wifi = netInfo.getType() == ConnectivityManager.TYPE_WIFI;
            return wifi ? NetworkStatus.NETWORK_STATUS_WIFI : NetworkStatus.NETWORK_STATUS_CELLULAR;
        }
        return NetworkStatus.NETWORK_STATUS_UNCONNECTED;
    }
}
