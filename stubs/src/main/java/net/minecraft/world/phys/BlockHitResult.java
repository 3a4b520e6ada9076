// Stand-in for Minecraft's BlockHitResult: the block that was clicked.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public record BlockHitResult(BlockPos getBlockPos) {
}
