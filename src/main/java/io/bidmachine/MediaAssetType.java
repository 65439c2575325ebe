package io.bidmachine;

/**
 * Media assets a native ad can request.
 */
public enum MediaAssetType {
    /**
     * The asset kinds a NativeRequest's list can hold.
     */
    Icon, Image
}
