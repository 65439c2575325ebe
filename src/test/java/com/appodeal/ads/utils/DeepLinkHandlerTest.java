package com.appodeal.ads.utils;

import static com.appodeal.ads.storage.PreferencesStorage.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import com.appodeal.ads.context.AppContextHolder;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkHandlerTest {
    Application app = RuntimeEnvironment.getApplication();
    DeepLinkHandler handler = new DeepLinkHandler();
    List<Object> calls = new ArrayList<>();
    ClickHandlerCallback callback = new ClickHandlerCallback() {
        public void onHandleError() { calls.add("error"); }
        public void processClick(Callbacks.IndexedCallback followUp) { calls.add(followUp); }
    };

    /**
     * Pops the next started activity, so each start is seen once; returns null when none is left.
     */
    String opened() {
        Intent started = shadowOf(app).getNextStartedActivity();
        return started == null ? null : started.getDataString();
    }

    @Test
    public void opensUrlsAndTellsCallback() {
        handler.handleUrl(app, "", null, 0, callback);
        handler.handleUrl(app, "appodeal://", null, 0, callback);
        assertNull(opened());
        ((Callbacks.IndexedCallback) calls.get(1)).onUrl("http://b");
        // Delivering a URL to the follow-up starts an activity whose data is that URL.
        assertEquals("http://b", opened());
        handler.handleUrl(app, "appodeal://", null, 0, callback);
        assertEquals("http://b", opened());
        assertEquals(3, calls.size());
        // Idling the main looper delivers one more processClick, also with a null follow-up.
        ShadowLooper.idleMainLooper();
        assertEquals(asList("error", calls.get(1), null, null), calls);
    }

    @Test
    public void storesValueExpiryAndTimestamp() throws Exception {
        AppContextHolder.INSTANCE.setContext(app);
        SharedPreferences prefs = StorageHolder.storage.preferences.getPreferences();
        // 180 is passed as 180 % 180 = 0 and still expires 180 minutes out, so a zero lifetime
        // falls back to 180 minutes. 5 gives 300000 ms.
        for (long minutes : new long[] {180, 5}) {
            long before = System.currentTimeMillis();
            handler.handleUrl(app, "http://c", "v" + minutes, minutes % 180, callback);
            // The write happens off this thread. Poll up to 99 times at 20 ms each until the
            // timestamp is no older than before and the new value is stored.
            for (int n = 0; n < 99 && (prefs.getLong(KEY_VALUE_TIMESTAMP, 0) < before
                    || !("v" + minutes).equals(prefs.getString(KEY_VALUE, null))); n++) Thread.sleep(20);
            assertEquals("v" + minutes, prefs.getString(KEY_VALUE, null));
            long ttl = prefs.getLong(KEY_VALUE_EXPIRES_AT, 0) - before;
            // Allows 2000 ms of slack between before and the moment the expiry was computed.
            assertEquals(minutes * 60000, ttl, 2000);
        }
    }
}
