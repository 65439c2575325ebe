/*
 * The consent-form result once a form is loaded, holding that ConsentForm.
 */
package com.appodeal.ads.regulator;

import com.appodeal.consent.ConsentForm;

public final class FormLoaded extends ConsentFormFlow {
    public final ConsentForm form;

    public FormLoaded(ConsentForm form) {
        this.form = form;
    }
}
