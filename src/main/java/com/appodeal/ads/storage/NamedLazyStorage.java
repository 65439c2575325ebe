package com.appodeal.ads.storage;

import com.appodeal.ads.ContextInitializer;
import com.appodeal.ads.context.AppContextHolder;

/**
 * Keeps storage for one name, created lazily from the app context on first access.
 */
public final class NamedLazyStorage {
    public final NYNDAdVVju0Dz1p9VJJv8CYxAu.liuXuiC4aPQts3sAGyUfWCUsY lazyStorage;

    public NamedLazyStorage(AppContextHolder contextProvider, String str) {
        this.lazyStorage = h9K5UOkKa1ujlCXJMue2ju1IHL.No2cMiOamN4XZ7FZOS4.EggYcjMxZXjK7jLm(new ContextInitializer(1, contextProvider, str));
    }
}
