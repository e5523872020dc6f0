// Stand-in for the game and Forge's loader: loads the mod, then right-clicks once a line of input.
package host;

import java.io.File;
import java.util.Scanner;

import alnetro.throwableexplosives.ThrowableExplosives;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.IForgeRegistry;

public final class Host
{
    public static void main(String[] args)
    {
        // Make the config folder, as the game does.
        new File("config").mkdirs();

        // Construct the mod, and register its mod bus subscriber.
        new ThrowableExplosives();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.register(ThrowableExplosives.RegistryEvents.class);

        // Open the item registry with the game's own items, then set up.
        IForgeRegistry<Item> items = new IForgeRegistry<>();
        // Unlike the game, whose item registry already holds the vanilla items, this host adds the
        // TNT block item and flint and steel by hand before the mod's registry event.
        items.registerAll(new BlockItem(Blocks.field_150335_W, new Item.Properties()).setRegistryName(Blocks.field_150335_W.getRegistryName()), Items.field_151033_d);
        modBus.post(new RegistryEvent.Register<>(Item.class, items));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        Item tnt = items.getValue(Blocks.field_150335_W.getRegistryName());
        System.out.println("minecraft:tnt is " + tnt.getClass().getName());

        // Load a server-side world, with a player whose stacks wear down from line to line.
        World world = new World(false);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        ItemStack tntStack = new ItemStack(tnt, 64), flintAndSteel = new ItemStack(Items.field_151033_d, 1);
        lines: for(Scanner input = new Scanner(System.in); input.hasNextLine();)
        {
            String[] words = input.nextLine().trim().split("\\s+");
            if(words[0].equals("load"))
            {
                // Loading a world rereads the config file.
                MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
                continue;
            }

            // The words set the player's state for this line alone.
            PlayerEntity player = new PlayerEntity();
            // A new player is built for each input line, unlike the game, which keeps one player.
            // Only the world and these two stacks carry count, damage and entities from line to
            // line.
            player.held.put(Hand.MAIN_HAND, tntStack);
            player.held.put(Hand.OFF_HAND, flintAndSteel);
            player.func_70107_b(0, 64, 0);
            World target = world;
            for(int i = 0; i < words.length; i++)
            {
                switch(words[i])
                {
                    case "": break;
                    case "sprinting": player.sprinting = true; break;
                    case "swimming": player.swimming = true; break;
                    case "elytra": player.elytraFlying = true; break;
                    case "water": player.eyesIn = FluidTags.field_206959_a; break;
                    case "lava": player.eyesIn = FluidTags.field_206960_b; break;
                    case "creative": player.field_71075_bZ.field_75098_d = true; break;
                    case "client": target = new World(true); break;
                    case "empty": player.held.remove(Hand.OFF_HAND); break;
                    case "look": player.look = new Vector3d(Double.parseDouble(words[++i]), Double.parseDouble(words[++i]), Double.parseDouble(words[++i])); break;
                    case "at": player.func_70107_b(Double.parseDouble(words[++i]), Double.parseDouble(words[++i]), Double.parseDouble(words[++i])); break;
                    default: System.out.println("unknown word " + words[i] + ", line skipped"); continue lines;
                }
            }

            // Right-click the main hand's item, and print what it did.
            int entities = target.entities.size(), sounds = target.sounds.size();
            System.out.println(player.func_184586_b(Hand.MAIN_HAND).func_77973_b().func_77659_a(target, player, Hand.MAIN_HAND).type + ": TNT left " + tntStack.count + ", flint and steel damage " + flintAndSteel.func_77952_i());
            for(Entity entity : target.entities.subList(entities, target.entities.size()))
                System.out.println("  added " + entity.getClass().getSimpleName() + " at " + new Vector3d(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()) + " moving " + entity.motion + (((TNTEntity) entity).igniter == player ? ", lit by the player" : ""));
            for(int i = sounds; i < target.sounds.size(); i++)
                System.out.println("  sound " + target.sounds.get(i) + ", pitch " + target.pitches.get(i));
            if(player.func_184811_cZ().ticks.containsKey(tnt))
                System.out.println("  cooldown " + player.func_184811_cZ().ticks.get(tnt));
        }
    }
}
