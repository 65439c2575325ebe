/*
 * Holds a protobuf message of a 64-bit uptime and a 32-bit depth, both sent as varints. The
 * parsing constructor runs parse, readField decodes each known tag, values returns the two fields
 * in field order, and toBuilder copies the non-default fields into a SessionInfoBuilder through
 * mergeFromMessage.
 */
package com.appodeal.ads.api;

import com.google.protobuf.*;

import java.io.IOException;

/** Session details of a {@link Payload}: uptime (field 1) and depth (field 2). */
public final class SessionInfo extends ProtoMessage {
    public static final SessionInfo DEFAULT_INSTANCE = new SessionInfo();
    public static final Parser<SessionInfo> PARSER = new AbstractParser<SessionInfo>() {
        @Override
        public SessionInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new SessionInfo(input, registry);
        }
    };
    long uptime;
    int depth;

    SessionInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private SessionInfo() {
    }

    private SessionInfo(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        parse(input, registry);
    }

    @Override
    Object[] values() {
        return new Object[] {uptime, depth};
    }

    @Override
    boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        switch (tag) {
            // Tag 8 is field 1 with the varint wire type (1 << 3 | 0); a repeated tag overwrites
            // the earlier value.
            case 8: uptime = input.readInt64(); return true;
            // Tag 16 is field 2 (2 << 3 | 0); readInt32 keeps the low 32 bits of the varint.
            case 16: depth = input.readInt32(); return true;
            default: return false;
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ApiProto.sessionInfoFieldAccessorTable.ensureFieldAccessorsInitialized(SessionInfo.class, SessionInfoBuilder.class);
    }

    @Override
    public SessionInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public SessionInfoBuilder newBuilderForType() {
        return new SessionInfoBuilder();
    }

    @Override
    public SessionInfoBuilder toBuilder() {
        // The merge skips zero fields, which the new builder already holds as zero.
        return new SessionInfoBuilder().mergeFromMessage(this);
    }
}
