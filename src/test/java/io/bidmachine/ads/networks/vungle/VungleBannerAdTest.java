/*
 * Checks VungleBannerAd. A load with both placement_id and markup records only the string
 * BidMachine at once, then builds the VungleBanner on the UI thread, picking its Vungle size from
 * the BidMachine banner size. A missing placement or markup fails at once with code 1. Every
 * proxied call records its first argument, or its method name when it has none, into events, so
 * the test reads results by index. onDestroy clears the banner's play callback and can be called
 * twice. After an early destroy no further event arrives.
 */
package io.bidmachine.ads.networks.vungle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.appodeal.ads.context.AppContextHolder;
import com.vungle.warren.*;
import com.vungle.warren.AdConfig.AdSize;
import io.bidmachine.*;
import io.bidmachine.banner.BannerSize;
import io.bidmachine.unified.*;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.*;
import org.robolectric.*;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

@RunWith(VungleBannerAdTest.Runner.class)
public class VungleBannerAdTest {

    /** Loads kotlin.* (the banner factory) in the sandbox too. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> c) throws InitializationError {
            super(c);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod m) {
            InstrumentationConfiguration.Builder b =
                    new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(m));
            // Removing the prefix lets the sandbox class loader load kotlin classes itself instead
            // of taking them from the parent loader.
            b.packagesToNotAcquire.remove("kotlin.");
            return b.addInstrumentedClass("kotlin.jvm.internal.EmojiLoaderCallback").build();
        }
    }

    final List<Object> events = new ArrayList<>();

    <T> T proxy(Class<T> type) {
        // The ContextProvider and the banner callback both record into the same list.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) ->
                events.add(a == null ? m.getName() : a[0])));
    }

    VungleBannerAd load(String id, String markup, BannerSize size) {
        AppContextHolder.INSTANCE.setContext(RuntimeEnvironment.getApplication());
        Map<String, String> params = new HashMap<>();
        params.put("placement_id", id);
        // One map feeds both the mediation params and the network ad unit, so both see the same
        // keys.
        params.put("markup", markup);
        VungleBannerAd ad = new VungleBannerAd();
        ad.load(proxy(ContextProvider.class), proxy(UnifiedBannerAdCallback.class),
                new UnifiedBannerAdRequestParams(new AdRequestParameters(AdsFormat.Banner, size)),
                new UnifiedMediationParams(params), new NetworkAdUnit(params));
        return ad;
    }

    AdSize size(int event) {
        // Only valid for indices that hold a VungleBanner passed to the callback.
        return ((VungleBanner) events.get(event)).config.getAdSize();
    }

    @Test
    public void loadsOnUiThreadThenDestroysOnce() {
        VungleBannerAd ad = load("p", "m1", BannerSize.Size_728x90);
        // Before the looper runs, only BidMachine has been recorded; the banner is built on the UI
        // thread.
        assertEquals("[BidMachine]", events.toString());
        shadowOf(Looper.getMainLooper()).idle();
        // 728x90 maps to BANNER_LEADERBOARD.
        assertEquals(AdSize.BANNER_LEADERBOARD, size(1));
        VungleBanner banner = (VungleBanner) events.get(1);
        banner.performClick();
        ad.onDestroy();
        ad.onDestroy();
        // Two destroys in a row leave the banner's play callback null without throwing.
        assertNull(banner.playAdCallback);
        assertEquals("onAdClicked", events.get(2));
        events.clear();
        load(null, "m", null);
        load("p", "", null);
        // A null placement_id and an empty markup each fail with code 1 at once and post nothing,
        // so the looper stays idle.
        assertEquals("[1: placement_id not found, 1: markup not found]", events.toString());
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        // Indices 2 to 4 are the next three BidMachine events. After idling, 300x250 gives
        // VUNGLE_MREC at 5 and 320x50 gives BANNER at 6. The third load, reusing m3 with no size,
        // fails with code 2 at 7.
        load("p", "m2", BannerSize.Size_300x250);
        load("p", "m3", BannerSize.Size_320x50);
        load("p", "m3", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("VUNGLE_MREC BANNER", size(5) + " " + size(6));
        assertEquals("2: Vungle banner is not available", events.get(7).toString());
        ad = load("p", "m4", null);
        // After one main-thread task and an early destroy, idling adds no event. The count stays
        // at nine, and this load's BidMachine event at index 8 is the last.
        shadowOf(Looper.getMainLooper()).runOneTask();
        ad.onDestroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(9, events.size());
    }
}
