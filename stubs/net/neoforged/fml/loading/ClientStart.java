// Stand-in client start, in place of the game and its loader: finds the mod's client event subscribers, posts
// client setup on the mod's bus, joins a world and runs Ponder's registration. With no arguments it lists the
// storyboards; with component ids it plays each one's scenes, as Ponder shows them when the player holds W.
package net.neoforged.fml.loading;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Pattern;

import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

public class ClientStart {
    public static void main(String[] args) throws Exception {
        start();
        if (args.length == 0) PonderIndex.storyBoards().forEach(System.out::println);
        for (String id : args) {
            var scenes = PonderIndex.show(ResourceLocation.parse(id));
            if (scenes.isEmpty()) System.out.println(id + ": no storyboards");
            for (var scene : scenes) {
                System.out.println("== " + id + " (" + scene.id() + ")");
                scene.lines().forEach(System.out::println);
            }
        }
    }

    public static void start() throws Exception {
        var loader = ClientStart.class.getClassLoader();
        var modsToml = loader.getResource("META-INF/neoforge.mods.toml");
        var modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"")
                .matcher(new String(modsToml.openStream().readAllBytes(), StandardCharsets.UTF_8)).results()
                .findFirst().orElseThrow().group(1);
        var modBus = BusBuilder.builder().build();
        var root = Path.of(modsToml.toURI()).getParent().getParent();
        try (var files = Files.walk(root)) {
            for (var file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                var name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                var type = Class.forName(name, false, loader);
                var subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(Dist.CLIENT))
                    modBus.register(type);
            }
        }
        modBus.post(new FMLClientSetupEvent());
        // As after joining a world.
        Minecraft.getInstance().level = new Level();
        PonderIndex.register();
    }
}
