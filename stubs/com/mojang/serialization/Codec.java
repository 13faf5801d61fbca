package com.mojang.serialization;

import com.google.gson.JsonObject;

import java.util.function.Supplier;

/**
 * A stand-in for the game's codec: it decodes a data file's JSON object into its value.
 */
public interface Codec<A> {

    A decode(JsonObject json);

    // A unit codec reads no field and returns the supplier's new value.
    static <A> Codec<A> unit(Supplier<A> value) {
        return json -> value.get();
    }
}
