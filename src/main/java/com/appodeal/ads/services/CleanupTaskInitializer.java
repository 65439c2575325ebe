package com.appodeal.ads.services;

import kotlin.jvm.functions.Function0;

/**
 * Builds the cleanup task; no cleanup work is defined, so it is a plain object.
 */
public final class CleanupTaskInitializer implements Function0<Object> {
    public static final CleanupTaskInitializer INSTANCE = new CleanupTaskInitializer();

    @Override
    public Object invoke() {
        // Each call returns a new object, so a caller that needs one instance must keep it.
        return new Object();
    }
}
