/*
 * Handles two game events. One adds a regional tobacco seed, chosen by climate, to wild tobacco
 * drops. The other fills a hookah with fresh water or reports its state. seeds rolls once against
 * the configured chance, weighs varieties with WildTobaccoPolicy from average temperature,
 * rainfall and forest density, and picks one by weight. fill routes every click to the hookah's
 * master entity through HookahWater and simulates a 250-unit drain before committing. The mod
 * constructor registers an instance, so these non-static handlers receive events.
 */
package dev.obrifen.tfctobacconist;

import com.diggydwarff.tobacconistmod.block.ModBlocks;
import com.diggydwarff.tobacconistmod.block.entity.HookahEntity;

import java.util.Map;

import net.dries007.tfc.util.climate.Climate;
import net.dries007.tfc.world.chunkdata.ChunkData;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.FluidUtil;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.IFluidHandlerItem;

public final class Interactions {
    /**
     * Fluids accepted for filling, taken from the tfc_tobacconist:fresh_water tag, whose members
     * come from data.
     */
    private static final TagKey<Fluid> FRESH = TagKey.create(
            Registries.FLUID, ResourceLocation.fromNamespaceAndPath(
                    TFCTobacconist.ID, "fresh_water"));

    @SubscribeEvent
    public void seeds(BlockDropsEvent event) {
        if (!event.getState().is(ModBlocks.WILD_FLOWERING_TOBACCO.get())) return;
        ServerLevel level = event.getLevel();
        // One roll per broken plant. With the default 0.25, a draw of 0.3 returns here and no seed
        // is added.
        if (level.random.nextDouble() >= CompatConfig.REGIONAL_SEED_CHANCE.get()) return;

        BlockPos position = event.getPos();
        float temperature = Climate.getAverageTemperature(level, position);
        float rainfall = Climate.getAverageRainfall(level, position);
        int forestDensity = ChunkData.get(level, position).getForestType().getDensity();
        Map<String, Integer> weights = WildTobaccoPolicy.weights(
                temperature, rainfall, forestDensity);
        // Removing wild leaves only regional categories to draw from. If none remain, no seed is
        // added.
        weights.remove("wild");
        if (weights.isEmpty()) return;

        int total = 0;
        // choose receives a draw below the summed weight and maps it to one category.
        for (int weight : weights.values()) total += weight;
        String chosen = WildTobaccoPolicy.choose(
                weights, level.random.nextInt(total));
        // The seed id is tobacconistmod:<category>_tobacco_seeds, so category names must match
        // those seed items.
        Item seed = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(
                "tobacconistmod", chosen + "_tobacco_seeds"));
        // Spawns at the block's centre, next to the normal drops.
        event.getDrops().add(new ItemEntity(level,
                position.getX() + 0.5, position.getY() + 0.5, position.getZ() + 0.5,
                new ItemStack(seed)));
    }

    @SubscribeEvent
    public void fill(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        if (!(level.getBlockEntity(event.getPos()) instanceof HookahEntity clicked)) return;
        // Every part of the hookah acts on its master, so the water state lives in one entity.
        var master = (HookahWater) clicked.getMasterEntity();
        ItemStack stack = event.getItemStack();

        // Sneaking with an empty hand only reports dirty or fresh water. The click is cancelled on
        // both sides, and only the server sends the message.
        if (event.getEntity().isShiftKeyDown() && stack.isEmpty() && master.tfct$hasWater()) {
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.sidedSuccess(level.isClientSide));
            if (!level.isClientSide) {
                event.getEntity().displayClientMessage(Component.translatable(master.tfct$dirty()
                        ? "tfc_tobacconist.hookah.dirty" : "tfc_tobacconist.hookah.fresh"), true);
            }
            return;
        }
        // Stacked containers are refused, because replacing the held stack with one container
        // would lose the rest.
        if (stack.getCount() != 1) return;
        IFluidHandlerItem handler = FluidUtil.getFluidHandler(stack).orElse(null);
        if (handler != null && master.tfct$canFill()) {
            // SIMULATE checks that a full 250 of tagged fluid is present without touching the
            // item. A partial amount or a wrong fluid returns before cancelling, so the click
            // falls through to normal handling.
            FluidStack simulated = handler.drain(250, IFluidHandler.FluidAction.SIMULATE);
            if (simulated.getAmount() != 250 || !simulated.is(FRESH)) return;
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.sidedSuccess(level.isClientSide));
            // The client only claims the click; draining and filling happen on the server.
            if (level.isClientSide) return;

            // Creative players fill the hookah without their container being drained or swapped.
            if (!event.getEntity().getAbilities().instabuild) {
                FluidStack drained = handler.drain(simulated, IFluidHandler.FluidAction.EXECUTE);
                // If the real drain differs from the simulation, the hookah is not filled.
                if (drained.getAmount() != 250) return;
                // getContainer gives the item as it is after the drain, which replaces the held
                // stack.
                event.getEntity().setItemInHand(event.getHand(), handler.getContainer());
            }
            master.tfct$fill();
            event.getEntity().displayClientMessage(
                    Component.translatable("tfc_tobacconist.hookah.filled"), true);
        }
    }
}
