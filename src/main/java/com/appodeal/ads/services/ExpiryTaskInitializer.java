/*
 * A factory for ExpiryTask: each invoke returns a new instance, so callers that need one shared
 * task must keep it.
 */
package com.appodeal.ads.services;

import kotlin.jvm.functions.Function0;

public final class ExpiryTaskInitializer implements Function0<ExpiryTask> {
    public static final ExpiryTaskInitializer INSTANCE = new ExpiryTaskInitializer();

    @Override
    public ExpiryTask invoke() {
        return new ExpiryTask();
    }
}
