/*
 * The consent-form result for a failure, holding the Throwable raised.
 */
package com.appodeal.ads.regulator;

public final class FormError extends ConsentFormFlow {
    public final Throwable error;

    public FormError(Throwable error) {
        this.error = error;
    }
}
