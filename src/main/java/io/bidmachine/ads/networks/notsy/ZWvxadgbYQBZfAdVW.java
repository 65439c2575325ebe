package io.bidmachine.ads.networks.notsy;

import io.bidmachine.AdsFormat;

/**
 * Hidden entry the deferred-task runner caches a format by.
 */
public class ZWvxadgbYQBZfAdVW {

    public static void gnQulWcsiXEML(ZWvxadgbYQBZfAdVW owner, AdsFormat adsFormat, fEcSnqrlgQoPbbrfOKZMQoyYx2 unused) {
        NotsyAdManager.cache(adsFormat);
    }
}
