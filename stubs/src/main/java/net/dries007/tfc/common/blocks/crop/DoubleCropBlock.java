// Stand-in for TFC's DoubleCropBlock; only its Part enum is used.
package net.dries007.tfc.common.blocks.crop;

public abstract class DoubleCropBlock {
    public enum Part { BOTTOM, TOP }
}
