/*
 * Bridges consent form listener events to a ConsentFormFlow.ResultHandler. Each of the three
 * overridden callbacks wraps its argument in a result object (FormLoaded, FormError or FormClosed)
 * and hands it, with the stored callback, to the static ResultHandler.deliver.
 */
package com.appodeal.ads.regulator;

import com.appodeal.consent.Consent;
import com.appodeal.consent.ConsentForm;
import com.appodeal.consent.ConsentFormListener;
import com.appodeal.consent.ConsentManagerError;

public final class ConsentFormCallbackAdapter extends ConsentFormListener {
    public final ConsentFormFlow.ResultHandler callback;

    public ConsentFormCallbackAdapter(ConsentFormFlow.ResultHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void onConsentFormLoaded(ConsentForm consentForm) {
        ConsentFormFlow.ResultHandler.deliver(callback, new FormLoaded(consentForm));
    }

    @Override
    public final void onConsentFormError(ConsentManagerError consentManagerError) {
        // The error becomes a plain Throwable whose message is the error's toString text, so its
        // stack trace points here. A null error throws NullPointerException before anything is
        // delivered.
        ConsentFormFlow.ResultHandler.deliver(callback, new FormError(new Throwable(consentManagerError.toString())));
    }

    @Override
    public final void onConsentFormClosed(Consent consent) {
        ConsentFormFlow.ResultHandler.deliver(callback, new FormClosed(consent));
    }
}
