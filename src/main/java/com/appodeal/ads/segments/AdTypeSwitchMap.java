/*
 * Holds a table indexed by AdType ordinal that gives Interstitial 1, Rewarded 2, Banner 3, Mrec 4
 * and Native 5. Slots for any other constant stay 0.
 */
package com.appodeal.ads.segments;

import com.appodeal.ads.modules.common.internal.adtype.AdType;

// Maps AdType ordinals to switch case indices.
public abstract class AdTypeSwitchMap {
    /**
     * Sized from AdType.values() when the class loads, so every ordinal present in the running
     * enum has a slot.
     */
    public static final int[] $SwitchMap$com$appodeal$ads$modules$common$internal$adtype$AdType = new int[AdType.values().length];

    static {
        // Each assignment sits in its own try. A constant missing from the AdType loaded at run
        // time raises NoSuchFieldError, which leaves only its slot at 0 while the rest still fill.
        try {
            $SwitchMap$com$appodeal$ads$modules$common$internal$adtype$AdType[AdType.Interstitial.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appodeal$ads$modules$common$internal$adtype$AdType[AdType.Rewarded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appodeal$ads$modules$common$internal$adtype$AdType[AdType.Banner.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appodeal$ads$modules$common$internal$adtype$AdType[AdType.Mrec.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$appodeal$ads$modules$common$internal$adtype$AdType[AdType.Native.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
