// Stand-in for Mojang DFU's Type; block entity types are built without one.
package com.mojang.datafixers.types;

public interface Type<A> {
}
