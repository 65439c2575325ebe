package com.appodeal.ads.utils;

import android.content.pm.ServiceInfo;

import java.util.List;

/**
 * The app's requested permissions and declared services, null until looked up.
 */
public abstract class PackageInfoCache {
    /**
     * These are static and not synchronized. Null means not yet looked up, which is different from
     * an empty list.
     */
    public static List<String> requestedPermissions;
    public static List<ServiceInfo> services;
}
