package io.bidmachine.ads.networks.notsy;

import io.bidmachine.AdsFormat;

/**
 * The entry the deferred-task runner caches a format by.
 */
public class NotsyCacheEntry {

    public static void cache(NotsyCacheEntry owner, AdsFormat adsFormat, NotsyCacheToken unused) {
        // Only the format is used; the owner and the token are passed over.
        NotsyAdManager.cache(adsFormat);
    }
}
