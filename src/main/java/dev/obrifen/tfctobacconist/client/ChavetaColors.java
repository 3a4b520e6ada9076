/*
 * Client-only handler on the mod event bus that tints every chaveta head and knife item by its
 * metal. Layer 0 takes the metal's color with full alpha forced on. Every other layer gets opaque
 * white, so it stays untinted.
 */
package dev.obrifen.tfctobacconist.client;

import dev.obrifen.tfctobacconist.Chavetas;
import dev.obrifen.tfctobacconist.TFCTobacconist;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

@EventBusSubscriber(modid = TFCTobacconist.ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ChavetaColors {
    @SubscribeEvent
    public static void colors(RegisterColorHandlersEvent.Item event) {
        // item.get() is called when the color event fires, after item registration, and the same
        // tint rule is applied to knives below.
        Chavetas.HEADS.forEach((metal, item) -> event.register((stack, index) -> index == 0
                ? 0xff000000 | metal.getColor()
                : 0xffffffff, item.get()));
        Chavetas.KNIVES.forEach((metal, item) -> event.register((stack, index) -> index == 0
                ? 0xff000000 | metal.getColor()
                : 0xffffffff, item.get()));
    }
}
