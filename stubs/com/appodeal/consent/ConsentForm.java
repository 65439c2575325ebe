// Stand-in for the consent service's consent form.
package com.appodeal.consent;

public class ConsentForm {
}
