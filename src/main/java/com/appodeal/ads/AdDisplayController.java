package com.appodeal.ads;

import checks.ParameterChecks;
import com.appodeal.ads.modules.common.internal.adtype.AdType;
import coroutines.ExecutionScope;
import launcher.CoroutineLauncher;
import lazyinit.LazyFactory;
import lazyvalue.LazyValue;

public final class AdDisplayController {

    /**
     * The scope is built on first getScope call, so constructing the controller creates no
     * execution scope until a request or result arrives.
     */
    public final LazyValue scopeLazy =
        LazyFactory.create(ScopeInitializer.INSTANCE);
    public AppodealRequestCallbacks callbacks;

    public final void requestAd(AdType adType) {
        ParameterChecks.checkNotNullParameter(adType, "adType");
        CoroutineLauncher.launch(
            getScope(),
            null,
            new RequestAdTask(this, adType, null),
            3
        );
    }

    /**
     * Work runs asynchronously in the shared scope; this returns before AdResultTask completes.
     */
    public final void onAdResult(AdType adType, AdObject adObject, boolean wasCached) {
        ParameterChecks.checkNotNullParameter(adType, "adType");
        ParameterChecks.checkNotNullParameter(adObject, "adObject");
        CoroutineLauncher.launch(
            getScope(),
            null,
            new AdResultTask(this, adType, adObject, wasCached, null),
            3
        );
    }

    /**
     * Every launch goes through here, so all tasks share one lazily created scope.
     */
    public final ExecutionScope getScope() {
        return (ExecutionScope) this.scopeLazy.getValue();
    }

}
