/*
 * Sets an AdObject's expired flag; a null argument throws NullPointerException.
 */
package com.appodeal.ads.utils;

import com.appodeal.ads.AdObject;

public abstract class AdExpiration {
    public static void expire(AdObject adObject) {
        adObject.expired = true;
    }
}
