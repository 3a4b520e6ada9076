// Stand-in for Mojang DFU's Codec; nothing here serialises, the mod only declares codecs.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<String> STRING = new Codec<>() {};

    static <A> Codec<A> unit(A value) { return new Codec<>() {}; }

    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }
}
