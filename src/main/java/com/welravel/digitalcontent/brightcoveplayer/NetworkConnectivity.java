/*
 * Reports whether the active network uses Wi-Fi or cellular. Before API 23 it uses NetworkInfo,
 * and from API 23 on it uses NetworkCapabilities.
 */
package com.welravel.digitalcontent.brightcoveplayer;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class NetworkConnectivity {

  public final ConnectivityManager connectivityManager;

  public NetworkConnectivity(ConnectivityManager connectivityManager) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
    this.connectivityManager = connectivityManager;
  }

  public boolean isConnected() {
    int version = Build.VERSION.SDK_INT;
    // getActiveNetwork only exists from API 23 (M), so older devices take this path through
    // NetworkInfo.
    if (version < Build.VERSION_CODES.M) {
      NetworkInfo networkInfo = this.connectivityManager.getActiveNetworkInfo();
      // On this path the network must also report isConnected; any other type, such as Ethernet,
      // gives false.
      return networkInfo != null && networkInfo.isConnected() &&
          (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
    }
    Network networkInfo = this.connectivityManager.getActiveNetwork();
    if (networkInfo != null) {
      NetworkCapabilities nc = this.connectivityManager.getNetworkCapabilities(networkInfo);
      if (nc != null) {
        // This path checks transport only, with no separate connected check; Wi-Fi or cellular
        // transport gives true.
        return nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
      }
    }
    // Reached when there is no active network or no capabilities for it.
    return false;
  }
}
