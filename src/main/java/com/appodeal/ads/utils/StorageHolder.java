package com.appodeal.ads.utils;

import com.appodeal.ads.storage.StorageFacade;

/**
 * Holds the SDK's one storage facade.
 */
public abstract class StorageHolder {
    /**
     * Created when the class loads, and every caller shares this one facade and its preferences.
     */
    public static final StorageFacade storage = new StorageFacade();
}
