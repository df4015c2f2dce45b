package dev.jaltemex;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

// No state property is named for a crumb, so each is the default state.
public final class BreadcrumbBlock extends Block {
    public BreadcrumbBlock(Properties properties) {
        super(properties);
    }

    public static BlockState stateFor(Level level, BlockPos pos) {
        return Jaltemex.BREADCRUMB.get().defaultBlockState();
    }
}
