/*
 * Checks that ContextValueProvider maps integer kinds to values read from the Android context. The
 * values are country, device type, app version, launch count, SDK and OS versions, a clock-driven
 * millisecond count, network type and the segment's custom value. An unmapped kind gives the
 * segment default. Robolectric shadows supply the package info, screen qualifiers, system clock
 * and connectivity state that each case reads.
 */
package com.appodeal.ads.segments;

import static android.net.ConnectivityManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.*;
import android.os.Build;
import com.appodeal.ads.SdkState;
import com.appodeal.ads.context.AppContextHolder;
import com.appodeal.ads.modules.common.internal.*;
import com.appodeal.ads.utils.StorageHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ContextValueProviderTest {
    Context app = RuntimeEnvironment.getApplication();
    SegmentContext segment = new SegmentContext("custom", "default");

    Object value(int kind) {
        return new ContextValueProvider(kind).getValue(app, segment);
    }

    /**
     * A negative type clears the active network, which reads as other, as ethernet does. Kind 8 is
     * the network type.
     */
    Object network(int type) {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(type < 0 ? null
                : ShadowNetworkInfo.newInstance(null, type, 0, true, NetworkInfo.State.CONNECTED));
        return value(8);
    }

    @Test
    public void givesKindValuesAndMapsAdTypes() {
        AppContextHolder.INSTANCE.setContext(app);
        // Kind 0 returns the country stored in SdkState.
        SdkState.getInstance().country = "DE";
        assertEquals("DE", value(0));
        assertEquals("phone", value(1));
        // A smallest width of 600dp switches kind 1 from phone to tablet.
        RuntimeEnvironment.setQualifiers("+sw600dp");
        assertEquals("tablet", value(1));
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.5";
        assertEquals("2.5", value(2).toString());
        int launches = (Integer) value(3);
        // Kinds 3 and 6 both return the launch_count preference.
        assertEquals(launches, StorageHolder.storage.preferences.getPreferences().getInt("launch_count", 0));
        assertEquals(Constants.SDK_VERSION, value(4).toString());
        assertEquals(Build.VERSION.RELEASE, value(5).toString());
        assertEquals(launches, value(6));
        int duration = (Integer) value(7);
        // Kind 7 counts in milliseconds, so five seconds on the shadow clock adds 5000.
        ShadowSystemClock.advanceBy(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(duration + 5000, value(7));
        assertArrayEquals(new Object[] {"wifi", "mobile", "other", "other"},
                new Object[] {network(TYPE_WIFI), network(TYPE_MOBILE), network(TYPE_ETHERNET), network(-1)});
        assertEquals("custom", value(9));
        // Kind 42 has no mapping, so it falls back to the segment's default value.
        assertEquals("default", value(42));
        // The generated switch map gives the AdType constants cases 1 through 5 in ordinal order.
        assertArrayEquals(new int[] {1, 2, 3, 4, 5}, AdTypeSwitchMap.$SwitchMap$com$appodeal$ads$modules$common$internal$adtype$AdType);
    }
}
