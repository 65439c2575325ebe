/*
 * The consent-form result once the form closes, holding the resulting Consent.
 */
package com.appodeal.ads.regulator;

import com.appodeal.consent.Consent;

public final class FormClosed extends ConsentFormFlow {
    public final Consent consent;

    public FormClosed(Consent consent) {
        this.consent = consent;
    }
}
