/*
 * Message carrying one int32 as field 1. PARSER reads it through ProtoMessage.parse, which passes
 * each tag to readField, while ConfigThreeBuilder builds and merges instances.
 */
package com.appodeal.ads.api;

import com.google.protobuf.*;

import java.io.IOException;

/** Third sub-config of a {@link NestedConfig}: a single value (field 1). */
public final class ConfigThree extends ProtoMessage {
    /**
     * Value 0 instance returned by NestedConfig.getThirdConfig when that field is unset.
     */
    public static final ConfigThree DEFAULT_INSTANCE = new ConfigThree();
    public static final Parser<ConfigThree> PARSER = new AbstractParser<ConfigThree>() {
        @Override
        public ConfigThree parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new ConfigThree(input, registry);
        }
    };
    int value;

    ConfigThree(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private ConfigThree() {
    }

    /**
     * Reads until tag 0 or end of input. On a parse error, the partly read message travels with
     * the thrown exception.
     */
    private ConfigThree(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        parse(input, registry);
    }

    @Override
    Object[] values() {
        return new Object[] {value};
    }

    @Override
    boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Tag 8 is field 1 as a varint (1 << 3 | 0); returning false for anything else lets parse
        // keep it as an unknown field.
        if (tag != 8) return false;
        value = input.readInt32();
        return true;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ApiProto.configThreeFieldAccessorTable.ensureFieldAccessorsInitialized(ConfigThree.class, ConfigThreeBuilder.class);
    }

    @Override
    public ConfigThree getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ConfigThreeBuilder newBuilderForType() {
        return new ConfigThreeBuilder();
    }

    @Override
    public ConfigThreeBuilder toBuilder() {
        return new ConfigThreeBuilder().mergeFrom(this);
    }
}
