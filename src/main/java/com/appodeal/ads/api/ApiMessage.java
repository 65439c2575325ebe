/*
 * Holds one parsed api message. The decoding constructor feeds each tag to readField, which fills
 * five scalar fields and appends to two repeated lists, and values exposes them in field order. A
 * shared default instance and a parser sit in static fields, and toBuilder copies a message into a
 * new builder for changes.
 */
package com.appodeal.ads.api;

import com.google.protobuf.*;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Top-level api message: counters and flags (fields 1-5), then repeated verified and items. */
public final class ApiMessage extends ProtoMessage {
    /** The default instance. */
    public static final ApiMessage groups = new ApiMessage();
    /** The parser. */
    public static final Parser<ApiMessage> groupsBuilder = new AbstractParser<ApiMessage>() {
        @Override
        public ApiMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new ApiMessage(input, registry);
        }
    };
    int presenceBits;
    long retryCount;
    long startTime;
    boolean endTime;
    boolean enabled;
    /**
     * Both lists start as the shared immutable empty list and are replaced by an ArrayList on
     * their first element.
     */
    List<SessionInfo> verified = Collections.emptyList();
    List<ConfigOne> items = Collections.emptyList();

    ApiMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private ApiMessage() {
    }

    private ApiMessage(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        try {
            parse(input, registry);
        } finally {
            // This runs even if parsing throws, so whatever was read so far is left in
            // unmodifiable lists.
            verified = Collections.unmodifiableList(verified);
            items = Collections.unmodifiableList(items);
        }
    }

    @Override
    Object[] values() {
        // The order here follows the field numbers, 1 through 7.
        return new Object[] {presenceBits, retryCount, startTime, endTime, enabled, verified, items};
    }

    @Override
    boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Each tag is the field number times eight plus the wire type: 8 is field 1 as a varint,
        // 50 is field 6 length-delimited, and 58 is field 7.
        switch (tag) {
            case 8: presenceBits = input.readInt32(); return true;
            case 16: retryCount = input.readInt64(); return true;
            case 24: startTime = input.readInt64(); return true;
            case 32: endTime = input.readBool(); return true;
            case 40: enabled = input.readBool(); return true;
            case 50:
                if (verified.isEmpty()) verified = new ArrayList<>();
                verified.add(input.readMessage(SessionInfo.PARSER, registry));
                return true;
            case 58:
                if (items.isEmpty()) items = new ArrayList<>();
                items.add(input.readMessage(ConfigOne.PARSER, registry));
                return true;
            // Any other tag returns false, marking it as not one of these fields.
            default: return false;
        }
    }

    /** Whether builders create their repeated field builders up front (protobuf's test switch). */
    static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static UnknownFieldSet unknownFieldsOf(ApiMessage message) {
        return message.unknownFields;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ApiProto.accessorTable.ensureFieldAccessorsInitialized(ApiMessage.class, ApiMessageBuilder.class);
    }

    @Override
    public ApiMessage getDefaultInstanceForType() {
        return groups;
    }

    @Override
    public ApiMessageBuilder newBuilderForType() {
        return new ApiMessageBuilder();
    }

    @Override
    public ApiMessageBuilder toBuilder() {
        ApiMessageBuilder builder = new ApiMessageBuilder();
        // The builder starts from this message's current values through mergeOther.
        builder.mergeOther(this);
        return builder;
    }
}
