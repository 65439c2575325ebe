/*
 * Holds four sub-config messages that stay null until they are read or set. The getters return
 * each type's default instance instead of null, while values() passes the nulls on so ProtoMessage
 * leaves unset fields out of writing. Parsing runs through ProtoMessage.parse, where readField
 * takes fields 1 to 4 and merges a repeated occurrence into what was read before.
 */
package com.appodeal.ads.api;

import com.google.protobuf.*;

import java.io.IOException;

/** Four optional sub-configs (fields 1-4); null means unset. */
public final class NestedConfig extends ProtoMessage {
    public static final NestedConfig DEFAULT_INSTANCE = new NestedConfig();
    public static final Parser<NestedConfig> PARSER = new AbstractParser<NestedConfig>() {
        @Override
        public NestedConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new NestedConfig(input, registry);
        }
    };
    /**
     * Null means the field never appeared. A sub-message that did appear stays non-null even with
     * value 0, and is written back out.
     */
    ConfigOne firstConfig;
    ConfigTwo secondConfig;
    ConfigThree thirdConfig;
    ConfigFour fourthConfig;

    NestedConfig(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private NestedConfig() {
    }

    private NestedConfig(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        parse(input, registry);
    }

    @Override
    Object[] values() {
        return new Object[] {firstConfig, secondConfig, thirdConfig, fourthConfig};
    }

    /** A repeated occurrence of a sub-config merges into the earlier one. */
    @Override
    boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2, length-delimited; for
        // example, 3 << 3 | 2 = 26. Any other tag goes to the unknown fields.
        switch (tag) {
            case 10:
                ConfigOne first = input.readMessage(ConfigOne.PARSER, registry);
                // The merge follows proto3 rules, so a later occurrence overrides only with a
                // non-zero value: value 3 followed by 0 keeps 3, and followed by 9 gives 9.
                firstConfig = firstConfig == null ? first : firstConfig.toBuilder().mergeFrom(first).buildPartial();
                return true;
            case 18:
                ConfigTwo second = input.readMessage(ConfigTwo.PARSER, registry);
                secondConfig = secondConfig == null ? second : secondConfig.toBuilder().mergeFrom(second).buildPartial();
                return true;
            case 26:
                ConfigThree third = input.readMessage(ConfigThree.PARSER, registry);
                thirdConfig = thirdConfig == null ? third : thirdConfig.toBuilder().mergeFrom(third).buildPartial();
                return true;
            case 34:
                ConfigFour fourth = input.readMessage(ConfigFour.PARSER, registry);
                fourthConfig = fourthConfig == null ? fourth : fourthConfig.toBuilder().mergeFrom(fourth).buildPartial();
                return true;
            default: return false;
        }
    }

    /**
     * Never returns null, so callers cannot tell an unset sub-config from one holding 0 here;
     * values() keeps that difference.
     */
    public ConfigOne getFirstConfig() {
        return firstConfig == null ? ConfigOne.DEFAULT_INSTANCE : firstConfig;
    }

    public ConfigTwo getSecondConfig() {
        return secondConfig == null ? ConfigTwo.DEFAULT_INSTANCE : secondConfig;
    }

    public ConfigThree getThirdConfig() {
        return thirdConfig == null ? ConfigThree.DEFAULT_INSTANCE : thirdConfig;
    }

    public ConfigFour getFourthConfig() {
        return fourthConfig == null ? ConfigFour.DEFAULT_INSTANCE : fourthConfig;
    }

    /**
     * Package-level access to the fields parsing did not recognize, held in the inherited
     * unknownFields.
     */
    static UnknownFieldSet unknownFieldsOf(NestedConfig message) {
        return message.unknownFields;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ApiProto.nestedConfigFieldAccessorTable.ensureFieldAccessorsInitialized(NestedConfig.class, NestedConfigBuilder.class);
    }

    @Override
    public NestedConfig getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public NestedConfigBuilder newBuilderForType() {
        return new NestedConfigBuilder();
    }

    @Override
    public NestedConfigBuilder toBuilder() {
        NestedConfigBuilder builder = new NestedConfigBuilder();
        builder.mergeFrom(this);
        return builder;
    }
}
