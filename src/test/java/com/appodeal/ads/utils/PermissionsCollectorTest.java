/*
 * Checks that collectPermissionsAndServices turns declared permissions and services into a JSON
 * array of codes, or null when nothing maps.
 */
package com.appodeal.ads.utils;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PermissionsCollectorTest {
    Application app = RuntimeEnvironment.getApplication();

    Object collect(String[] permissions, String... services) {
        // Clearing the static cache makes each call read the package info set below instead of a
        // previous call's values.
        PackageInfoCache.requestedPermissions = null;
        PackageInfoCache.services = null;
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions = permissions;
        for (String name : services) {
            ServiceInfo service = new ServiceInfo();
            service.name = name;
            service.packageName = app.getPackageName();
            shadowOf(app.getPackageManager()).addOrUpdateService(service);
        }
        return PermissionsCollector.collectPermissionsAndServices(app);
    }

    @Test
    public void collectsMappedPermissionsAndOtherServiceElseNull() {
        assertNull(collect(null));
        // An unmapped permission plus the metrica service gives null.
        assertNull(collect(new String[] {"x.U"}, "com.yandex.metrica.MetricaService"));
        // Fine location maps to F, phone state to P and any other declared service to S. x.U is
        // dropped.
        assertEquals("[\"F\",\"P\",\"S\"]", String.valueOf(collect(new String[] {ACCESS_FINE_LOCATION, "x.U", READ_PHONE_STATE}, "x.Other")));
    }
}
