/*
 * Single int32 field 1 message. PARSER creates it through ProtoMessage.parse, which calls
 * readField for each tag, and ConfigOneBuilder sets and merges its value.
 */
package com.appodeal.ads.api;

import com.google.protobuf.*;

import java.io.IOException;

/** First sub-config of a {@link NestedConfig}: a single value (field 1). */
public final class ConfigOne extends ProtoMessage {
    /**
     * Value 0 instance; NestedConfig.getFirstConfig returns it for an unset sub-config, and
     * mergeFrom skips it by identity.
     */
    public static final ConfigOne DEFAULT_INSTANCE = new ConfigOne();
    public static final Parser<ConfigOne> PARSER = new AbstractParser<ConfigOne>() {
        @Override
        public ConfigOne parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new ConfigOne(input, registry);
        }
    };
    int value;

    ConfigOne(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private ConfigOne() {
    }

    private ConfigOne(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        parse(input, registry);
    }

    @Override
    Object[] values() {
        return new Object[] {value};
    }

    @Override
    boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Only tag 8 (field 1, varint) is stored. A second tag 8 overwrites the earlier value, and
        // other tags are kept as unknown fields.
        if (tag != 8) return false;
        value = input.readInt32();
        return true;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ApiProto.configOneFieldAccessorTable.ensureFieldAccessorsInitialized(ConfigOne.class, ConfigOneBuilder.class);
    }

    @Override
    public ConfigOne getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ConfigOneBuilder newBuilderForType() {
        return new ConfigOneBuilder();
    }

    @Override
    public ConfigOneBuilder toBuilder() {
        // The copy goes through mergeFrom, so the default instance yields a builder still holding
        // 0.
        return new ConfigOneBuilder().mergeFrom(this);
    }
}
