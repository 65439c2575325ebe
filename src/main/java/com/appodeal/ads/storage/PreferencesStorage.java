/*
 * Gives out the SDK's preferences and a coroutine scope, and names the three keys used for the
 * stored value; StoreValueBlock writes the value and expiry keys and StoreTimestampBlock writes
 * the timestamp key, both through getPreferences.
 */
package com.appodeal.ads.storage;

import android.content.SharedPreferences;

import com.appodeal.ads.context.AppContextHolder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The SDK's SharedPreferences, opened on first use, and the scope its writes run on.
 */
public final class PreferencesStorage {
    public static final String KEY_VALUE = "deeplink_value";
    public static final String KEY_VALUE_EXPIRES_AT = "deeplink_value_expires_at";
    public static final String KEY_VALUE_TIMESTAMP = "deeplink_value_timestamp";

    private final NamedLazyStorage storage = new NamedLazyStorage(AppContextHolder.INSTANCE, "ads_storage");
    /**
     * Blocks launched on this scope run on the IO dispatcher's shared thread pool, so preference
     * writes stay off the calling thread.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    public CoroutineScope getScope() {
        return scope;
    }

    public SharedPreferences getPreferences() {
        return (SharedPreferences) storage.lazyStorage.getValue();
    }
}
