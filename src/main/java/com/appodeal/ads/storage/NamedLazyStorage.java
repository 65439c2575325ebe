/*
 * Defers building a storage object from the app context holder and the given string until
 * lazyStorage.getValue() is first called, after which the same result is reused.
 */
package com.appodeal.ads.storage;

import com.appodeal.ads.ContextInitializer;
import com.appodeal.ads.context.AppContextHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NamedLazyStorage {
    public final Lazy<Object> lazyStorage;

    public NamedLazyStorage(AppContextHolder contextProvider, String str) {
        this.lazyStorage = LazyKt.lazy(new ContextInitializer(1, contextProvider, str));
    }
}
