package com.appodeal.ads.adapters.bidmachine;

import com.appodeal.ads.networking.LoadingError;

/**
 * Told how the BidMachine network's initialization ended.
 */
public interface RGey6ZJ3u4rF8Ufc0v7jDAdF {

    void onInitializationFinished();

    void onInitializationFailed(LoadingError error);
}
