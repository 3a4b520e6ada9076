// Stand-in for Minecraft's NonNullList: a fixed-size list.
package net.minecraft.core;

import java.util.*;

public final class NonNullList<E> extends AbstractList<E> {
    private final Object[] items;

    private NonNullList(Object[] items) { this.items = items; }

    public static <E> NonNullList<E> withSize(int size, E fill) {
        Object[] items = new Object[size];
        Arrays.fill(items, fill);
        return new NonNullList<>(items);
    }

    @SuppressWarnings("unchecked") @Override public E get(int index) { return (E) items[index]; }

    /**
     * Stores null without a check; Minecraft's NonNullList rejects null here and in withSize.
     */
    @Override public E set(int index, E value) {
        E old = get(index);
        items[index] = value;
        return old;
    }
    @Override public int size() { return items.length; }
}
