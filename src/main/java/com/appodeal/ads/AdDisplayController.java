/*
 * Turns ad requests and ad results into coroutines that are launched on one shared, lazily created
 * scope.
 */
package com.appodeal.ads;

import com.appodeal.ads.modules.common.internal.adtype.AdType;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class AdDisplayController {

    /**
     * ScopeInitializer builds the scope on the first getScope call, and that scope is reused
     * afterwards.
     */
    public final Lazy<CoroutineScope> scopeLazy =
        LazyKt.lazy(ScopeInitializer.INSTANCE);
    public AppodealRequestCallbacks callbacks;

    /**
     * A null adType fails this check before any coroutine is launched.
     */
    public final void requestAd(AdType adType) {
        Intrinsics.checkNotNullParameter(adType, "adType");
        BuildersKt.launch(
            getScope(),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new RequestAdTask(this, adType, null)
        );
    }

    /**
     * Both arguments are null-checked first, and wasCached is passed unchanged to the launched
     * task.
     */
    public final void onAdResult(AdType adType, AdObject adObject, boolean wasCached) {
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(adObject, "adObject");
        BuildersKt.launch(
            getScope(),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new AdResultTask(this, adType, adObject, wasCached, null)
        );
    }

    /**
     * Both launch methods go through here, so the first call creates the scope.
     */
    public final CoroutineScope getScope() {
        return this.scopeLazy.getValue();
    }

}
