package com.appodeal.ads.services;

import kotlin.jvm.functions.Function0;

/**
 * Builds the refresh task; no refresh work is defined, so it is a plain object.
 */
public final class RefreshTaskInitializer implements Function0<Object> {
    public static final RefreshTaskInitializer INSTANCE = new RefreshTaskInitializer();

    @Override
    public Object invoke() {
        // Each call returns a new object, so a caller that needs one instance must keep it.
        return new Object();
    }
}
