/*
 * Connects the mod to Forge. The constructor subscribes this instance to the game event bus for
 * world loads and adds the setup listeners on the mod event bus. The nested subscriber registers
 * the throwable TNT item. Common setup builds the main configuration and registers it under
 * "throwableexplosives-common". Each world load then runs init again on that registered object.
 * The item code looks values up by the same name string, so the strings must match.
 */
package alnetro.throwableexplosives;

import java.io.File;

import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import alnetro.throwableexplosives.item.minecraft.TNTItem;
import alnetro.throwableexplosives.util.config.ModConfig;
import alnetro.throwableexplosives.util.config.ModConfigMain;

@Mod("throwableexplosives")
public class ThrowableExplosives
{
    public static final String MOD_ID = "throwableexplosives";
    public static final String NAME = "Throwable Explosives";
    public static final String VERSION = "1.2.0";
    /**
     * Interval notation: from 1.16.5 inclusive up to, but not including, 1.17.
     */
    public static final String ACCEPTED_MINECRAFT_VERSIONS = "[1.16.5, 1.17)";

    public ThrowableExplosives()
    {
        // Register the relevant mod components.
        MinecraftForge.EVENT_BUS.register(this);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onCommonSetup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onClientSetup);
    }

    private final void onCommonSetup(FMLCommonSetupEvent event)
    {
        // Register the main configuration.
        ModConfig.registerModConfig("throwableexplosives-common", new ModConfigMain.Common(new File("config/throwableexplosives-common.toml")).init());
    }

    private final void onClientSetup(FMLClientSetupEvent event)
    {

    }

    /**
     * Runs on every world load and rereads the configuration file into the registered object. It
     * relies on common setup having registered that name first, because getModConfig returns null
     * otherwise.
     */
    @SubscribeEvent
    public final void onWorldLoad(WorldEvent.Load event)
    {
        // Read the main configuration.
        ModConfig.getModConfig("throwableexplosives-common").init();
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents
    {
        /**
         * TNTItem takes its registry name from the TNT block in the ExplosiveItem constructor, so
         * that is the name it is registered under here.
         */
        @SubscribeEvent
        public static void onItemRegister(RegistryEvent.Register<Item> event)
        {
            // Register the item(s).
            event.getRegistry().registerAll(
                // Minecraft
                new TNTItem()
            );
        }
    }
}
