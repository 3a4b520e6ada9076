// Stand-in for Minecraft's chat Component.
package net.minecraft.network.chat;

import net.minecraft.network.chat.contents.*;

public interface Component {
    ComponentContents getContents();

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(new TranslatableContents(key, args));
    }
}
