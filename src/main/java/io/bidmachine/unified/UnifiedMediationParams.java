/*
 * Read-only view of mediation parameters as string key-value pairs; getString returns the value
 * for a key, or null when the map has no value for it.
 */
package io.bidmachine.unified;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Parameters the mediation passes to an ad load.
 */
public class UnifiedMediationParams {

    @NonNull
    private final Map<String, String> params;

    public UnifiedMediationParams(@NonNull Map<String, String> params) {
        this.params = params;
    }

    @Nullable
    public String getString(@NonNull String key) {
        return params.get(key);
    }
}
