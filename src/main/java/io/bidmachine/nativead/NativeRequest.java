/*
 * build passes the builder to the constructor, which keeps the builder's list object rather than a
 * copy, so every request built from one builder shares that list.
 */
package io.bidmachine.nativead;

import androidx.annotation.NonNull;

import io.bidmachine.MediaAssetType;

import java.util.List;

/**
 * A native ad request and the media assets it asks for.
 */
public final class NativeRequest {

    @NonNull
    private final List<MediaAssetType> mediaAssetTypes;

    NativeRequest(@NonNull Builder builder) {
        this.mediaAssetTypes = builder.mediaAssetTypes;
    }

    @NonNull
    public List<MediaAssetType> getMediaAssetTypes() {
        return mediaAssetTypes;
    }

    public static final class Builder {

        final List<MediaAssetType> mediaAssetTypes = new MediaAssetTypeList(this, 2);

        @NonNull
        public NativeRequest build() {
            return new NativeRequest(this);
        }
    }
}
