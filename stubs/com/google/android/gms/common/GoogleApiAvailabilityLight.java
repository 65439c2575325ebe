// Stand-in for Play services' GoogleApiAvailabilityLight: only its version-code constant.
package com.google.android.gms.common;

public class GoogleApiAvailabilityLight {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
}
