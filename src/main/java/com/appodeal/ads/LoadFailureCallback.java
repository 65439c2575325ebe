package com.appodeal.ads;

import com.appodeal.ads.networking.LoadingError;

/**
 * Told when a load failed, with the reason.
 */
public interface LoadFailureCallback {

    /**
     * Receives only the failure reason, with no ad or request details.
     */
    void onLoadFailed(LoadingError error);
}
