package com.appodeal.ads;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Builds the {@link AdDisplayController} scope: a failing task does not cancel the others, and
 * tasks run on the background dispatcher.
 */
public final class ScopeInitializer implements Function0<CoroutineScope> {
    public static final ScopeInitializer INSTANCE = new ScopeInitializer();

    @Override
    public CoroutineScope invoke() {
        // SupervisorJob(null) has no parent, so the scope lives until it is cancelled itself. The
        // Default dispatcher keeps the blocks off the main thread.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    }
}
