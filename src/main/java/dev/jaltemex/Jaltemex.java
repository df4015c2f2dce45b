/*
 * Mod entry point that declares the item, block and creative-tab registrations through three
 * deferred registers. It hooks those registers to the mod event bus when the loader constructs the
 * mod. The static Suppliers resolve to the registered objects only after registration has run,
 * which is why BagOfCrumbsItem and TrailEvents call get() at use time rather than holding
 * instances.
 */
package dev.jaltemex;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(Jaltemex.MOD_ID)
public final class Jaltemex {
    public static final String MOD_ID = "jaltemex";
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MOD_ID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MOD_ID);
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MOD_ID);

    public static final Supplier<Item> POUCH = ITEMS.register("pouch",
            () -> new Item(new Item.Properties().stacksTo(16)));
    /**
     * Durability 100 gives each bag 100 crumbs, one spent per breadcrumb placed outside creative
     * mode.
     */
    public static final Supplier<BagOfCrumbsItem> BAG_OF_CRUMBS = ITEMS.register("bag_of_crumbs",
            () -> new BagOfCrumbsItem(new Item.Properties().stacksTo(1).durability(100)));
    /**
     * The breadcrumb has no collision or occlusion, breaks instantly and uses sand sounds.
     */
    public static final Supplier<BreadcrumbBlock> BREADCRUMB = BLOCKS.register("breadcrumb",
            () -> new BreadcrumbBlock(BlockBehaviour.Properties.of()
                    .noCollission()
                    .noOcclusion()
                    .instabreak()
                    .sound(SoundType.SAND)));
    public static final Supplier<CreativeModeTab> CREATIVE_TAB = CREATIVE_MODE_TABS.register("jaltemex",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.jaltemex"))
                    .icon(() -> new ItemStack(BAG_OF_CRUMBS.get()))
                    .displayItems((parameters, output) -> {
                        output.accept(POUCH.get());
                        output.accept(BAG_OF_CRUMBS.get());
                    })
                    .build());

    public Jaltemex(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        BLOCKS.register(modEventBus);
    }

    /**
     * Builds a location in this mod's namespace, e.g. id("breadcrumb") gives jaltemex:breadcrumb.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
