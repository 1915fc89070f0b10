/*
 * Reports the current connection kind from the active network in ConnectivityManager.
 */
package com.mobile.app.net.status;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStatusChecker {

    private final Context context;

    public NetworkStatusChecker(Context context) {
        this.context = context;
    }

    public NetworkStatus getNetworkStatus() {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();

        // A network that is still connecting counts as connected, and a null active network counts
        // as unconnected.
        boolean connected = netInfo != null && netInfo.isConnectedOrConnecting();
        if (connected) {
            boolean wifi = netInfo.getType() == ConnectivityManager.TYPE_WIFI;
            // Any connected type other than Wi-Fi, such as mobile or Ethernet, is reported as
            // cellular.
            return wifi ? NetworkStatus.NETWORK_STATUS_WIFI : NetworkStatus.NETWORK_STATUS_CELLULAR;
        }
        return NetworkStatus.NETWORK_STATUS_UNCONNECTED;

    }

}
