// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    public static final class Properties {
        public boolean hasCollision = true;

        public static Properties of() { return new Properties(); }
        /**
         * Ignores occlusion, breaking speed and sound, which Minecraft stores.
         */
        public Properties noOcclusion() { return this; }
        public Properties instabreak() { return this; }
        public Properties sound(net.minecraft.world.level.block.SoundType sound) { return this; }
        public Properties noCollission() { hasCollision = false; return this; }
    }
}
