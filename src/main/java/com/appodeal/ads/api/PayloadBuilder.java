/*
 * Builds Payload and Settings protobuf messages from plain builder fields, one builder per message
 * type, and merges encoded bytes or other messages into them. Parsed or supplied messages all
 * reach mergeFromMessage, which copies only fields holding a non-default value into the builder.
 * buildPartial then copies every builder field into a new Payload and calls onBuilt, and build
 * adds the initialization check. The generic protobuf reflection entry points are passed through
 * to GeneratedMessageV3.Builder, with the result cast back to this builder type.
 */
package com.appodeal.ads.api;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PayloadBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public Object title = "";
    public Object subject = "";
    public long endTime;
    public Object target = "";
    public long duration;
    public int priority;
    /**
     * Null means no details message has been set; mergeFromMessage uses that to choose between
     * adopting the incoming SessionInfo and merging into the existing one.
     */
    public SessionInfo details;
    public long startTime;
    public long sentBytes;
    public int retryCount;
    public long sessionId;
    public long receivedBytes;
    public boolean enabled;

    public PayloadBuilder() {
        Payload payload = Payload.DEFAULT_INSTANCE;
    }

    public final void clearFields() {
        // The base clear resets state kept by GeneratedMessageV3.Builder, such as unknown fields;
        // the assignments below then return every declared field to its default so the builder
        // matches an empty Payload.
        super.clear();
        this.enabled = false;
        this.title = "";
        this.subject = "";
        this.endTime = 0L;
        this.target = "";
        this.duration = 0L;
        this.priority = 0;
        this.details = null;
        this.startTime = 0L;
        this.sentBytes = 0L;
        this.retryCount = 0;
        this.sessionId = 0L;
        this.receivedBytes = 0L;
    }

    public final PayloadBuilder clone() {
        return (PayloadBuilder) super.clone();
    }

    /**
     * Parses one Payload from the stream and merges it into this builder; on a malformed stream,
     * whatever was decoded before the error is still merged before the exception propagates.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        Payload payload = null;
        try {
            try {
                payload = Payload.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // The unfinished message holds the fields read before the failure, so the outer
                // handler can merge it; the thrown exception is the unwrapped IOException when one
                // caused the failure.
                payload = (Payload) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            // Keep whatever was parsed before the failure
            if (payload != null) {
                // A null check is needed because a failure can arrive with no partial message
                // available.
                mergeFromMessage(payload);
            }
            throw th;
        }
        mergeFromMessage(payload);
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        // Each pass-through override below returns the base builder's own result, cast back to
        // this concrete builder type.
        return (PayloadBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    public final Message build() {
        // The initialization check runs on the built message, and a failed check throws instead of
        // returning a partially set Payload.
        Payload buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (PayloadBuilder) super.clearField(fieldDescriptor);
    }

    public final Message getDefaultInstanceForType() {
        return Payload.DEFAULT_INSTANCE;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return ApiProto.payloadDescriptor;
    }

    @Override
    public final boolean isInitialized() {
        // Always true, so callers asking the builder itself never see it as incomplete.
        return true;
    }

    public final Payload buildPartial() {
        // Values are assigned field by field after construction, so a new field must be added both
        // here and in clearFields and mergeFromMessage, or it will be lost when building or
        // merging.
        Payload payload = new Payload(this);
        payload.enabled = this.enabled;
        payload.title = this.title;
        payload.subject = this.subject;
        payload.endTime = this.endTime;
        payload.target = this.target;
        payload.duration = this.duration;
        payload.priority = this.priority;
        payload.details = this.details;
        payload.startTime = this.startTime;
        payload.sentBytes = this.sentBytes;
        payload.retryCount = this.retryCount;
        payload.sessionId = this.sessionId;
        payload.receivedBytes = this.receivedBytes;
        onBuilt();
        return payload;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is initialized on first use against both classes, so reflective get
        // and set calls can find the generated fields.
        return ApiProto.payloadFieldAccessorTable.ensureFieldAccessorsInitialized(Payload.class, PayloadBuilder.class);
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    public final void mergeFromMessage(Payload payload) {
        // Identity comparison against the shared default skips the whole merge, unknown fields
        // included, when nothing could change.
        if (payload == Payload.DEFAULT_INSTANCE) {
            return;
        }
        // Each field follows proto3 merge rules: only a non-default source value overwrites. If
        // this builder holds priority 5 and the source has priority 0, 5 stays, so a merge can
        // never reset a field to its default.
        if (payload.enabled) {
            this.enabled = payload.enabled;
            onChanged();
        }
        if (!payload.getTitle().isEmpty()) {
            this.title = payload.title;
            onChanged();
        }
        if (!payload.getSubject().isEmpty()) {
            this.subject = payload.subject;
            onChanged();
        }
        if (payload.endTime != 0) {
            this.endTime = payload.endTime;
            onChanged();
        }
        if (!payload.getTarget().isEmpty()) {
            this.target = payload.target;
            onChanged();
        }
        if (payload.duration != 0) {
            this.duration = payload.duration;
            onChanged();
        }
        if (payload.priority != 0) {
            this.priority = payload.priority;
            onChanged();
        }
        if (payload.details != null) {
            SessionInfo details = payload.getDetails();
            // When both sides have details they are merged field by field through a fresh
            // SessionInfoBuilder, existing values first and then incoming ones, so incoming
            // non-default fields win and the rest are kept.
            if (this.details != null) {
                SessionInfoBuilder detailsBuilder = SessionInfo.DEFAULT_INSTANCE.toBuilder();
                detailsBuilder.mergeFromMessage(this.details);
                detailsBuilder.mergeFromMessage(details);
                this.details = detailsBuilder.buildPartial();
            } else {
                this.details = details;
            }
            onChanged();
        }
        if (payload.startTime != 0) {
            this.startTime = payload.startTime;
            onChanged();
        }
        if (payload.sentBytes != 0) {
            this.sentBytes = payload.sentBytes;
            onChanged();
        }
        if (payload.retryCount != 0) {
            this.retryCount = payload.retryCount;
            onChanged();
        }
        if (payload.sessionId != 0) {
            this.sessionId = payload.sessionId;
            onChanged();
        }
        if (payload.receivedBytes != 0) {
            this.receivedBytes = payload.receivedBytes;
            onChanged();
        }
        // Unknown fields from the source are merged into this builder instead of replacing it, so
        // fields unknown to this schema survive a round trip.
        super.mergeUnknownFields(Payload.getUnknownFields(payload));
        onChanged();
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (PayloadBuilder) super.setField(fieldDescriptor, obj);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (PayloadBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (PayloadBuilder) super.setUnknownFields(unknownFieldSet);
    }

    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (PayloadBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (PayloadBuilder) super.clearOneof(oneofDescriptor);
    }

    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A Payload takes the typed path above; any other Message falls back to the base class's
        // reflective merge.
        if (message instanceof Payload) {
            mergeFromMessage((Payload) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }
}
