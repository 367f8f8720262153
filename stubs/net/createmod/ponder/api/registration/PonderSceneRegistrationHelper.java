// Stand-in for Ponder's registration helper: keeps each storyboard a plugin registers, with its component, its
// schematic location (<modid>:<path>) and the scene it is ordered after.
package net.createmod.ponder.api.registration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.resources.ResourceLocation;

public class PonderSceneRegistrationHelper<T> {
    public final List<StoryBoard<T>> storyBoards = new ArrayList<>();
    private final String modId;

    public PonderSceneRegistrationHelper(String modId) {
        this.modId = modId;
    }

    @SafeVarargs
    public final MultiSceneBuilder forComponents(T... components) {
        return new MultiSceneBuilder(List.of(components));
    }

    public class MultiSceneBuilder {
        private final List<T> components;

        MultiSceneBuilder(List<T> components) {
            this.components = components;
        }

        public MultiSceneBuilder addStoryBoard(String schematicPath, BiConsumer<SceneBuilder, SceneBuildingUtil> storyBoard,
                Consumer<StoryBoard<T>> extras) {
            for (T component : components) {
                var entry = new StoryBoard<>(component, ResourceLocation.fromNamespaceAndPath(modId, schematicPath), storyBoard);
                extras.accept(entry);
                storyBoards.add(entry);
            }
            return this;
        }
    }

    public static class StoryBoard<T> {
        public final T component;
        public final ResourceLocation schematic;
        public final BiConsumer<SceneBuilder, SceneBuildingUtil> board;
        @Nullable
        private ResourceLocation after;

        StoryBoard(T component, ResourceLocation schematic, BiConsumer<SceneBuilder, SceneBuildingUtil> board) {
            this.component = component;
            this.schematic = schematic;
            this.board = board;
        }

        public StoryBoard<T> orderAfter(String namespace, String path) {
            after = ResourceLocation.fromNamespaceAndPath(namespace, path);
            return this;
        }

        @Override
        public String toString() {
            return component + ": " + schematic + (after == null ? "" : " after " + after);
        }
    }
}
