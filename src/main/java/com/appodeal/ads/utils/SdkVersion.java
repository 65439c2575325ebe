package com.appodeal.ads.utils;

/**
 * The SDK's own version, compared like any other Version.
 */
public final class SdkVersion extends Version {
    /**
     * Parsing and ordering are the same as in Version, with no extra rules.
     */
    public SdkVersion(String value) {
        super(value);
    }
}
