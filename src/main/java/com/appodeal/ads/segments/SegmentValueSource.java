package com.appodeal.ads.segments;

import android.content.Context;

/**
 * Gives one value a segment rule is checked against.
 */
public interface SegmentValueSource {
    /**
     * contextProvider supplies the custom and default values that a rule may name.
     */
    Object getValue(Context context, SegmentContext contextProvider);
}
