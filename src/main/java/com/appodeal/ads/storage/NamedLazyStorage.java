package com.appodeal.ads.storage;

import com.appodeal.ads.ContextInitializer;
import com.appodeal.ads.context.AppContextHolder;

import lazyinit.LazyFactory;
import lazyvalue.LazyValue;

/**
 * Keeps storage for one name, created lazily from the app context on first access.
 */
public final class NamedLazyStorage {
    public final LazyValue lazyStorage;

    public NamedLazyStorage(AppContextHolder contextProvider, String str) {
        this.lazyStorage = LazyFactory.create(new ContextInitializer(1, contextProvider, str));
    }
}
