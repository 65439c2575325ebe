/*
 * Tests of the message builders: build and clear, merge rules for scalars, repeated fields, nested
 * messages and unknown fields, wire-format parsing including truncated input, and round trips
 * through bytes, equality, hash and text form. The stream helper encodes fields with protobuf's
 * CodedOutputStream and can cut bytes off the end to feed damaged input.
 */
package com.appodeal.ads.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.UnknownFieldSet;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

public class ApiBuildersTest {

    /**
     * Writes fields to a coded stream; declared to throw, as CodedOutputStream writes can.
     */
    private interface Fields {
        void write(CodedOutputStream out) throws Exception;
    }

    /**
     * Encodes the fields and returns an input stream over all but the last cut bytes; flush is
     * needed because the coded stream buffers its output.
     */
    private static CodedInputStream stream(Fields fields, int cut) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        out.flush();
        return CodedInputStream.newInstance(bytes.toByteArray(), 0, bytes.size() - cut);
    }

    @Test
    public void buildCopiesFieldsAndClearResetsThem() {
        SettingsBuilder builder = new SettingsBuilder();
        builder.type = 2;
        builder.requestId = "req";
        builder.version = 3;
        builder.label = "lbl";
        builder.score = 1.5f;
        Settings built = (Settings) builder.build();
        // clear resets the builder to defaults but leaves the message built earlier unchanged.
        builder.clear();
        Settings cleared = builder.buildPartial();
        assertEquals(2, built.type);
        assertEquals("req", built.getId());
        assertEquals(3, built.version);
        assertEquals("lbl", built.getLabel());
        assertEquals(1.5f, built.score, 0f);
        // Summing the ints and joining the strings checks that all of them are default at once.
        assertEquals(0, cleared.type + cleared.version);
        assertEquals("", cleared.getId() + cleared.getLabel());
        assertEquals(0f, cleared.score, 0f);
    }

    @Test
    public void mergeSkipsDefaultsAndCopiesSharedListsBeforeAppending() {
        ScoredTagsBuilder source = new ScoredTagsBuilder();
        source.score = 2f;
        source.label = "a";
        source.tags = new LazyStringArrayList(Collections.singletonList("x"));
        source.bitField = 1;
        ScoredTags tagged = source.buildPartial();
        ScoredTagsBuilder empty = new ScoredTagsBuilder();
        // A message holding only unknown field 9, to check that unknown fields merge while default
        // values do not overwrite.
        empty.setUnknownFields(UnknownFieldSet.newBuilder().mergeVarintField(9, 1).build());

        ScoredTagsBuilder target = new ScoredTagsBuilder();
        target.mergeFrom(tagged);
        // The first merge into an empty builder shares the source list instead of copying it.
        assertSame(tagged.tags, target.tags);
        // The second merge appends, so the builder copies the shared list first: target ends with
        // 2 tags while tagged keeps 1.
        target.mergeFrom(tagged);
        // Merging a message of defaults keeps score 2 and label a.
        target.mergeFrom(empty.buildPartial());
        assertEquals(2f, target.score, 0f);
        assertEquals("a", target.label);
        assertEquals(2, target.tags.size());
        assertEquals(1, tagged.tags.size());
        assertTrue(target.getUnknownFields().hasField(9));

        ApiMessageBuilder items = new ApiMessageBuilder();
        items.verified = Collections.singletonList(SessionInfo.DEFAULT_INSTANCE);
        ApiMessage one = items.buildPartial();
        ApiMessageBuilder merged = new ApiMessageBuilder();
        // mergeOther twice gives two entries; the message built then keeps 2 even after a third
        // merge makes the builder hold 3.
        merged.mergeOther(one);
        merged.mergeOther(one);
        ApiMessage built = merged.buildPartial();
        merged.mergeOther(one);
        assertEquals(2, built.verified.size());
        assertEquals(3, merged.verified.size());
        assertEquals(1, one.verified.size());
    }

    @Test
    public void nestedMessagesMergeFieldByField() {
        ConfigOneBuilder firstOne = new ConfigOneBuilder();
        firstOne.value = 1;
        NestedConfigBuilder target = new NestedConfigBuilder();
        target.firstConfig = firstOne.buildPartial();
        NestedConfigBuilder other = new NestedConfigBuilder();
        other.firstConfig = new ConfigOneBuilder().buildPartial();
        ConfigTwoBuilder two = new ConfigTwoBuilder();
        two.value = 2;
        other.secondConfig = two.buildPartial();
        // firstConfig merges field by field, so the default value 0 leaves 1 in place; the unset
        // secondConfig takes other's instance.
        target.mergeFrom(other.buildPartial());
        assertEquals(1, target.firstConfig.value);
        assertSame(other.secondConfig, target.secondConfig);

        SessionInfoBuilder uptime = new SessionInfoBuilder();
        uptime.uptime = 7;
        SessionInfoBuilder depth = new SessionInfoBuilder();
        depth.depth = 3;
        PayloadBuilder payload = new PayloadBuilder();
        payload.details = uptime.buildPartial();
        PayloadBuilder incoming = new PayloadBuilder();
        incoming.details = depth.buildPartial();
        // Nested details merge too: uptime 7 from the target and depth 3 from the incoming message
        // both survive.
        payload.mergeFromMessage(incoming.buildPartial());
        assertEquals(7, payload.details.uptime);
        assertEquals(3, payload.details.depth);
    }

    @Test
    public void parseDecodesWireFormatAndKeepsUnknownFields() throws Exception {
        PayloadBuilder builder = new PayloadBuilder();
        // Set before parsing and absent from the stream, so it stays 4.
        builder.priority = 4;
        builder.mergeFrom(stream(out -> {
            out.writeBool(1, true);
            out.writeString(2, "title");
            out.writeInt64(6, 1500);
            // Two separate field-8 chunks merge into one details message rather than the second
            // replacing the first.
            out.writeByteArray(8, new byte[] {8, 7});
            out.writeByteArray(8, new byte[] {16, 3});
            out.writeInt64(13, 42);
            // Field 99 is unknown to the message and is kept among its unknown fields as varint 5.
            out.writeInt32(99, 5);
        }, 0), ExtensionRegistryLite.getEmptyRegistry());
        Payload payload = (Payload) builder.build();
        assertTrue(payload.enabled);
        assertEquals("title", payload.getTitle());
        assertEquals(1500, payload.duration);
        assertEquals(4, payload.priority);
        assertEquals(7, payload.getDetails().uptime);
        assertEquals(3, payload.getDetails().depth);
        assertEquals(42, payload.receivedBytes);
        assertEquals(5L, (long) payload.getUnknownFields().getField(99).getVarintList().get(0));
    }

    @Test
    public void truncatedParseKeepsFieldsReadBeforeTheErrorAndRethrows() throws Exception {
        ApiMessageBuilder builder = new ApiMessageBuilder();
        try {
            // The last field loses its final byte, so parsing fails there.
            builder.mergeFrom(stream(out -> {
                out.writeInt64(2, 9);
                out.writeByteArray(6, new byte[] {8, 5});
                out.writeInt64(3, 77);
            }, 1), ExtensionRegistryLite.getEmptyRegistry());
            // Reached only if no exception was thrown.
            fail();
        } catch (InvalidProtocolBufferException expected) {
        }
        // Fields read before the failure stay in the builder; the cut field stays at its default
        // 0.
        assertEquals(9, builder.retryCount);
        assertEquals(5, ((SessionInfo) builder.verified.get(0)).uptime);
        assertEquals(0, builder.startTime);
    }

    @Test
    public void messagesWriteParseBackCompareAndPrint() throws Exception {
        SessionInfoBuilder info = new SessionInfoBuilder();
        info.uptime = 5;
        ConfigOneBuilder config = new ConfigOneBuilder();
        config.value = 2;
        ApiMessageBuilder builder = new ApiMessageBuilder();
        builder.retryCount = 3;
        builder.verified = Collections.singletonList(info.buildPartial());
        builder.items = Collections.singletonList(config.buildPartial());
        ApiMessage message = builder.buildPartial();
        // A round trip through bytes must give an equal message with the same hash.
        ApiMessage parsed = (ApiMessage) new ApiMessageBuilder().mergeFrom(message.toByteArray()).build();
        assertEquals(message, parsed);
        assertEquals(message.hashCode(), parsed.hashCode());
        // The text form lists set fields in order, nested messages in braces with a two-space
        // indent.
        assertEquals("retry_count: 3\nverified {\n  uptime: 5\n}\nitems {\n  value: 2\n}\n", parsed.toString());
        info.uptime = 6;
        builder.verified = Collections.singletonList(info.buildPartial());
        // A changed nested value makes the messages unequal.
        assertNotEquals(message, builder.buildPartial());
    }
}
