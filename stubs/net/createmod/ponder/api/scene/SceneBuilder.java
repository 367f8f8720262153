// Stand-in for Ponder's scene builder: records what a storyboard does on its scene. World changes act on the
// scene's blocks, and a position that holds nothing is skipped, as in Ponder.
package net.createmod.ponder.api.scene;

import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.PonderPalette;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class SceneBuilder {
    protected final PonderScene scene;

    public SceneBuilder(PonderScene scene) {
        this.scene = scene;
    }

    protected SceneBuilder(SceneBuilder base) {
        this(base.scene);
    }

    /**
     * The title argument goes unused here, unlike Ponder, which registers it as the header's
     * default text; the header shown is only the lang file's entry, or else its raw key.
     */
    public void title(String sceneId, String title) {
        scene.id = sceneId;
        scene.record("title " + sceneId + ": " + PonderScene.translate(scene.key("header")));
    }

    public void configureBasePlate(int xOffset, int zOffset, int basePlateSize) {
        scene.record("base plate " + basePlateSize + "x" + basePlateSize + " at x " + xOffset + ", z " + zOffset);
    }

    public void showBasePlate() {
        scene.record("show base plate");
    }

    public void idle(int ticks) {
        scene.tick += ticks;
    }

    public void addKeyframe() {
        scene.record("keyframe");
    }

    public World world() {
        return new World();
    }

    public Overlay overlay() {
        return new Overlay();
    }

    public class World {
        public void showSection(Selection selection, Direction fadeInDirection) {
            scene.record("show " + selection + " from " + fadeInDirection);
        }

        public void hideSection(Selection selection, Direction fadeOutDirection) {
            scene.record("hide " + selection + " towards " + fadeOutDirection);
        }

        public void setBlock(BlockPos pos, BlockState state, boolean spawnParticles) {
            if (state.isAir()) scene.blocks.remove(pos);
            else scene.blocks.put(pos, state);
            scene.record("set " + pos + " " + state);
        }

        public void modifyBlock(BlockPos pos, UnaryOperator<BlockState> stateFunc, boolean spawnParticles) {
            var state = scene.blocks.get(pos);
            if (state != null) scene.blocks.put(pos, state = stateFunc.apply(state));
            scene.record("modify " + pos + " " + (state == null ? "skipped, nothing there" : state));
        }

        // The stand-in world holds no block entities: they come from the schematics, which are not shipped.
        public <T> void modifyBlockEntity(BlockPos pos, Class<T> type, Consumer<T> entityCallBack) {
            scene.record("modify " + type.getSimpleName() + " at " + pos + " skipped, nothing there");
        }
    }

    public class Overlay {
        public Text showText(int duration) {
            return scene.record(new Text("text " + duration + "t"));
        }

        public Text showOutlineWithText(Selection selection, int duration) {
            return scene.record(new Text("outline " + selection + " " + duration + "t with text"));
        }

        public Controls showControls(Vec3 sceneSpace, Pointing direction, int duration) {
            return scene.record(new Controls("controls at " + sceneSpace + " pointing " + direction + " " + duration + "t"));
        }
    }

    // Filled in after it is recorded, so it is printed as the calls left it.
    public class Text {
        private String shown;
        private String key = "";

        Text(String shown) {
            this.shown = shown;
        }

        /**
         * defaultText goes unused, unlike Ponder, which registers it under this text_<n> key; keys
         * count from text_1 in call order.
         */
        public Text text(String defaultText) {
            key = scene.key("text_" + ++scene.texts);
            return this;
        }

        public Text colored(PonderPalette color) {
            shown += " " + color;
            return this;
        }

        public Text pointAt(Vec3 vec) {
            shown += " at " + vec;
            return this;
        }

        public Text placeNearTarget() {
            shown += " near target";
            return this;
        }

        @Override
        public String toString() {
            return shown + " \"" + PonderScene.translate(key) + "\"";
        }
    }

    public static class Controls {
        private String shown;

        Controls(String shown) {
            this.shown = shown;
        }

        public Controls rightClick() {
            shown += ", right click";
            return this;
        }

        public Controls whileSneaking() {
            shown += ", sneaking";
            return this;
        }

        public Controls withItem(ItemStack stack) {
            shown += ", with " + stack;
            return this;
        }

        @Override
        public String toString() {
            return shown;
        }
    }
}
