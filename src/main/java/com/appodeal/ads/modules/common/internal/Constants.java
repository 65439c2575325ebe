/*
 * Holds the SDK version string as a compile-time constant.
 */
package com.appodeal.ads.modules.common.internal;

public abstract class Constants {
    public static final String SDK_VERSION = "1.0.0";
}
