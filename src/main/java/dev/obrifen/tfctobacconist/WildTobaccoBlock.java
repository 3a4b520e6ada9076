/*
 * Two-block-tall wild tobacco plant that carries a variety name. It accepts only soil in the wild
 * tobacco tag, and pick-block gives the matching seed item from the tobacconist mod.
 */
package dev.obrifen.tfctobacconist;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class WildTobaccoBlock extends DoublePlantBlock {
    /**
     * The codec stores the variety string beside the usual block properties, so a rebuilt block
     * keeps its variety.
     */
    public static final MapCodec<WildTobaccoBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.STRING.fieldOf("variety").forGetter(block -> block.variety),
            propertiesCodec())
            .apply(instance, WildTobaccoBlock::new));

    private final String variety;

    public WildTobaccoBlock(String variety, BlockBehaviour.Properties properties) {
        super(properties);
        this.variety = variety;
    }

    @Override
    public MapCodec<WildTobaccoBlock> codec() {
        return CODEC;
    }

    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        return state.is(WildTobacco.SOILS);
    }

    @Override
    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
        // Builds the id tobacconistmod:<variety>_tobacco_seeds; for example, virginia gives
        // tobacconistmod:virginia_tobacco_seeds.
        return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(
                "tobacconistmod", variety + "_tobacco_seeds")));
    }
}
