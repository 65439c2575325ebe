package io.bidmachine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * One network ad unit of an auction with the parameters the mediation gave it.
 */
public class NetworkAdUnit {

    @NonNull
    private final Map<String, String> mediationParams;

    /**
     * No equals or hashCode here, so maps keyed by it match by identity: the same object must
     * reserve and later load.
     */
    public NetworkAdUnit(@NonNull Map<String, String> mediationParams) {
        this.mediationParams = mediationParams;
    }

    @Nullable
    public String getMediationParameter(@NonNull String key) {
        return mediationParams.get(key);
    }
}
