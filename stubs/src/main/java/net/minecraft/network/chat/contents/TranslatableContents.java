// Stand-in for Minecraft's translatable text: a lang key and its arguments.
package net.minecraft.network.chat.contents;

import java.util.*;
import net.minecraft.network.chat.*;

public record TranslatableContents(String getKey, Object... getArgs) implements ComponentContents {
    @Override public String toString() { return getKey + Arrays.toString(getArgs); }
}
