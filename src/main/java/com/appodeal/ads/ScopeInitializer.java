package com.appodeal.ads;

import coroutines.ExecutionScope;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Builds the {@link AdDisplayController} scope: a failing task does not cancel the others, and
 * tasks run on the background dispatcher.
 */
public final class ScopeInitializer implements Function0<ExecutionScope> {
    public static final ScopeInitializer INSTANCE = new ScopeInitializer();

    @Override
    public ExecutionScope invoke() {
        return new ExecutionScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    }
}
