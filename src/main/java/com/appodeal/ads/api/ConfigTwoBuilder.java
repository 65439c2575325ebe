/*
 * Mutable builder for ConfigTwo: buildPartial copies the public value into a new message, and
 * mergeFrom merges another message by proto3 rules.
 */
package com.appodeal.ads.api;

import com.google.protobuf.GeneratedMessageV3;

/** Builder for {@link ConfigTwo}. */
public final class ConfigTwoBuilder extends GeneratedMessageV3.Builder<ConfigTwoBuilder> {
    public int value;

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ApiProto.configTwoFieldAccessorTable.ensureFieldAccessorsInitialized(ConfigTwo.class, ConfigTwoBuilder.class);
    }

    @Override
    public ConfigTwo getDefaultInstanceForType() {
        return ConfigTwo.DEFAULT_INSTANCE;
    }

    @Override
    public ConfigTwo build() {
        // Proto3 has no required fields, so build simply defers to buildPartial.
        return buildPartial();
    }

    @Override
    public ConfigTwo buildPartial() {
        ConfigTwo result = new ConfigTwo(this);
        result.value = value;
        onBuilt();
        return result;
    }

    /** Proto3 merge: a non-zero value is copied; unknown fields are added. */
    public ConfigTwoBuilder mergeFrom(ConfigTwo other) {
        if (other == ConfigTwo.DEFAULT_INSTANCE) return this;
        // A zero from other never overwrites: 1 merged with 0 stays 1, and 1 merged with 5 becomes
        // 5.
        if (other.value != 0) value = other.value;
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }
}
