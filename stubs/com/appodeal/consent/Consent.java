// Stand-in for the consent service's consent record.
package com.appodeal.consent;

public class Consent {
}
