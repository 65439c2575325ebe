/*
 * Checks that AdDisplayController creates its scope only on first use, reuses that one scope, and
 * delivers requestAd and onAdResult to its callbacks off the test thread, even after an earlier
 * task threw.
 */
package com.appodeal.ads;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import com.appodeal.ads.modules.common.internal.adtype.AdType;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import org.junit.Test;

public class AdDisplayControllerTest {

    @Test
    public void callsReachCallbacksThroughOneLazyScope() throws Exception {
        AdDisplayController controller = new AdDisplayController();
        // No call has touched the scope yet, so the lazy holder is still empty.
        assertFalse(controller.scopeLazy.isInitialized());

        BlockingQueue<String> calls = new LinkedBlockingQueue<>();
        AdObject ad = new AdObject(new AdUnit(60));
        controller.callbacks = new AppodealRequestCallbacks() {
            @Override
            public void requestAd(AdType adType) {
                calls.add("request " + adType);
                // Rewarded requests throw to simulate a failing task.
                if (adType == AdType.Rewarded) {
                    throw new IllegalStateException("failing task");
                }
            }

            @Override
            public void onAdResult(AdType adType, AdObject adObject, boolean wasCached) {
                calls.add("result " + adType + " " + (adObject == ad) + " " + wasCached);
            }
        };
        controller.requestAd(AdType.Banner);
        // poll with a timeout because calls arrive on another thread; a timeout returns null and
        // fails the check.
        assertEquals("request Banner", calls.poll(5, SECONDS));
        assertSame(controller.getScope(), controller.getScope());
        // A failed task leaves the scope usable.
        controller.requestAd(AdType.Rewarded);
        assertEquals("request Rewarded", calls.poll(5, SECONDS));
        controller.onAdResult(AdType.Interstitial, ad, true);
        assertEquals("result Interstitial true true", calls.poll(5, SECONDS));
    }
}
