// Stand-in for Tobacconist's mod class: registers its content and fills the creative tabs.
package com.diggydwarff.tobacconistmod;

import com.diggydwarff.tobacconistmod.block.*;
import com.diggydwarff.tobacconistmod.block.entity.*;
import com.diggydwarff.tobacconistmod.datagen.items.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;

@Mod("tobacconistmod")
public final class TobacconistMod {
    private static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "tobacconistmod");

    static {
        TABS.register("tobacconist_tab", CreativeModeTab::new);
    }

    public TobacconistMod(IEventBus bus) {
        ModBlocks.BLOCKS.register(bus);
        ModItems.ITEMS.register(bus);
        ModBlockEntities.BLOCK_ENTITIES.register(bus);
        TABS.register(bus);
        bus.addListener(BuildCreativeModeTabContentsEvent.class, TobacconistMod::tabs);
    }

    /** Its own tab lists all its items; the chavetas also go to the vanilla tools tab. */
    private static void tabs(BuildCreativeModeTabContentsEvent event) {
        String tab = event.getTabKey().location().toString();
        if (tab.equals("tobacconistmod:tobacconist_tab")) {
            ModItems.ITEMS.getEntries().forEach(item -> event.accept(item.get()));
        } else if (tab.equals("minecraft:tools_and_utilities")) {
            ModItems.CHAVETAS.forEach(item -> event.accept(item.get()));
        }
    }
}
