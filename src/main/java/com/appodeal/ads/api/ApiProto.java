/*
 * Builds a proto3 file descriptor in code for ten message types when the class loads. It resolves
 * that descriptor and keeps one field accessor table per type, plus descriptors for five of them.
 * Message classes and their builders pass their table through ensureFieldAccessorsInitialized.
 * ProtoMessage finds each message type in this file by its simple class name, so each class name
 * must match a type name here. Field numbers come from argument order in message(), and the public
 * fields are bound by position in the file's type list, so adding or moving a type or field
 * changes wire tags or which table a field holds.
 */
package com.appodeal.ads.api;

import static com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type.*;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;

import java.util.List;

/**
 * Descriptors and field accessor tables of the api messages, built from a file descriptor proto
 * written in code. Field numbers follow each builder's field order, starting at 1.
 */
public final class ApiProto {
    /** Descriptor of {@link ApiMessage}. */
    public static final Descriptors.Descriptor itemsBuilder;
    /**
     * Accessor table of the first message type, ApiMessage, whose descriptor is held in
     * itemsBuilder.
     */
    public static final FieldAccessorTable accessorTable;
    public static final Descriptors.Descriptor payloadDescriptor;
    public static final FieldAccessorTable payloadFieldAccessorTable;
    public static final Descriptors.Descriptor nestedConfigDescriptor;
    public static final FieldAccessorTable nestedConfigFieldAccessorTable;
    public static final Descriptors.Descriptor scoredTagsDescriptor;
    public static final FieldAccessorTable scoredTagsFieldAccessorTable;
    public static final Descriptors.Descriptor settingsDescriptor;
    public static final FieldAccessorTable settingsFieldAccessorTable;
    /**
     * SessionInfo and the four Config types keep only a table; their descriptors can still be
     * found in the file by name.
     */
    public static final FieldAccessorTable sessionInfoFieldAccessorTable;
    public static final FieldAccessorTable configOneFieldAccessorTable;
    public static final FieldAccessorTable configTwoFieldAccessorTable;
    public static final FieldAccessorTable configThreeFieldAccessorTable;
    public static final FieldAccessorTable configFourFieldAccessorTable;

    private ApiProto() {
    }

    /**
     * Every field starts out optional; repeated() changes the label later on the same builder.
     */
    private static FieldDescriptorProto.Builder field(String name, Type type) {
        return FieldDescriptorProto.newBuilder().setName(name).setType(type).setLabel(Label.LABEL_OPTIONAL);
    }

    /**
     * The unqualified type name is resolved against the other types of this same file when the
     * descriptor is built.
     */
    private static FieldDescriptorProto.Builder field(String name, String messageType) {
        return field(name, TYPE_MESSAGE).setTypeName(messageType);
    }

    private static FieldDescriptorProto.Builder repeated(FieldDescriptorProto.Builder field) {
        return field.setLabel(Label.LABEL_REPEATED);
    }

    /** A message type whose fields are numbered 1, 2, ... in the order given. */
    private static DescriptorProto message(String name, FieldDescriptorProto.Builder... fields) {
        DescriptorProto.Builder message = DescriptorProto.newBuilder().setName(name);
        for (int i = 0; i < fields.length; i++) {
            // setNumber changes the caller's builder before it is added, so the i-th argument gets
            // number i+1. In Payload, details is the eighth argument, becomes field 8 and arrives
            // as tag 66 (8 << 3 | 2).
            message.addField(fields[i].setNumber(i + 1));
        }
        return message.build();
    }

    /** The accessor table of a message type, naming its fields in camel case. */
    private static FieldAccessorTable table(Descriptors.Descriptor type) {
        // The array is indexed by field index, which follows declaration order, so each name lines
        // up with its descriptor field whatever order the loop visits them.
        String[] names = new String[type.getFields().size()];
        for (Descriptors.FieldDescriptor field : type.getFields()) {
            String name = field.getJsonName();
            // The JSON name is already lower camel case, and upper-casing its first letter gives
            // the suffix the accessor table joins to get/set method names. For example,
            // presence_bits becomes presenceBits and then PresenceBits.
            names[field.getIndex()] = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        }
        return new FieldAccessorTable(type, names);
    }

    static {
        FileDescriptorProto proto = FileDescriptorProto.newBuilder()
                .setName("api.proto").setPackage("com.appodeal.ads.api").setSyntax("proto3")
                .addMessageType(message("ApiMessage", field("presence_bits", TYPE_INT32),
                        field("retry_count", TYPE_INT64), field("start_time", TYPE_INT64),
                        field("end_time", TYPE_BOOL), field("enabled", TYPE_BOOL),
                        repeated(field("verified", "SessionInfo")), repeated(field("items", "ConfigOne"))))
                .addMessageType(message("Payload", field("enabled", TYPE_BOOL),
                        field("title", TYPE_STRING), field("subject", TYPE_STRING),
                        field("end_time", TYPE_INT64), field("target", TYPE_STRING),
                        field("duration", TYPE_INT64), field("priority", TYPE_INT32),
                        field("details", "SessionInfo"), field("start_time", TYPE_INT64),
                        field("sent_bytes", TYPE_INT64), field("retry_count", TYPE_INT32),
                        field("session_id", TYPE_INT64), field("received_bytes", TYPE_INT64)))
                .addMessageType(message("NestedConfig", field("first_config", "ConfigOne"),
                        field("second_config", "ConfigTwo"), field("third_config", "ConfigThree"),
                        field("fourth_config", "ConfigFour")))
                .addMessageType(message("ScoredTags", field("score", TYPE_FLOAT),
                        field("label", TYPE_STRING), repeated(field("tags", TYPE_STRING)),
                        repeated(field("extra_tags", TYPE_STRING))))
                .addMessageType(message("Settings", field("type", TYPE_INT32),
                        field("id", TYPE_STRING), field("version", TYPE_INT32),
                        field("label", TYPE_STRING), field("score", TYPE_FLOAT)))
                .addMessageType(message("SessionInfo", field("uptime", TYPE_INT64),
                        field("depth", TYPE_INT32)))
                .addMessageType(message("ConfigOne", field("value", TYPE_INT32)))
                .addMessageType(message("ConfigTwo", field("value", TYPE_INT32)))
                .addMessageType(message("ConfigThree", field("value", TYPE_INT32)))
                .addMessageType(message("ConfigFour", field("value", TYPE_INT32)))
                .build();
        Descriptors.FileDescriptor descriptor;
        try {
            // No dependency files are passed, so every referenced type must be declared in this
            // same proto; an unknown type name fails validation here.
            descriptor = Descriptors.FileDescriptor.buildFrom(proto, new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            // Rethrowing from the static initializer makes class initialization fail, so no class
            // that reads these tables can run without a valid schema.
            throw new IllegalStateException(e);
        }
        List<Descriptors.Descriptor> types = descriptor.getMessageTypes();
        // getMessageTypes keeps addMessageType order, so index 0 is ApiMessage and index 9 is
        // ConfigFour. Inserting a type above shifts every later assignment onto the wrong table.
        accessorTable = table(itemsBuilder = types.get(0));
        payloadFieldAccessorTable = table(payloadDescriptor = types.get(1));
        nestedConfigFieldAccessorTable = table(nestedConfigDescriptor = types.get(2));
        scoredTagsFieldAccessorTable = table(scoredTagsDescriptor = types.get(3));
        settingsFieldAccessorTable = table(settingsDescriptor = types.get(4));
        sessionInfoFieldAccessorTable = table(types.get(5));
        configOneFieldAccessorTable = table(types.get(6));
        configTwoFieldAccessorTable = table(types.get(7));
        configThreeFieldAccessorTable = table(types.get(8));
        configFourFieldAccessorTable = table(types.get(9));
    }
}
