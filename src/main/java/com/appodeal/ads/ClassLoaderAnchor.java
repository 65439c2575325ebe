package com.appodeal.ads;

/**
 * Its class loader is the SDK's own, used to look up optional libraries.
 */
public final class ClassLoaderAnchor {
}
