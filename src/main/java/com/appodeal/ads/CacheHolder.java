/*
 * Reads two device facts straight from Android services on each call and keeps no state: whether
 * the screen counts as a tablet, and which kind of network is active.
 */
package com.appodeal.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Device facts read from the system.
 */
public abstract class CacheHolder {

    public static boolean isTablet(Context context) {
        // A tablet means a smallest width of at least 600 dp: 600 gives true, 599 gives false.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static ConnectionInfo getConnectionInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not connected, yields a ConnectionInfo whose type is
        // null.
        if (info == null || !info.isConnected()) {
            return new ConnectionInfo(null);
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return new ConnectionInfo("wifi");
            case ConnectivityManager.TYPE_MOBILE:
                return new ConnectionInfo("mobile");
            case ConnectivityManager.TYPE_ETHERNET:
                return new ConnectionInfo("ethernet");
            // Any other network type, such as Bluetooth or VPN, is reported as "other".
            default:
                return new ConnectionInfo("other");
        }
    }

    public static final class ConnectionInfo {
        private final String type;

        public ConnectionInfo(String type) {
            this.type = type;
        }

        /** "wifi", "mobile", "ethernet", "other", or null when offline. */
        public String getType() {
            return type;
        }
    }
}
