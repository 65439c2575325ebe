/*
 * A list of media asset types that keeps a reference to a native request builder and starts with
 * Icon and Image.
 */
package io.bidmachine.nativead;

import io.bidmachine.MediaAssetType;

import java.util.ArrayList;

public final class MediaAssetTypeList extends ArrayList<MediaAssetType> {

    final NativeRequest.Builder builder;

    public MediaAssetTypeList(NativeRequest.Builder builder, int capacity) {
        super(capacity);
        this.builder = builder;
        // A new list therefore holds two entries before any caller adds more.
        add(MediaAssetType.Icon);
        add(MediaAssetType.Image);
    }
}
