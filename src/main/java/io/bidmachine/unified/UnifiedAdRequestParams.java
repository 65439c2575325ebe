/*
 * Wraps the request parameters that ad load methods receive; the value is set once in the
 * constructor and afterwards only read back.
 */
package io.bidmachine.unified;

import androidx.annotation.NonNull;

import io.bidmachine.AdRequestParameters;

/**
 * Request parameters handed to an adapter.
 */
public class UnifiedAdRequestParams {

    @NonNull
    private final AdRequestParameters adRequestParameters;

    public UnifiedAdRequestParams(@NonNull AdRequestParameters adRequestParameters) {
        this.adRequestParameters = adRequestParameters;
    }

    @NonNull
    public AdRequestParameters getAdRequestParameters() {
        return adRequestParameters;
    }
}
