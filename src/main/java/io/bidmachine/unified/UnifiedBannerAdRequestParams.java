/*
 * Banner-specific request parameters type; it adds nothing and passes the request parameters
 * straight to the base class.
 */
package io.bidmachine.unified;

import androidx.annotation.NonNull;

import io.bidmachine.AdRequestParameters;

/**
 * Request parameters of a banner.
 */
public class UnifiedBannerAdRequestParams extends UnifiedAdRequestParams {

    public UnifiedBannerAdRequestParams(@NonNull AdRequestParameters adRequestParameters) {
        super(adRequestParameters);
    }
}
