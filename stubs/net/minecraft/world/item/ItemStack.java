// Stand-in for Minecraft's ItemStack: a count of an item, with the data components set on it.
package net.minecraft.world.item;

import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nullable;

import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    @Nullable
    private final Item item;
    private int count;
    private final Map<String, Object> components = new TreeMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public void set(String component, Object value) {
        components.put(component, value);
    }

    public ItemStack copy() {
        // Copies even an empty stack, unlike Minecraft, where copy returns EMPTY for an empty one.
        var copy = new ItemStack(item, count);
        copy.components.putAll(components);
        return copy;
    }

    // Takes up to amount off this stack and returns what was taken.
    public ItemStack split(int amount) {
        var taken = copy();
        taken.count = Math.min(amount, count);
        count -= taken.count;
        return taken;
    }

    @Override
    public String toString() {
        if (isEmpty()) return "empty";
        // Leaves out a count of 1, unlike Minecraft, which always prints the count first.
        return (count == 1 ? "" : count + " ") + item + (components.isEmpty() ? "" : components.toString());
    }
}
