/*
 * Keeps three process-wide lazy tasks whose initializer objects run on the first getValue, under
 * Kotlin's default synchronized lazy mode; only the expiry task has a typed getter.
 */
package com.appodeal.ads.services;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ServiceHolder {

    public static final Lazy<ExpiryTask> expiryTask = LazyKt.lazy(ExpiryTaskInitializer.INSTANCE);
    public static final Lazy<Object> refreshTask = LazyKt.lazy(RefreshTaskInitializer.INSTANCE);
    public static final Lazy<Object> cleanupTask = LazyKt.lazy(CleanupTaskInitializer.INSTANCE);

    public static final ExpiryTask getExpiryTask() {
        return expiryTask.getValue();
    }
}
