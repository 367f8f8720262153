/*
 * Registers a client-side listener on the mod's event bus. Because of Dist.CLIENT, it is
 * subscribed only on a physical client. When the client setup event fires, the listener
 * initializes the ponder plugin.
 */
package com.dorvavik.kaleidoscopecookery_automation.client.event;

import com.dorvavik.kaleidoscopecookery_automation.client.ponder.AutomationPonderPlugin;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@EventBusSubscriber(modid = "kaleidoscopecookery_automation", value = Dist.CLIENT)
public class ClientSetup {
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        AutomationPonderPlugin.init();
    }

}
