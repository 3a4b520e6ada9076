package dev.obrifen.tfctobacconist.mixin;

import com.diggydwarff.tobacconistmod.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets wild flowering tobacco be placed on any block in the tfc:bush_plantable_on tag.
 */
@Mixin(value = BushBlock.class, remap = false)
public abstract class WildSoilMixin
{
    @Inject(method = "mayPlaceOn", at = @At("RETURN"), cancellable = true)
    private void tfct$soil(BlockState soil, BlockGetter level, BlockPos pos, CallbackInfoReturnable<Boolean> cir)
    {
        // Only the wild tobacco bush is affected; other bushes keep their own rules
        if ((Object) this == ModBlocks.WILD_FLOWERING_TOBACCO.get()
                && soil.is(TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("tfc", "bush_plantable_on"))))
        {
            // Injected at RETURN, so the bush's own soil rules still apply. This can only add
            // soils from the tag and never rejects a soil the bush already accepts.
            cir.setReturnValue(true);
        }
    }
}
