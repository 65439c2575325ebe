/*
 * Holds thirteen fields, numbered 1 to 13 in ApiProto's declaration order: a flag, three strings,
 * int64 and int32 counters and times, and one SessionInfo message. ProtoMessage.parse drives
 * readField tag by tag. Scalar and string fields keep the last value seen, while details merges
 * repeated occurrences. values() reports the fields in descriptor order for writing and comparing.
 */
package com.appodeal.ads.api;

import com.google.protobuf.*;

import java.io.IOException;

/** A payload: flag, texts, times, counters (fields 1-13 in builder order) and session details. */
public final class Payload extends ProtoMessage {
    public static final Payload DEFAULT_INSTANCE = new Payload();
    public static final Parser<Payload> PARSER = new AbstractParser<Payload>() {
        @Override
        public Payload parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new Payload(input, registry);
        }
    };
    boolean enabled;
    /**
     * Typed as Object, but parsing stores only Strings here, which the getters cast back. The
     * empty string is the proto3 default.
     */
    Object title = "";
    Object subject = "";
    long endTime;
    Object target = "";
    long duration;
    int priority;
    /**
     * Null until field 8 is read or set, so an unset details field is left out when writing.
     */
    SessionInfo details;
    long startTime;
    long sentBytes;
    int retryCount;
    long sessionId;
    long receivedBytes;

    Payload(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private Payload() {
    }

    private Payload(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        parse(input, registry);
    }

    @Override
    Object[] values() {
        // The order must follow the descriptor's field indexes, because ProtoMessage looks each
        // value up by index; for example, endTime sits at index 3 as field 4.
        return new Object[] {enabled, getTitle(), getSubject(), endTime, getTarget(), duration, priority, details, startTime,
                sentBytes, retryCount, sessionId, receivedBytes};
    }

    @Override
    boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Each case is field number << 3 | wire type: 8 is field 1 as a varint, 18 is field 2
        // length-delimited, 66 is field 8 (8 << 3 | 2), and 104 is field 13 as a varint. A field
        // sent with another wire type falls to default and is kept as unknown.
        switch (tag) {
            case 8: enabled = input.readBool(); return true;
            // readStringRequireUtf8 rejects invalid UTF-8 with an InvalidProtocolBufferException,
            // which parse rethrows with the partial message attached.
            case 18: title = input.readStringRequireUtf8(); return true;
            case 26: subject = input.readStringRequireUtf8(); return true;
            case 32: endTime = input.readInt64(); return true;
            case 42: target = input.readStringRequireUtf8(); return true;
            case 48: duration = input.readInt64(); return true;
            case 56: priority = input.readInt32(); return true;
            case 66:
                // A repeated occurrence of a message field merges into the earlier one.
                SessionInfo read = input.readMessage(SessionInfo.PARSER, registry);
                details = details == null ? read : details.toBuilder().mergeFromMessage(read).buildPartial();
                return true;
            case 72: startTime = input.readInt64(); return true;
            case 80: sentBytes = input.readInt64(); return true;
            case 88: retryCount = input.readInt32(); return true;
            case 96: sessionId = input.readInt64(); return true;
            case 104: receivedBytes = input.readInt64(); return true;
            default: return false;
        }
    }

    public String getTitle() {
        return (String) title;
    }

    public String getSubject() {
        return (String) subject;
    }

    public String getTarget() {
        return (String) target;
    }

    /**
     * Gives SessionInfo's default instance when field 8 was never set, so callers never receive
     * null.
     */
    public SessionInfo getDetails() {
        return details == null ? SessionInfo.DEFAULT_INSTANCE : details;
    }

    static UnknownFieldSet getUnknownFields(Payload payload) {
        return payload.unknownFields;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ApiProto.payloadFieldAccessorTable.ensureFieldAccessorsInitialized(Payload.class, PayloadBuilder.class);
    }

    @Override
    public Payload getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public PayloadBuilder newBuilderForType() {
        return new PayloadBuilder();
    }

    @Override
    public PayloadBuilder toBuilder() {
        PayloadBuilder builder = new PayloadBuilder();
        builder.mergeFromMessage(this);
        return builder;
    }
}
