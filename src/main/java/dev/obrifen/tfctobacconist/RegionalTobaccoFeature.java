/*
 * Worldgen feature that picks one tobacco category per call from the chunk's sea-level
 * temperature, rainfall and forest density. It then tries ten random columns near the origin. A
 * column qualifies only if it is inside the origin's chunk, has two replaceable, fluid-free blocks
 * at the surface and has wild tobacco soil beneath. The wild category places the single flowering
 * block; any other category places its two-block plant. Every qualifying attempt places a plant,
 * so one call can produce several.
 */
package dev.obrifen.tfctobacconist;

import com.diggydwarff.tobacconistmod.block.ModBlocks;

import java.util.Map;

import net.dries007.tfc.world.chunkdata.ChunkData;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public final class RegionalTobaccoFeature extends Feature<NoneFeatureConfiguration> {
    public RegionalTobaccoFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        RandomSource random = context.random();
        ChunkData data = ChunkData.get(level, origin);

        Map<String, Integer> weights = WildTobaccoPolicy.weights(
                data.getAverageSeaLevelTemp(origin),
                data.getAverageRainfall(origin),
                data.getForestType().getDensity());
        int total = 0;
        for (int value : weights.values()) total += value;
        // Unlike the drop handler, this keeps wild in the weights, so a site can get the plain
        // wild plant.
        String category = WildTobaccoPolicy.choose(weights, random.nextInt(total));

        boolean placed = false;
        for (int attempt = 0; attempt < 10; attempt++) {
            // Each offset is the difference of two draws in 0..5, giving -5 to +5 per axis,
            // weighted toward zero.
            int x = origin.getX() + random.nextInt(6) - random.nextInt(6);
            int z = origin.getZ() + random.nextInt(6) - random.nextInt(6);
            // Stay inside the origin's chunk.
            if ((x >> 4) != (origin.getX() >> 4) || (z >> 4) != (origin.getZ() >> 4)) continue;

            BlockPos position = new BlockPos(
                    x, level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z), z);
            // The height check leaves room for the upper block. Both blocks must be replaceable
            // and free of fluid.
            if (position.getY() >= level.getMaxBuildHeight() - 1 ||
                    !level.getBlockState(position).canBeReplaced() ||
                    !level.getBlockState(position.above()).canBeReplaced() ||
                    !level.getFluidState(position).isEmpty() ||
                    !level.getFluidState(position.above()).isEmpty() ||
                    !level.getBlockState(position.below()).is(WildTobacco.SOILS)) {
                continue;
            }
            if (category.equals("wild")) {
                // Flag 2 sends the change to clients without neighbour block updates.
                level.setBlock(position,
                        ModBlocks.WILD_FLOWERING_TOBACCO.get().defaultBlockState(), 2);
            } else {
                // placeAt sets both halves. PLANTS needs an entry for each non-wild category that
                // choose can return.
                DoublePlantBlock.placeAt(level,
                        WildTobacco.PLANTS.get(category).get().defaultBlockState(), position, 2);
            }
            placed = true;
        }
        // True if at least one attempt placed a plant.
        return placed;
    }
}
