package com.appodeal.ads.storage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block writing the time the value was stored.
 */
public final class StoreTimestampBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PreferencesStorage preferences;
    public final long time;

    /** The continuation is the one Kotlin passes to a suspend block; this block never suspends. */
    public StoreTimestampBlock(PreferencesStorage preferences, long time, Continuation<? super Unit> continuation) {
        // The continuation is neither kept nor used.
        this.preferences = preferences;
        this.time = time;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // apply() reports no failure and writes to disk in the background. Returning Unit marks
        // the block as finished without suspending.
        preferences.getPreferences().edit().putLong(PreferencesStorage.KEY_VALUE_TIMESTAMP, time).apply();
        return Unit.INSTANCE;
    }
}
