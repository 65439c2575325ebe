/*
 * Wraps one ad result as a coroutine block: the constructor captures the controller, ad type, ad
 * and cached flag, and invoke later passes them to whatever callbacks the controller holds at that
 * moment.
 */
package com.appodeal.ads;

import com.appodeal.ads.modules.common.internal.adtype.AdType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block of {@link AdDisplayController#onAdResult}: hands the result to the caller's callbacks.
 */
public final class AdResultTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final AdDisplayController controller;
    private final AdType adType;
    private final AdObject adObject;
    private final boolean wasCached;

    public AdResultTask(AdDisplayController controller, AdType adType, AdObject adObject, boolean wasCached,
            Continuation<? super Unit> continuation) {
        this.controller = controller;
        this.adType = adType;
        this.adObject = adObject;
        this.wasCached = wasCached;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Callbacks are read when the block runs, not when it is built; if none are set, the
        // result is dropped without error.
        AppodealRequestCallbacks callbacks = controller.callbacks;
        if (callbacks != null) {
            callbacks.onAdResult(adType, adObject, wasCached);
        }
        return Unit.INSTANCE;
    }
}
