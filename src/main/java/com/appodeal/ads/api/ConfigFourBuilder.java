/*
 * Mutable builder for the single-value message: buildPartial copies the public value into a new
 * message, and mergeFrom folds another message in by proto3 rules.
 */
package com.appodeal.ads.api;

import com.google.protobuf.GeneratedMessageV3;

/** Builder for {@link ConfigFour}. */
public final class ConfigFourBuilder extends GeneratedMessageV3.Builder<ConfigFourBuilder> {
    public int value;

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ApiProto.configFourFieldAccessorTable.ensureFieldAccessorsInitialized(ConfigFour.class, ConfigFourBuilder.class);
    }

    @Override
    public ConfigFour getDefaultInstanceForType() {
        return ConfigFour.DEFAULT_INSTANCE;
    }

    @Override
    public ConfigFour build() {
        // Proto3 has no required fields, so no check is made beyond buildPartial.
        return buildPartial();
    }

    @Override
    public ConfigFour buildPartial() {
        ConfigFour result = new ConfigFour(this);
        result.value = value;
        onBuilt();
        return result;
    }

    /** Proto3 merge: a non-zero value is copied; unknown fields are added. */
    public ConfigFourBuilder mergeFrom(ConfigFour other) {
        if (other == ConfigFour.DEFAULT_INSTANCE) return this;
        // Zero counts as unset in proto3 and never overwrites: 5 merged with 0 stays 5, while 5
        // merged with 7 becomes 7.
        if (other.value != 0) value = other.value;
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }
}
