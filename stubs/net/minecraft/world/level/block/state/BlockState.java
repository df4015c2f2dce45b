// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public record BlockState(Block block) {
    public static final BlockState AIR = new Block(BlockBehaviour.Properties.of().noCollission()).defaultBlockState();

    public boolean is(Block block) { return this.block == block; }
    public boolean isAir() { return equals(AIR); }
    /**
     * Sturdy wherever the block collides; Minecraft checks the shape of that face.
     */
    public boolean isFaceSturdy(Level level, BlockPos pos, Direction direction) { return block.hasCollision; }
}
