/*
 * Mutable builder for ConfigThree: buildPartial copies the public value into a new message, and
 * mergeFrom merges another message by proto3 rules.
 */
package com.appodeal.ads.api;

import com.google.protobuf.GeneratedMessageV3;

/** Builder for {@link ConfigThree}. */
public final class ConfigThreeBuilder extends GeneratedMessageV3.Builder<ConfigThreeBuilder> {
    public int value;

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ApiProto.configThreeFieldAccessorTable.ensureFieldAccessorsInitialized(ConfigThree.class, ConfigThreeBuilder.class);
    }

    @Override
    public ConfigThree getDefaultInstanceForType() {
        return ConfigThree.DEFAULT_INSTANCE;
    }

    @Override
    public ConfigThree build() {
        // With no required fields in proto3, build performs no check beyond buildPartial.
        return buildPartial();
    }

    @Override
    public ConfigThree buildPartial() {
        ConfigThree result = new ConfigThree(this);
        result.value = value;
        onBuilt();
        return result;
    }

    /** Proto3 merge: a non-zero value is copied; unknown fields are added. */
    public ConfigThreeBuilder mergeFrom(ConfigThree other) {
        // The default instance has value 0, so it leaves the builder untouched.
        if (other == ConfigThree.DEFAULT_INSTANCE) return this;
        // Zero is treated as unset and never overwrites: 2 merged with 0 stays 2, and 2 merged
        // with 8 becomes 8.
        if (other.value != 0) value = other.value;
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }
}
