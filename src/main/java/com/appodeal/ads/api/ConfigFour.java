/*
 * Message with a single int32 field 1. PARSER builds an instance through ProtoMessage.parse, which
 * hands each tag to readField, and ConfigFourBuilder sets the value and merges instances.
 */
package com.appodeal.ads.api;

import com.google.protobuf.*;

import java.io.IOException;

/** Fourth sub-config of a {@link NestedConfig}: a single value (field 1). */
public final class ConfigFour extends ProtoMessage {
    /**
     * Holds value 0, the proto3 default; NestedConfig.getFourthConfig returns it when that
     * sub-config is unset.
     */
    public static final ConfigFour DEFAULT_INSTANCE = new ConfigFour();
    public static final Parser<ConfigFour> PARSER = new AbstractParser<ConfigFour>() {
        @Override
        public ConfigFour parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new ConfigFour(input, registry);
        }
    };
    int value;

    ConfigFour(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private ConfigFour() {
    }

    private ConfigFour(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        parse(input, registry);
    }

    @Override
    Object[] values() {
        // Index 0 corresponds to field 1, matching the descriptor's only field.
        return new Object[] {value};
    }

    @Override
    boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0). Any other tag, including field 1 sent
        // with another wire type, goes to the unknown fields.
        if (tag != 8) return false;
        value = input.readInt32();
        return true;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ApiProto.configFourFieldAccessorTable.ensureFieldAccessorsInitialized(ConfigFour.class, ConfigFourBuilder.class);
    }

    @Override
    public ConfigFour getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ConfigFourBuilder newBuilderForType() {
        return new ConfigFourBuilder();
    }

    @Override
    public ConfigFourBuilder toBuilder() {
        return new ConfigFourBuilder().mergeFrom(this);
    }
}
