package com.appodeal.ads.adapters.bidmachine;

import java.util.HashSet;
import java.util.Set;

/**
 * The BidMachine network's initialization state and the listeners waiting for it.
 */
public final class BidMachineInitializationState {

    /** True once initialization finished successfully. */
    public volatile boolean initialized;

    /** Listeners waiting for initialization to end; changed only while locking on this class. */
    public final Set<BidMachineInitializationListener> listeners = new HashSet<>();
}
