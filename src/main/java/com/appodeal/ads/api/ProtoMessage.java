package com.appodeal.ads.api;

import com.google.protobuf.*;
import com.google.protobuf.Descriptors.FieldDescriptor;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Common part of the api messages: the tag loop of their parsing constructors, and their fields as
 * protobuf's reflection sees them, from which writing, printing and comparing work. Fields the
 * schema does not declare are kept as unknown fields; on a truncated or invalid stream the message
 * read so far travels with the exception.
 */
abstract class ProtoMessage extends GeneratedMessageV3 {
    ProtoMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    ProtoMessage() {
    }

    /** The field values in descriptor order; an unset message field is null. */
    abstract Object[] values();

    /** The message type of the same name in {@link ApiProto}. */
    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        // The class's simple name must equal its message name in ApiProto, or no type is found and
        // null comes back. All the types share one file, so any of their descriptors leads to it.
        return ApiProto.itemsBuilder.getFile().findMessageTypeByName(getClass().getSimpleName());
    }

    /** The fields whose value differs from the default; unset message fields and empty lists are left out. */
    @Override
    public Map<FieldDescriptor, Object> getAllFields() {
        Map<FieldDescriptor, Object> fields = new LinkedHashMap<>();
        Object[] values = values();
        for (FieldDescriptor field : getDescriptorForType().getFields()) {
            Object value = values[field.getIndex()];
            // Scalars are compared with the descriptor default using equals, so each boxed value
            // must have the field's Java type. An int stored for an int64 field boxes as Integer
            // and never equals the Long default.
            if (field.isRepeated() ? !((List<?>) value).isEmpty()
                    : field.getJavaType() == FieldDescriptor.JavaType.MESSAGE ? value != null
                    : !value.equals(field.getDefaultValue())) {
                fields.put(field, value);
            }
        }
        return fields;
    }

    /** The same fields and unknown fields in a dynamic message, which does the wire work. */
    private DynamicMessage dynamic() {
        DynamicMessage.Builder message = DynamicMessage.newBuilder(getDescriptorForType());
        getAllFields().forEach(message::setField);
        // buildPartial is used because proto3 has no required fields to check.
        return message.setUnknownFields(getUnknownFields()).buildPartial();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each call rebuilds the dynamic message, so computing the size and then writing builds it
        // twice.
        dynamic().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        return dynamic().getSerializedSize();
    }

    /** Stores a known field read from the input and returns true, or returns false for other tags. */
    abstract boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException;

    final void parse(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
        try {
            for (boolean done = false; !done; ) {
                int tag = input.readTag();
                // The loop stops at tag 0, which marks the end of input, or when neither readField
                // nor the unknown-field reader accepts the tag.
                done = tag == 0 || !readField(tag, input, registry) && !parseUnknownField(input, unknown, registry, tag);
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly read message to the exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the unfinished message carries the unknown fields read
            // before the error.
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
