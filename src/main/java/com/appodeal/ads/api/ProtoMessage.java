package com.appodeal.ads.api;

import com.google.protobuf.*;

import java.io.IOException;

/**
 * Common part of the api messages: the tag loop of their parsing constructors. Fields the schema
 * does not declare are kept as unknown fields; on a truncated or invalid stream the message read
 * so far travels with the exception.
 */
abstract class ProtoMessage extends GeneratedMessageV3 {
    ProtoMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    ProtoMessage() {
    }

    /** Stores a known field read from the input and returns true, or returns false for other tags. */
    abstract boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException;

    final void parse(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
        try {
            for (boolean done = false; !done; ) {
                int tag = input.readTag();
                done = tag == 0 || !readField(tag, input, registry) && !parseUnknownField(input, unknown, registry, tag);
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            unknownFields = unknown.build();
        }
    }

    /** Proto3 messages have no required fields. */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    protected final Message.Builder newBuilderForType(BuilderParent parent) {
        return newBuilderForType();
    }
}
