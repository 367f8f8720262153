// Stand-in for Minecraft's BlockState: a block with its property values, printed as id[name=value,...].
package net.minecraft.world.level.block.state;

import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

public final class BlockState {
    private final Block block;
    private final Map<String, Object> values = new TreeMap<>();

    public BlockState(Block block) {
        this.block = block;
    }

    public <T> BlockState setValue(Property<T> property, T value) {
        // Takes any property and builds a fresh state; Minecraft throws for a property the block
        // lacks and reuses shared states.
        var state = new BlockState(block);
        state.values.putAll(values);
        state.values.put(property.name(), value);
        return state;
    }

    public boolean isAir() {
        return block == Blocks.AIR;
    }

    @Override
    public String toString() {
        return block + (values.isEmpty() ? "" : values.entrySet().stream()
                .map(value -> value.getKey() + "=" + value.getValue().toString().toLowerCase(Locale.ROOT))
                .collect(Collectors.joining(",", "[", "]")));
    }
}
