package io.bidmachine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Network parameters from the configuration.
 */
public class NetworkConfigParams {

    @NonNull
    private final Map<String, String> networkParams;

    public NetworkConfigParams(@NonNull Map<String, String> networkParams) {
        // Kept, not copied, so removals change the caller's map; an unmodifiable map makes removal
        // throw.
        this.networkParams = networkParams;
    }

    /**
     * Removes the key and returns its value, null when it is absent.
     */
    @Nullable
    public String removeFromNetworkParams(@NonNull String key) {
        return networkParams.remove(key);
    }
}
