/*
 * Wraps an ad request as a coroutine block that, when run, passes the ad type to the controller's
 * callbacks.
 */
package com.appodeal.ads;

import com.appodeal.ads.modules.common.internal.adtype.AdType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block of {@link AdDisplayController#requestAd}: hands the request to the caller's callbacks.
 */
public final class RequestAdTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final AdDisplayController controller;
    private final AdType adType;

    public RequestAdTask(AdDisplayController controller, AdType adType, Continuation<? super Unit> continuation) {
        this.controller = controller;
        this.adType = adType;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The field is read at run time, so callbacks set after the task was built still receive
        // the request; with none set, nothing happens.
        AppodealRequestCallbacks callbacks = controller.callbacks;
        if (callbacks != null) {
            callbacks.requestAd(adType);
        }
        return Unit.INSTANCE;
    }
}
