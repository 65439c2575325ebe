package io.bidmachine;

import androidx.annotation.NonNull;

/**
 * Outcome of a network initialization.
 */
public interface NetworkInitializationCallback {

    void onSuccess();

    /**
     * A failure carries only a message, not a BMError.
     */
    void onFail(@NonNull String message);
}
