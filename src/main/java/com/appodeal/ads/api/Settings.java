/*
 * Holds a protobuf message of five fields: an int type, a string request id, an int version, a
 * string label and a float score. The parsing constructor runs parse, with readField decoding each
 * known tag; values returns the fields in field-number order, and toBuilder hands the message to
 * SettingsBuilder.mergeFromMessage.
 */
package com.appodeal.ads.api;

import com.google.protobuf.*;

import java.io.IOException;

/** Settings: type, request id, version, label and score (fields 1-5). */
public final class Settings extends ProtoMessage {
    public static final Settings DEFAULT_INSTANCE = new Settings();
    public static final Parser<Settings> PARSER = new AbstractParser<Settings>() {
        @Override
        public Settings parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new Settings(input, registry);
        }
    };
    int type;
    /**
     * Stored as Object but only ever assigned a String in this class, which the cast in getId
     * relies on.
     */
    Object requestId = "";
    int version;
    Object label = "";
    float score;

    Settings(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Settings() {
    }

    private Settings(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        parse(input, registry);
    }

    @Override
    Object[] values() {
        return new Object[] {type, getId(), version, getLabel(), score};
    }

    @Override
    boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        switch (tag) {
            // Each tag is field << 3 | wire type: 8 and 24 are varints for fields 1 and 3, and 18
            // and 34 are length-delimited strings for fields 2 and 4.
            case 8: type = input.readInt32(); return true;
            case 18: requestId = input.readStringRequireUtf8(); return true;
            case 24: version = input.readInt32(); return true;
            case 34: label = input.readStringRequireUtf8(); return true;
            // Tag 45 is field 5 with wire type 5 (5 << 3 | 5), a 4-byte float.
            case 45: score = input.readFloat(); return true;
            default: return false;
        }
    }

    public String getId() {
        return (String) requestId;
    }

    public String getLabel() {
        return (String) label;
    }

    /**
     * A static accessor that lets package code read the protected unknownFields of a given
     * message.
     */
    static UnknownFieldSet getUnknownFields(Settings settings) {
        return settings.unknownFields;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ApiProto.settingsFieldAccessorTable.ensureFieldAccessorsInitialized(Settings.class, SettingsBuilder.class);
    }

    @Override
    public Settings getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public SettingsBuilder newBuilderForType() {
        return new SettingsBuilder();
    }

    @Override
    public SettingsBuilder toBuilder() {
        SettingsBuilder builder = new SettingsBuilder();
        builder.mergeFromMessage(this);
        return builder;
    }
}
