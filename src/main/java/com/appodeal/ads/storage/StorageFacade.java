/*
 * Owns the PreferencesStorage; StorageHolder keeps the one facade instance.
 */
package com.appodeal.ads.storage;

/**
 * The SDK's stores.
 */
public final class StorageFacade {
    public final PreferencesStorage preferences = new PreferencesStorage();
}
