/*
 * Accumulates four optional nested configuration messages and turns them into a NestedConfig. Each
 * slot is null until it is set or merged. buildPartial copies the four references straight into a
 * new message. mergeFrom combines another message slot by slot: it adopts a value when the slot is
 * empty and otherwise merges old and new through a fresh nested builder. Stream input is first
 * parsed into a whole NestedConfig and then goes through that same merge. The reflective setters
 * and unknown-field methods delegate to the protobuf base builder.
 */
package com.appodeal.ads.api;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Builder for {@link NestedConfig} messages.
 */
public final class NestedConfigBuilder extends
        GeneratedMessageV3.Builder
        implements MessageOrBuilder {
    /**
     * Null means unset for all four slots, and resetFields, buildPartial and mergeFrom rely on
     * that rather than tracking presence another way.
     */
    public ConfigFour fourthConfig;
    public ConfigOne firstConfig;
    public ConfigTwo secondConfig;
    public ConfigThree thirdConfig;

    public NestedConfigBuilder() {
        // Reading the default instance makes sure the message class is initialised.
        NestedConfig defaultInstance = NestedConfig.DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ApiProto.nestedConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
                NestedConfig.class, NestedConfigBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Base-builder state is cleared first, then every slot is nulled, so a cleared builder
     * produces a message with all four slots unset.
     */
    public final void resetFields() {
        super.clear();
        firstConfig = null;
        secondConfig = null;
        thirdConfig = null;
        fourthConfig = null;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ApiProto.nestedConfigDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return NestedConfig.DEFAULT_INSTANCE;
    }

    @Override
    public final Message build() {
        // Whether this throws depends on NestedConfig.isInitialized, not on this builder's own
        // isInitialized, which always returns true.
        NestedConfig result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final NestedConfig buildPartial() {
        // The message receives the very objects this builder holds, not copies, so builder and
        // message share them until a slot here is reassigned.
        NestedConfig result = new NestedConfig(this);
        result.firstConfig = firstConfig;
        result.secondConfig = secondConfig;
        result.thirdConfig = thirdConfig;
        result.fourthConfig = fourthConfig;
        onBuilt();
        return result;
    }

    @Override
    public final NestedConfigBuilder clone() {
        return (NestedConfigBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (NestedConfigBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (NestedConfigBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (NestedConfigBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (NestedConfigBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (NestedConfigBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A message of the same concrete type takes the typed slot-by-slot merge; anything else
        // falls back to the base builder's descriptor-driven merge.
        if (other instanceof NestedConfig) {
            mergeFrom((NestedConfig) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeFrom(NestedConfig other) {
        // Only the shared default instance returns early; any other instance, even an empty one,
        // still merges unknown fields and calls onChanged.
        if (other == NestedConfig.DEFAULT_INSTANCE) return;
        // A slot is touched only when other sets it, so merging never clears a slot. For example,
        // if this slot holds A and other holds B, the slot becomes A merged with B; if this slot
        // was null, it simply becomes B.
        if (other.firstConfig != null) {
            ConfigOne value = other.getFirstConfig();
            ConfigOne current = firstConfig;
            if (current != null) {
                // The fresh builder takes current first and value second, so value is applied on
                // top of current and neither original object is modified.
                ConfigOneBuilder builder = ConfigOne.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(current);
                builder.mergeFrom(value);
                firstConfig = builder.buildPartial();
            } else {
                firstConfig = value;
            }
            onChanged();
        }
        if (other.secondConfig != null) {
            ConfigTwo value = other.getSecondConfig();
            ConfigTwo current = secondConfig;
            if (current != null) {
                ConfigTwoBuilder builder = ConfigTwo.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(current);
                builder.mergeFrom(value);
                secondConfig = builder.buildPartial();
            } else {
                secondConfig = value;
            }
            onChanged();
        }
        if (other.thirdConfig != null) {
            ConfigThree value = other.getThirdConfig();
            ConfigThree current = thirdConfig;
            if (current != null) {
                ConfigThreeBuilder builder = ConfigThree.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(current);
                builder.mergeFrom(value);
                thirdConfig = builder.buildPartial();
            } else {
                thirdConfig = value;
            }
            onChanged();
        }
        if (other.fourthConfig != null) {
            ConfigFour value = other.getFourthConfig();
            ConfigFour current = fourthConfig;
            if (current != null) {
                ConfigFourBuilder builder = ConfigFour.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(current);
                builder.mergeFrom(value);
                fourthConfig = builder.buildPartial();
            } else {
                fourthConfig = value;
            }
            onChanged();
        }
        // Unknown fields are merged after the known slots, and onChanged runs again even when no
        // slot changed.
        super.mergeUnknownFields(NestedConfig.unknownFieldsOf(other));
        onChanged();
    }

    public final void mergeFromStream(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        NestedConfig parsedMessage = null;
        try {
            parsedMessage = NestedConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is kept so the finally block can merge what was read before
            // the exception is rethrown; unwrapIOException passes on an underlying IOException
            // when there is one.
            parsedMessage = (NestedConfig) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            // parsedMessage stays null when the parser threw something other than
            // InvalidProtocolBufferException or reported no unfinished message, and then nothing
            // is merged.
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
        return (NestedConfigBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return (NestedConfigBuilder) super.mergeUnknownFields(unknownFields);
    }
}
