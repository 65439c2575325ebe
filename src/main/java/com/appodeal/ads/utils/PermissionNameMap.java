/*
 * A HashMap whose constructor fills it with seven permission names, six from android.Manifest plus
 * the AD_ID permission string, each mapped to a one-letter code.
 */
package com.appodeal.ads.utils;

import android.Manifest;

import java.util.HashMap;

/**
 * Android permission name to the short name reported for it.
 */
public final class PermissionNameMap extends HashMap<String, String> {

    public PermissionNameMap(int initialCapacity) {
        // initialCapacity only sizes the table; the seven entries are added regardless.
        super(initialCapacity);
        put(Manifest.permission.ACCESS_COARSE_LOCATION, "C");
        put(Manifest.permission.ACCESS_FINE_LOCATION, "F");
        put(Manifest.permission.ACCESS_NETWORK_STATE, "N");
        put(Manifest.permission.ACCESS_WIFI_STATE, "W");
        put(Manifest.permission.READ_PHONE_STATE, "P");
        put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "E");
        put("com.google.android.gms.permission.AD_ID", "A");
    }
}
