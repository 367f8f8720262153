// Stand-in for Kaleidoscope Cookery's item registry: the items the scenes use.
package com.github.ysbbbbbb.kaleidoscopecookery.init;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ModItems {
    public static final Supplier<Item> RECIPE_ITEM = register("recipe_item");
    public static final Supplier<Item> OIL = register("oil");
    public static final Supplier<Item> TOMATO = register("tomato");
    public static final Supplier<Item> FRIED_EGG = register("fried_egg");
    public static final Supplier<Item> KITCHEN_SHOVEL = register("kitchen_shovel");
    public static final Supplier<Item> SCRAMBLE_EGG_WITH_TOMATOES = register("scramble_egg_with_tomatoes");
    public static final Supplier<Item> RAW_DOUGH = register("raw_dough");
    public static final Supplier<Item> MANTOU = register("mantou");
    public static final Supplier<Item> STOCKPOT_LID = register("stockpot_lid");
    public static final Supplier<Item> BRAISED_BEEF_WITH_POTATOES = register("braised_beef_with_potatoes");

    private static Supplier<Item> register(String name) {
        var item = new Item(ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", name));
        return () -> item;
    }
}
