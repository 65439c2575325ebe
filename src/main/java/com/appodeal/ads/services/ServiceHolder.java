package com.appodeal.ads.services;

import lazyinit.LazyFactory;
import lazyvalue.LazyValue;

public abstract class ServiceHolder {

    /**
     * Each task is built lazily from its initializer singleton when first requested, not when the
     * class loads.
     */
    public static final LazyValue expiryTask = LazyFactory.create(ExpiryTaskInitializer.INSTANCE);
    public static final LazyValue refreshTask = LazyFactory.create(RefreshTaskInitializer.INSTANCE);
    public static final LazyValue cleanupTask = LazyFactory.create(CleanupTaskInitializer.INSTANCE);

    public static final ExpiryTask getExpiryTask() {
        // The cast assumes ExpiryTaskInitializer produces an ExpiryTask.
        return (ExpiryTask) expiryTask.getValue();
    }
}
