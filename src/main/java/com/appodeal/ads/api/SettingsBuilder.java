/*
 * Builder for the Settings protobuf message, holding its five fields as plain values. Encoded
 * input goes through mergeFromStream and typed messages through mergeFromMessage; both paths merge
 * only non-default values into the builder. buildPartial copies every field into a new Settings,
 * and build adds the initialization check. Reflective protobuf operations are passed to
 * GeneratedMessageV3.Builder and cast back to this type.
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

public final class SettingsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public int type = 0;
    public int version;
    public float score;
    public Object requestId = "";
    public Object label = "";

    public SettingsBuilder() {
        Settings settings = Settings.DEFAULT_INSTANCE;
    }

    public final void clearFields() {
        // Base state such as unknown fields is cleared first, then each field returns to its
        // default, so a cleared builder produces the same values as the default Settings.
        super.clear();
        this.type = 0;
        this.requestId = "";
        this.version = 0;
        this.label = "";
        this.score = 0.0f;
    }

    public final SettingsBuilder clone() {
        return (SettingsBuilder) super.clone();
    }

    /**
     * Reads one Settings message from the stream and merges it; if parsing fails partway, the
     * fields decoded before the error are merged before the exception is rethrown.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        Settings settings = null;
        try {
            try {
                settings = Settings.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // The unfinished message keeps what was read before the error, and the unwrapped
                // exception is an IOException whenever one caused the failure.
                settings = (Settings) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            // Keep whatever was parsed before the failure
            if (settings != null) {
                mergeFromMessage(settings);
            }
            throw th;
        }
        mergeFromMessage(settings);
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (SettingsBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    public final Message build() {
        // Building goes through buildPartial, and an uninitialized result raises an exception
        // rather than being returned.
        Settings buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (SettingsBuilder) super.clearField(fieldDescriptor);
    }

    public final Message getDefaultInstanceForType() {
        return Settings.DEFAULT_INSTANCE;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return ApiProto.settingsDescriptor;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public final Settings buildPartial() {
        // Fields are copied one by one after construction, so a field missing from this list,
        // clearFields or mergeFromMessage would silently drop out of built messages.
        Settings settings = new Settings(this);
        settings.type = this.type;
        settings.requestId = this.requestId;
        settings.version = this.version;
        settings.label = this.label;
        settings.score = this.score;
        onBuilt();
        return settings;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ApiProto.settingsFieldAccessorTable.ensureFieldAccessorsInitialized(Settings.class, SettingsBuilder.class);
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    public final void mergeFromMessage(Settings settings) {
        // Merging the shared default instance is a no-op, detected by identity, so even its
        // unknown fields are not touched.
        if (settings == Settings.DEFAULT_INSTANCE) {
            return;
        }
        // Under these merge rules only non-default source values overwrite, so a builder with
        // version 3 merged with a source whose version is 0 keeps 3.
        if (settings.type != 0) {
            this.type = settings.type;
            onChanged();
        }
        // The emptiness check goes through getId, while the value copied is the requestId field,
        // so the copy happens only when that accessor reports non-empty text.
        if (!settings.getId().isEmpty()) {
            this.requestId = settings.requestId;
            onChanged();
        }
        if (settings.version != 0) {
            this.version = settings.version;
            onChanged();
        }
        if (!settings.getLabel().isEmpty()) {
            this.label = settings.label;
            onChanged();
        }
        // Java float comparison treats -0.0f as equal to 0.0f, so a negative-zero score is not
        // copied; a NaN score is unequal to 0.0f and is copied.
        if (settings.score != 0.0f) {
            this.score = settings.score;
            onChanged();
        }
        // Unknown fields are merged in rather than replaced, keeping values this schema does not
        // declare.
        super.mergeUnknownFields(Settings.getUnknownFields(settings));
        onChanged();
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (SettingsBuilder) super.setField(fieldDescriptor, obj);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (SettingsBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (SettingsBuilder) super.setUnknownFields(unknownFieldSet);
    }

    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (SettingsBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (SettingsBuilder) super.clearOneof(oneofDescriptor);
    }

    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Settings instances use the typed merge; any other Message goes to the base class's
        // reflective merge.
        if (message instanceof Settings) {
            mergeFromMessage((Settings) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }
}
