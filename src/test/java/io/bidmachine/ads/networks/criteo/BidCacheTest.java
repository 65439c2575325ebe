/*
 * Checks that BidCache holds at most one bid per network ad unit: a later store replaces the
 * earlier bid and a take removes it. Also checks that MraidAdapter.onDestroy posts the WebView
 * destroy to the main looper instead of running it at once.
 */
package io.bidmachine.ads.networks.criteo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import com.criteo.publisher.Bid;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.ads.networks.mraid.MraidAdapter;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BidCacheTest {

    @Test
    public void keepsOneBidPerUnitAndHandsItOutOnce() {
        NetworkAdUnit unit = new NetworkAdUnit(new HashMap<>());
        Bid bid = new Bid();
        BidCache.storeBid(unit, new Bid());
        // Replaces the bid stored just above for the same unit.
        BidCache.storeBid(unit, bid);
        assertSame(bid, BidCache.takeBid(unit));
        // The first take removed the bid, so nothing is left.
        assertNull(BidCache.takeBid(unit));
    }

    @Test
    public void mraidDestroyIsPosted() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        MraidAdapter adapter = new MraidAdapter(webView);
        adapter.onDestroy();
        assertFalse(shadowOf(webView).wasDestroyCalled());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }
}
