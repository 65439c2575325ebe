/*
 * Mutable builder for ConfigOne: buildPartial copies the public value into a fresh message, and
 * mergeFrom combines another message by proto3 rules.
 */
package com.appodeal.ads.api;

import com.google.protobuf.GeneratedMessageV3;

/** Builder for {@link ConfigOne}. */
public final class ConfigOneBuilder extends GeneratedMessageV3.Builder<ConfigOneBuilder> {
    public int value;

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ApiProto.configOneFieldAccessorTable.ensureFieldAccessorsInitialized(ConfigOne.class, ConfigOneBuilder.class);
    }

    @Override
    public ConfigOne getDefaultInstanceForType() {
        return ConfigOne.DEFAULT_INSTANCE;
    }

    @Override
    public ConfigOne build() {
        // No required fields exist in proto3, so build adds no check to buildPartial.
        return buildPartial();
    }

    @Override
    public ConfigOne buildPartial() {
        ConfigOne result = new ConfigOne(this);
        result.value = value;
        onBuilt();
        return result;
    }

    /** Proto3 merge: a non-zero value is copied; unknown fields are added. */
    public ConfigOneBuilder mergeFrom(ConfigOne other) {
        if (other == ConfigOne.DEFAULT_INSTANCE) return this;
        // A zero in other never replaces a set value: 4 merged with 0 stays 4, and 4 merged with 6
        // gives 6.
        if (other.value != 0) value = other.value;
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }
}
