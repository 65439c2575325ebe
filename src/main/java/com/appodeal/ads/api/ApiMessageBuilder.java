/*
 * Collects the values of one ApiMessage and assembles them into an immutable message, either from
 * setters, by merging another ApiMessage, or by parsing a protobuf stream. Each repeated list is
 * held in one of two forms: a plain List tracked by a bit in listBits, or a lazily created
 * RepeatedFieldBuilderV3 that takes over the list. clear, buildPartial and mergeOther each check
 * which form is active before touching a list. Merging and parsing both end in mergeOther, so
 * scalar and list rules are the same for both paths.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ApiMessageBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public long startTime;
    public boolean endTime;
    public boolean enabled;
    public RepeatedFieldBuilderV3 itemsFieldBuilder;
    public RepeatedFieldBuilderV3 itemsBuilder;
    public long retryCount;
    /**
     * Copied to the message as a whole and, on merge, overwritten by any non-zero incoming value
     * rather than OR'd bit by bit.
     */
    public int presenceBits;
    /**
     * Bit 1 means verified is a private mutable ArrayList owned by this builder, and bit 2 means
     * the same for items. A clear bit means the list may be shared, so it must be copied before
     * any add.
     */
    public int listBits;
    /**
     * Start as the shared immutable empty list; mergeOther replaces them with an ArrayList copy
     * before any add.
     */
    public List verified = Collections.emptyList();
    public List items = Collections.emptyList();

    public final RepeatedFieldBuilderV3 getItemsFieldBuilder() {
        if (this.itemsFieldBuilder == null) {
            // Passes whether the list is already privately owned, so the field builder knows
            // whether it must copy it first. Nulling the list afterwards leaves the field builder
            // as the only holder.
            this.itemsFieldBuilder = new RepeatedFieldBuilderV3(this.items, (this.listBits & 2) != 0, getParentForChildren(), isClean());
            this.items = null;
        }
        return this.itemsFieldBuilder;
    }

    public final RepeatedFieldBuilderV3 getVerifiedFieldBuilder() {
        if (this.itemsBuilder == null) {
            this.itemsBuilder = new RepeatedFieldBuilderV3(this.verified, (this.listBits & 1) != 0, getParentForChildren(), isClean());
            this.verified = null;
        }
        return this.itemsBuilder;
    }

    public ApiMessageBuilder() {
        // Create the repeated field builders up front when the message class asks for it
        if (ApiMessage.useFieldBuilders()) {
            getVerifiedFieldBuilder();
            getItemsFieldBuilder();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    public final void resetFields() {
        // Resets the base builder's own state before the message-specific fields below are zeroed.
        super.clear();
        this.presenceBits = 0;
        this.retryCount = 0;
        this.startTime = 0;
        this.endTime = false;
        this.enabled = false;
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.itemsBuilder;
        if (repeatedFieldBuilderV3 == null) {
            this.verified = Collections.emptyList();
            // -2 clears bit 1 only, so the next merge copies before adding to the shared empty
            // list.
            this.listBits &= -2;
        } else {
            // Once a field builder exists it stays the active form, so only its contents are
            // emptied.
            repeatedFieldBuilderV3.clear();
        }
        RepeatedFieldBuilderV3 repeatedFieldBuilderV32 = this.itemsFieldBuilder;
        if (repeatedFieldBuilderV32 == null) {
            this.items = Collections.emptyList();
            this.listBits &= -3;
        } else {
            repeatedFieldBuilderV32.clear();
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ApiProto.itemsBuilder;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ApiProto.accessorTable.ensureFieldAccessorsInitialized(ApiMessage.class, ApiMessageBuilder.class);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ApiMessage.groups;
    }

    @Override
    public final Message build() {
        ApiMessage buildPartial = buildPartial();
        // On failure, build throws the library's uninitialized-message exception instead of
        // returning the partial result.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final ApiMessage buildPartial() {
        // The scalars are copied across one by one after construction, so the message reflects the
        // builder's state at this call only.
        ApiMessage result = new ApiMessage(this);
        int i = this.listBits;
        result.presenceBits = this.presenceBits;
        result.retryCount = this.retryCount;
        result.startTime = this.startTime;
        result.endTime = this.endTime;
        result.enabled = this.enabled;
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.itemsBuilder;
        if (repeatedFieldBuilderV3 == null) {
            if ((i & 1) != 0) {
                // Freezing the owned list and clearing its bit lets the message and builder share
                // it. Any later add in mergeOther then copies it first instead of changing the
                // built message.
                this.verified = Collections.unmodifiableList(this.verified);
                this.listBits &= -2;
            }
            result.verified = this.verified;
        } else {
            // When a field builder is active, it produces the list and the plain list field is not
            // read.
            result.verified = repeatedFieldBuilderV3.build();
        }
        RepeatedFieldBuilderV3 repeatedFieldBuilderV32 = this.itemsFieldBuilder;
        if (repeatedFieldBuilderV32 == null) {
            if ((this.listBits & 2) != 0) {
                this.items = Collections.unmodifiableList(this.items);
                this.listBits &= -3;
            }
            result.items = this.items;
        } else {
            result.items = repeatedFieldBuilderV32.build();
        }
        onBuilt();
        return result;
    }

    @Override
    public final ApiMessageBuilder clone() {
        return (ApiMessageBuilder) super.clone();
    }

    /**
     * These overrides only narrow the return type to this builder; the work is done by the base
     * class.
     */
    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (ApiMessageBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (ApiMessageBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (ApiMessageBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (ApiMessageBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (ApiMessageBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Messages of another type go through the base class's descriptor-based merge.
        if (message instanceof ApiMessage) {
            mergeOther((ApiMessage) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    public final void mergeOther(ApiMessage apiMessage) {
        // The instance returned by getDefaultInstanceForType holds only defaults, so merging it
        // would change nothing.
        if (apiMessage == ApiMessage.groups) {
            return;
        }
        if (apiMessage.presenceBits != 0) {
            this.presenceBits = apiMessage.presenceBits;
            onChanged();
        }
        // Scalars follow proto3 merge rules: a zero or false incoming value counts as unset and
        // leaves this builder's value alone.
        if (apiMessage.retryCount != 0) {
            this.retryCount = apiMessage.retryCount;
            onChanged();
        }
        if (apiMessage.startTime != 0) {
            this.startTime = apiMessage.startTime;
            onChanged();
        }
        if (apiMessage.endTime) {
            this.endTime = apiMessage.endTime;
            onChanged();
        }
        if (apiMessage.enabled) {
            this.enabled = apiMessage.enabled;
            onChanged();
        }
        if (this.itemsBuilder == null) {
            if (!apiMessage.verified.isEmpty()) {
                // Example: verified is empty and the incoming list is [a,b], so the builder simply
                // shares it with bit 1 cleared. A later merge of [c] finds the list non-empty with
                // bit 1 clear, copies [a,b] into an ArrayList, sets bit 1 and appends, giving
                // [a,b,c].
                if (this.verified.isEmpty()) {
                    this.verified = apiMessage.verified;
                    this.listBits &= -2;
                } else {
                    if ((this.listBits & 1) == 0) {
                        this.verified = new ArrayList(this.verified);
                        this.listBits |= 1;
                    }
                    this.verified.addAll(apiMessage.verified);
                }
                onChanged();
            }
        } else if (!apiMessage.verified.isEmpty()) {
            // An empty field builder is dropped and the incoming list is adopted as shared. A new
            // field builder is made only when useFieldBuilders asks for one, so otherwise the
            // plain-list form takes over.
            if (this.itemsBuilder.isEmpty()) {
                this.itemsBuilder.dispose();
                this.itemsBuilder = null;
                this.verified = apiMessage.verified;
                this.listBits &= -2;
                this.itemsBuilder = ApiMessage.useFieldBuilders() ? getVerifiedFieldBuilder() : null;
            } else {
                this.itemsBuilder.addAllMessages(apiMessage.verified);
            }
        }
        if (this.itemsFieldBuilder == null) {
            if (!apiMessage.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = apiMessage.items;
                    this.listBits &= -3;
                } else {
                    if ((this.listBits & 2) == 0) {
                        this.items = new ArrayList(this.items);
                        this.listBits |= 2;
                    }
                    this.items.addAll(apiMessage.items);
                }
                onChanged();
            }
        } else if (!apiMessage.items.isEmpty()) {
            if (this.itemsFieldBuilder.isEmpty()) {
                this.itemsFieldBuilder.dispose();
                this.itemsFieldBuilder = null;
                this.items = apiMessage.items;
                this.listBits &= -3;
                this.itemsFieldBuilder = ApiMessage.useFieldBuilders() ? getItemsFieldBuilder() : null;
            } else {
                this.itemsFieldBuilder.addAllMessages(apiMessage.items);
            }
        }
        // Unknown fields are merged on every call, and onChanged then runs even when nothing else
        // was copied.
        super.mergeUnknownFields(ApiMessage.unknownFieldsOf(apiMessage));
        onChanged();
    }

    @Override
    public final boolean isInitialized() {
        // Returns true unconditionally; build still checks the built message's own isInitialized.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        ApiMessage apiMessage = null;
        try {
            // Parses a whole separate message and then merges it, so the rules in mergeOther also
            // apply to parsed data.
            apiMessage = ApiMessage.groupsBuilder.parsePartialFrom(codedInputStream, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e2) {
            // On a parse error, the fields read so far are kept, and the finally block merges them
            // before the unwrapped IOException leaves this method.
            apiMessage = (ApiMessage) e2.getUnfinishedMessage();
            throw e2.unwrapIOException();
        } finally {
            // Stays null only when parsing failed without yielding any partial message; in that
            // case nothing is merged.
            if (apiMessage != null) {
                mergeOther(apiMessage);
            }
        }
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ApiMessageBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ApiMessageBuilder) super.mergeUnknownFields(unknownFieldSet);
    }
}
