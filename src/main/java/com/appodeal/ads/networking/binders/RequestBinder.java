package com.appodeal.ads.networking.binders;

/**
 * A set of values bound into an ad request.
 */
public interface RequestBinder {
}
