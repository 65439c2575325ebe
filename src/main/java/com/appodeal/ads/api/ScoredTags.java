/*
 * Holds a protobuf message of a float score, a UTF-8 string label and two repeated string lists.
 * The parsing constructor runs parse and then freezes both lists, readField decodes one known tag
 * at a time, values returns the four fields in field-number order, and toBuilder copies the
 * message into a ScoredTagsBuilder.
 */
package com.appodeal.ads.api;

import com.google.protobuf.*;

import java.io.IOException;

/** A score and label (fields 1-2) with repeated tags and extra tags (fields 3-4). */
public final class ScoredTags extends ProtoMessage {
    public static final ScoredTags DEFAULT_INSTANCE = new ScoredTags();
    public static final Parser<ScoredTags> PARSER = new AbstractParser<ScoredTags>() {
        @Override
        public ScoredTags parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new ScoredTags(input, registry);
        }
    };
    float score;
    Object label = "";
    /**
     * Starts as the shared immutable empty list; readField swaps in a fresh list before the first
     * add.
     */
    LazyStringList tags = LazyStringArrayList.EMPTY;
    LazyStringList extraTags = LazyStringArrayList.EMPTY;

    ScoredTags(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private ScoredTags() {
    }

    private ScoredTags(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        try {
            parse(input, registry);
        } finally {
            // Runs even when parse throws, so the lists end as read-only views either way.
            tags = tags.getUnmodifiableView();
            extraTags = extraTags.getUnmodifiableView();
        }
    }

    @Override
    Object[] values() {
        return new Object[] {score, getLabel(), tags, extraTags};
    }

    @Override
    boolean readField(int tag, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        switch (tag) {
            // Tag 13 is field 1, wire type 5 (1 << 3 | 5), a 4-byte float; a repeated tag
            // overwrites, so the last one wins.
            case 13: score = input.readFloat(); return true;
            // Tag 18 is field 2, length-delimited (2 << 3 | 2); invalid UTF-8 throws
            // InvalidProtocolBufferException.
            case 18: label = input.readStringRequireUtf8(); return true;
            case 26:
                // Each tag 26 (field 3) appends one string, keeping wire order and duplicates; tag
                // 34 fills field 4 the same way.
                if (tags.isEmpty()) tags = new LazyStringArrayList();
                tags.add(input.readStringRequireUtf8());
                return true;
            case 34:
                if (extraTags.isEmpty()) extraTags = new LazyStringArrayList();
                extraTags.add(input.readStringRequireUtf8());
                return true;
            default: return false;
        }
    }

    public String getLabel() {
        return (String) label;
    }

    static UnknownFieldSet unknownFieldsOf(ScoredTags message) {
        return message.unknownFields;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ApiProto.scoredTagsFieldAccessorTable.ensureFieldAccessorsInitialized(ScoredTags.class, ScoredTagsBuilder.class);
    }

    @Override
    public ScoredTags getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ScoredTagsBuilder newBuilderForType() {
        return new ScoredTagsBuilder();
    }

    @Override
    public ScoredTagsBuilder toBuilder() {
        ScoredTagsBuilder builder = new ScoredTagsBuilder();
        builder.mergeFrom(this);
        return builder;
    }
}
