package io.bidmachine;

import androidx.annotation.NonNull;

import io.bidmachine.utils.BMError;

import java.util.Map;

/**
 * Receives the bid parameters an adapter collected, or why it could not.
 */
public interface HeaderBiddingCollectParamsCallback {

    /**
     * The map must not be null; an empty one reports that nothing was collected.
     */
    void onCollectFinished(@NonNull Map<String, String> params);

    void onCollectFail(@NonNull BMError error);
}
