/*
 * Checks that an ExpiringLoadTask scheduled on the shared expiry task marks its ad expired and
 * reports the controller and ad to the subscription's callback. Running the task with no
 * subscription still marks the ad. The lazy service holders and named storage resolve on first
 * use. Scheduled time passes only as the main looper is idled.
 */
package com.appodeal.ads.utils;

import static com.appodeal.ads.services.ServiceHolder.*;
import static java.util.Arrays.asList;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;

import android.content.*;
import com.appodeal.ads.*;
import com.appodeal.ads.context.AppContextHolder;
import com.appodeal.ads.modules.common.internal.adtype.AdType;
import com.appodeal.ads.storage.NamedLazyStorage;
import java.util.*;
import kotlin.Lazy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ExpiringLoadTaskTest {

    @Test
    public void expiresAdAtExpiresAtAndMakesTasksAndStorageOnFirstUse() {
        AdObject ad = new AdObject(new AdUnit(2));
        AdTypeController controller = new AdTypeController(AdType.Banner);
        List<Object> told = new ArrayList<>();
        AdLoadCallback callback = (c, o) -> told.addAll(asList(c, o));
        getExpiryTask().schedule(new ExpiringLoadTask(ad, new ExpiryScheduler.Subscription(callback, controller)));
        // An ad unit built with 2 is still live after 1500 ms and is expired by 2500 ms.
        ShadowLooper.idleMainLooper(1500, MILLISECONDS);
        assertFalse(ad.expired);
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        assertEquals(asList(controller, ad), told);
        assertTrue(ad.expired);
        ad = new AdObject(new AdUnit(0));
        // A null subscription is accepted: the ad is marked and no callback runs.
        new ExpiringLoadTask(ad, null).run();
        assertTrue(ad.expired);

        // Each holder returns the same instance on every read.
        for (Lazy<?> task : new Lazy<?>[] {expiryTask, refreshTask, cleanupTask}) assertSame(task.getValue(), task.getValue());
        Context app = RuntimeEnvironment.getApplication();
        // The storage is created while the holder has a wrapper with no base context. It still
        // resolves to the real app's preferences, so the lookup happens on first use, not at
        // construction.
        AppContextHolder.INSTANCE.setContext(new ContextWrapper(null));
        NamedLazyStorage storage = new NamedLazyStorage(AppContextHolder.INSTANCE, "n");
        AppContextHolder.INSTANCE.setContext(app);
        assertSame(app.getSharedPreferences("n", 0), storage.lazyStorage.getValue());
    }
}
