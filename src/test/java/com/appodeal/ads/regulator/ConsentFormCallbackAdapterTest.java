/*
 * Checks that the consent form listener adapter turns each of three listener events into a
 * ConsentFormFlow result. Each result goes to the function given at construction, in call order.
 */
package com.appodeal.ads.regulator;

import static org.junit.Assert.*;

import com.appodeal.consent.*;
import java.util.*;
import org.junit.Test;

public class ConsentFormCallbackAdapterTest {

    @Test
    public void deliversEachEventAsItsResult() {
        List<ConsentFormFlow> results = new ArrayList<>();
        ConsentFormCallbackAdapter adapter = new ConsentFormCallbackAdapter(results::add);
        ConsentForm form = new ConsentForm();
        Consent consent = new Consent();
        ConsentManagerError error = new ConsentManagerError("failed");
        adapter.onConsentFormLoaded(form);
        adapter.onConsentFormError(error);
        adapter.onConsentFormClosed(consent);
        assertSame(form, ((FormLoaded) results.get(0)).form);
        // The error result carries a new exception whose message is the original error's toString,
        // not the error object itself.
        assertEquals(error.toString(), ((FormError) results.get(1)).error.getMessage());
        assertSame(consent, ((FormClosed) results.get(2)).consent);
    }
}
