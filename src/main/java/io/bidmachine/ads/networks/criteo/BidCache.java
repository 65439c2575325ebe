/*
 * Keeps at most one Criteo Bid per ad unit between storeBid and takeBid; both methods lock on the
 * class, and takeBid removes the entry it returns.
 */
package io.bidmachine.ads.networks.criteo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.criteo.publisher.Bid;

import io.bidmachine.NetworkAdUnit;

import java.util.Map;
import java.util.WeakHashMap;

public final class BidCache {

    /**
     * Weak keys let an entry disappear once nothing else references its ad unit, so takeBid can
     * then return null.
     */
    @NonNull
    static final Map<NetworkAdUnit, Bid> bidMap = new WeakHashMap<>();

    public static synchronized void storeBid(@NonNull NetworkAdUnit adUnit, @NonNull Bid bid) {
        bidMap.put(adUnit, bid);
    }

    @Nullable
    public static synchronized Bid takeBid(@NonNull NetworkAdUnit adUnit) {
        return bidMap.remove(adUnit);
    }

}
