// Stand-in for Ponder's index: keeps the plugins, registers their storyboards, and plays a component's scenes
// when the player opens Ponder for it.
package net.createmod.ponder.foundation;

import java.util.ArrayList;
import java.util.List;

import net.createmod.ponder.api.registration.PonderPlugin;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper.StoryBoard;
import net.createmod.ponder.api.scene.PonderScene;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.resources.ResourceLocation;

public class PonderIndex {
    private static final List<PonderPlugin> PLUGINS = new ArrayList<>();
    private static final List<StoryBoard<ResourceLocation>> STORY_BOARDS = new ArrayList<>();

    public static void addPlugin(PonderPlugin plugin) {
        PLUGINS.add(plugin);
    }

    public static void register() {
        STORY_BOARDS.clear();
        for (var plugin : PLUGINS) {
            var helper = new PonderSceneRegistrationHelper<ResourceLocation>(plugin.getModId());
            plugin.registerScenes(helper);
            STORY_BOARDS.addAll(helper.storyBoards);
        }
    }

    public static List<StoryBoard<ResourceLocation>> storyBoards() {
        return List.copyOf(STORY_BOARDS);
    }

    public static List<PonderScene> show(ResourceLocation component) {
        var scenes = new ArrayList<PonderScene>();
        for (var storyBoard : STORY_BOARDS) {
            if (!storyBoard.component.equals(component)) continue;
            var schematic = storyBoard.schematic;
            // Schematics are engine scenes and are not shipped: the scene then starts on an empty world.
            if (PonderIndex.class.getClassLoader().getResource("assets/" + schematic.namespace() + "/ponder/" + schematic.path() + ".nbt") == null)
                System.err.println("Ponder schematic missing: " + schematic);
            var scene = new PonderScene(schematic.namespace());
            storyBoard.board.accept(new SceneBuilder(scene), new SceneBuildingUtil());
            scenes.add(scene);
        }
        return scenes;
    }
}
