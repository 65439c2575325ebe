/*
 * Builds a JSON array describing the app: the short names that permissionNames gives for its
 * requested permissions, then "S" if it declares a service other than the one excluded by name.
 * Package manager results are cached in PackageInfoCache static fields, so later calls skip the
 * lookups. Any exception is logged and whatever was added so far is returned.
 */
package com.appodeal.ads.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

public abstract class PermissionsCollector {

    public static final PermissionNameMap permissionNames = new PermissionNameMap(0);

    public static JSONArray collectPermissionsAndServices(Context context) {
        JSONArray jsonArray = new JSONArray();
        try {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            // The cache is filled only when the package reports a non-null permission array, so a
            // package with none is queried again on each call.
            if (PackageInfoCache.requestedPermissions == null) {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
                if (packageInfo != null) {
                    String[] permissions = packageInfo.requestedPermissions;
                    if (permissions != null) {
                        PackageInfoCache.requestedPermissions = Arrays.asList(permissions);
                    }
                }
            }
            List<String> requestedPermissionsArray = PackageInfoCache.requestedPermissions;
            ArrayList<String> requestedPermissions = new ArrayList<String>();

            if (requestedPermissionsArray != null && !requestedPermissionsArray.isEmpty()) {
                for (String permission : requestedPermissionsArray) {
                    // Permissions without a map entry are dropped, order follows the requested
                    // list, and duplicates are kept; [A, B] with only A mapped gives one entry.
                    if (permissionNames.containsKey(permission)) {
                        requestedPermissions.add(permissionNames.get(permission));
                    }
                }
            }

            for (String requestedPermission : requestedPermissions) {
                jsonArray.put(requestedPermission);
            }

            if (PackageInfoCache.services == null) {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SERVICES);
                if (packageInfo != null) {
                    ServiceInfo[] services = packageInfo.services;
                    if (services != null) {
                        PackageInfoCache.services = Arrays.asList(services);
                    }
                }
            }
            List<ServiceInfo> serviceInfoList = PackageInfoCache.services;
            // "S" is added when any declared service is not the Metrica service
            boolean hasOtherService = false;
            if (serviceInfoList != null && !serviceInfoList.isEmpty()) {
                for (ServiceInfo serviceInfo : serviceInfoList) {
                    // Checking stops at the first service whose name differs, so a list holding
                    // only the excluded service adds no "S".
                    if (!"com.yandex.metrica.MetricaService".equals(serviceInfo.name)) {
                        hasOtherService = true;
                        break;
                    }
                }
            }
            if (hasOtherService) {
                jsonArray.put("S");
            }
        } catch (Exception e) {
            Log.log(e);
        }

        // Callers get null rather than an empty array when no permission mapped and no other
        // service was found.
        return jsonArray.length() == 0 ? null : jsonArray;
    }
}
