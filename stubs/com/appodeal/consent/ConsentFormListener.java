// Stand-in for the consent service's consent form listener.
package com.appodeal.consent;

public abstract class ConsentFormListener {
    public abstract void onConsentFormLoaded(ConsentForm consentForm);

    public abstract void onConsentFormError(ConsentManagerError error);

    public abstract void onConsentFormClosed(Consent consent);
}
