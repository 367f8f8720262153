// Stand-in for Minecraft's item registry: the vanilla items the scenes use.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item BEEF = register("beef");
    public static final Item COOKED_BEEF = register("cooked_beef");
    public static final Item BOWL = register("bowl");
    public static final Item CLOCK = register("clock");
    public static final Item BUCKET = register("bucket");
    public static final Item WATER_BUCKET = register("water_bucket");
    public static final Item POTATO = register("potato");

    private static Item register(String path) {
        // Makes a bare Item that enters no registry, unlike Minecraft.
        return new Item(ResourceLocation.parse(path));
    }
}
