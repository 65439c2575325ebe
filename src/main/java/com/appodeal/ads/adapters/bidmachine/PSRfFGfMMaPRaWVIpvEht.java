package com.appodeal.ads.adapters.bidmachine;

import java.util.HashSet;
import java.util.Set;

/**
 * The BidMachine network's initialization state and the listeners waiting for it.
 */
public final class PSRfFGfMMaPRaWVIpvEht {

    /** True once initialization finished successfully. */
    public volatile boolean ZVqKw7mBswNSAWVcekY2;

    /** Listeners waiting for initialization to end; changed only while locking on this class. */
    public final Set<RGey6ZJ3u4rF8Ufc0v7jDAdF> gnQulWcsiXEML = new HashSet<>();
}
