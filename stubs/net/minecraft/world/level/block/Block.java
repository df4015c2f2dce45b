// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    public static final int UPDATE_ALL = 3;
    public final boolean hasCollision;

    public Block(Properties properties) { hasCollision = properties.hasCollision; }
    /**
     * A new record per call, unlike Minecraft's one shared default state.
     */
    public BlockState defaultBlockState() { return new BlockState(this); }
}
