// Stand-in for a Ponder scene as it plays, in place of Ponder's renderer: each instruction with its tick, in
// order, and the blocks the scene holds. Texts show through the lang files, as in the game.
package net.createmod.ponder.api.scene;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class PonderScene {
    private static final Map<String, Map<String, String>> LANG = new HashMap<>();

    final String namespace;
    final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Step> steps = new ArrayList<>();
    String id = "";
    int tick;
    int texts;

    public PonderScene(String namespace) {
        this.namespace = namespace;
    }

    public <T> T record(T instruction) {
        steps.add(new Step(tick, instruction));
        return instruction;
    }

    public String id() {
        return id;
    }

    public List<String> lines() {
        return steps.stream().map(Step::toString).toList();
    }

    String key(String entry) {
        return namespace + ".ponder." + id + "." + entry;
    }

    // A key without an entry shows as the key, as in the game.
    static String translate(String key) {
        return LANG.computeIfAbsent(key.substring(0, key.indexOf('.')), PonderScene::loadLang).getOrDefault(key, key);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> loadLang(String namespace) {
        // Only en_us.json is read, whatever language is chosen, unlike the game, which loads en_us
        // first and lays the selected language over it.
        var file = PonderScene.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
        if (file == null) return Map.of();
        try (var reader = new InputStreamReader(file, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Map.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private record Step(int tick, Object instruction) {
        @Override
        public String toString() {
            return String.format("%4d %s", tick, instruction);
        }
    }
}
