package com.appodeal.ads.adapters.bidmachine;

import com.appodeal.ads.networking.LoadingError;

/**
 * Told how the BidMachine network's initialization ended.
 */
public interface BidMachineInitializationListener {

    void onInitializationFinished();

    /**
     * For one notification, a listener gets either this or onInitializationFinished, never both.
     */
    void onInitializationFailed(LoadingError error);
}
