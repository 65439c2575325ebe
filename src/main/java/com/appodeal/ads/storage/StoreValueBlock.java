package com.appodeal.ads.storage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block writing a value and the wall-clock time it expires at.
 */
public final class StoreValueBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PreferencesStorage preferences;
    public final String value;
    public final long expiresAt;

    /** The continuation is the one Kotlin passes to a suspend block; this block never suspends. */
    public StoreValueBlock(PreferencesStorage preferences, String value, long expiresAt, Continuation<? super Unit> continuation) {
        // The continuation is neither kept nor used.
        this.preferences = preferences;
        this.value = value;
        this.expiresAt = expiresAt;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Both keys go through one editor so they are applied together, and a reader never sees a
        // value paired with an older expiry. A null value removes the key.
        preferences.getPreferences().edit()
                .putString(PreferencesStorage.KEY_VALUE, value)
                .putLong(PreferencesStorage.KEY_VALUE_EXPIRES_AT, expiresAt)
                .apply();
        return Unit.INSTANCE;
    }
}
