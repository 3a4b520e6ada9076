// Stand-in for Mojang DFU's RecordCodecBuilder: only the shapes the mod's codec declaration needs.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import java.util.function.*;

public final class RecordCodecBuilder<O, F> {
    /**
     * This runs the builder function but returns an empty MapCodec, which does no encoding or
     * decoding, unlike DFU.
     */
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        builder.apply(new Instance<>());
        return new MapCodec<>();
    }

    public static final class Instance<O> {
        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> first, RecordCodecBuilder<O, B> second) { return new P2<>(); }
    }

    public static final class P2<O, A, B> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<A, B, O> constructor) { return new RecordCodecBuilder<>(); }
    }
}
