/*
 * Accumulates a score, a label and two string lists, then turns them into a ScoredTags message.
 * The lists follow a copy-on-write rule tracked in bitField, with bit 0x1 for tags and 0x2 for
 * extraTags. A set bit marks a list this builder created and may change; a clear bit means the
 * list may be shared with a message or be the shared empty list. mergeFrom copies a shared list
 * before appending, and buildPartial hands out an unmodifiable view and clears the bit so the next
 * change copies again. Stream input is parsed to a whole ScoredTags and merged the same way.
 */
package com.appodeal.ads.api;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Builder for {@link ScoredTags} messages.
 */
public final class ScoredTagsBuilder extends
        GeneratedMessageV3.Builder
        implements MessageOrBuilder {
    /**
     * Only bits 0x1 and 0x2 are used; each set bit means the matching list is a private, mutable
     * copy owned by this builder.
     */
    public int bitField;
    public float score;
    /**
     * Starts as an empty String and is later assigned other.label directly, without conversion.
     */
    public Object label;
    public LazyStringList tags;
    public LazyStringList extraTags;

    public ScoredTagsBuilder() {
        label = "";
        tags = LazyStringArrayList.EMPTY;
        extraTags = LazyStringArrayList.EMPTY;
        // Reading the default instance makes sure the message class is initialised.
        ScoredTags defaultInstance = ScoredTags.DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ApiProto.scoredTagsFieldAccessorTable.ensureFieldAccessorsInitialized(
                ScoredTags.class, ScoredTagsBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public final void resetFields() {
        super.clear();
        score = 0F;

        label = "";

        tags = LazyStringArrayList.EMPTY;
        // The bits are cleared because the lists now point at the shared empty instance, which
        // must be copied before any append.
        bitField = (bitField & ~0x00000001);
        extraTags = LazyStringArrayList.EMPTY;
        bitField = (bitField & ~0x00000002);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ApiProto.scoredTagsDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ScoredTags.DEFAULT_INSTANCE;
    }

    @Override
    public final Message build() {
        ScoredTags result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final ScoredTags buildPartial() {
        ScoredTags result = new ScoredTags(this);
        result.score = score;
        result.label = label;
        // A builder-owned list is frozen into an unmodifiable view and its bit cleared, so later
        // merges copy the list instead of changing the message just built; a shared list is passed
        // on as it is.
        if (((bitField & 0x00000001) != 0)) {
            tags = tags.getUnmodifiableView();
            bitField = (bitField & ~0x00000001);
        }
        result.tags = tags;
        if (((bitField & 0x00000002) != 0)) {
            extraTags = extraTags.getUnmodifiableView();
            bitField = (bitField & ~0x00000002);
        }
        result.extraTags = extraTags;
        onBuilt();
        return result;
    }

    @Override
    public final ScoredTagsBuilder clone() {
        return (ScoredTagsBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (ScoredTagsBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (ScoredTagsBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (ScoredTagsBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (ScoredTagsBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (ScoredTagsBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof ScoredTags) {
            mergeFrom((ScoredTags) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeFrom(ScoredTags other) {
        // Only the shared default instance returns early; other messages, even empty ones, still
        // merge unknown fields and call onChanged.
        if (other == ScoredTags.DEFAULT_INSTANCE) return;
        float otherScore = other.score;
        // Only a non-zero score overrides; 0F and also -0F compare equal to zero and are skipped,
        // so merging never resets the score to zero.
        if (otherScore != 0F) {
            score = otherScore;
            onChanged();
        }
        // An empty label in other counts as unset and leaves the current label in place.
        if (!other.getLabel().isEmpty()) {
            label = other.label;
            onChanged();
        }
        if (!other.tags.isEmpty()) {
            // Example for tags: an empty builder merging [a] simply adopts other's list with bit
            // 0x1 clear. A later merge of [b] finds the bit clear, copies the list into a new [a],
            // sets the bit and appends, giving [a, b].
            if (tags.isEmpty()) {
                tags = other.tags;
                bitField = (bitField & ~0x00000001);
            } else {
                if ((bitField & 0x00000001) == 0) {
                    tags = new LazyStringArrayList(tags);
                    bitField |= 0x00000001;
                }
                tags.addAll(other.tags);
            }
            onChanged();
        }
        if (!other.extraTags.isEmpty()) {
            if (extraTags.isEmpty()) {
                extraTags = other.extraTags;
                bitField = (bitField & ~0x00000002);
            } else {
                if ((bitField & 0x00000002) == 0) {
                    extraTags = new LazyStringArrayList(extraTags);
                    bitField |= 0x00000002;
                }
                extraTags.addAll(other.extraTags);
            }
            onChanged();
        }
        // Unknown fields are merged last, and onChanged runs again even when no field changed.
        super.mergeUnknownFields(ScoredTags.unknownFieldsOf(other));
        onChanged();
    }

    public final void mergeFromStream(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ScoredTags parsedMessage = null;
        try {
            parsedMessage = ScoredTags.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the protocol error is merged in the finally block, then the
            // underlying IOException, if any, is rethrown.
            parsedMessage = (ScoredTags) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return (ScoredTagsBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return (ScoredTagsBuilder) super.mergeUnknownFields(unknownFields);
    }
}
