/*
 * Computes a display size as an Android Point from a context provider and the ad request
 * parameters.
 */
package io.bidmachine.displays;

import android.graphics.Point;

import androidx.annotation.NonNull;

import io.bidmachine.ContextProvider;
import io.bidmachine.unified.UnifiedAdRequestParams;

public interface SizeProvider {
    Point getSize(@NonNull ContextProvider contextProvider, @NonNull UnifiedAdRequestParams adRequestParams);
}
