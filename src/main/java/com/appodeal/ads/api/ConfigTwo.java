/*
 * Message with a single int32 field 1. PARSER goes through ProtoMessage.parse, which gives each
 * tag to readField, and ConfigTwoBuilder creates and merges instances.
 */
package com.appodeal.ads.api;

import com.google.protobuf.*;

import java.io.IOException;

/** Second sub-config of a {@link NestedConfig}: a single value (field 1). */
public final class ConfigTwo extends ProtoMessage {
    /**
     * Value 0 instance; NestedConfig.getSecondConfig returns it for an unset sub-config.
     */
    public static final ConfigTwo DEFAULT_INSTANCE = new ConfigTwo();
    public static final Parser<ConfigTwo> PARSER = new AbstractParser<ConfigTwo>() {
        @Override
        public ConfigTwo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new ConfigTwo(input, registry);
        }
    };
    /**
     * Zero until set; proto3 cannot tell an explicit 0 from an absent field.
     */
    int value;

    ConfigTwo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private ConfigTwo() {
    }

    private ConfigTwo(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        parse(input, registry);
    }

    @Override
    Object[] values() {
        return new Object[] {value};
    }

    @Override
    boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Only field 1 as a varint, tag 8 = 1 << 3 | 0, is stored; other tags go to the unknown
        // fields.
        if (tag != 8) return false;
        value = input.readInt32();
        return true;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ApiProto.configTwoFieldAccessorTable.ensureFieldAccessorsInitialized(ConfigTwo.class, ConfigTwoBuilder.class);
    }

    @Override
    public ConfigTwo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ConfigTwoBuilder newBuilderForType() {
        return new ConfigTwoBuilder();
    }

    @Override
    public ConfigTwoBuilder toBuilder() {
        return new ConfigTwoBuilder().mergeFrom(this);
    }
}
