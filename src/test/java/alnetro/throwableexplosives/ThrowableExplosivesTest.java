/*
 * Drives the mod through the stub game. A static block constructs the mod once and registers its
 * registry subscriber. Each test then deletes the common config, replays the item registry, common
 * setup and world load events, and builds a player holding 64 TNT and a flint and steel. Tests
 * right-click the TNT item and check the world's entities and sounds, the two stacks, the cooldown
 * tracker and the config file. Config changes go through edit, which rewrites the file text and
 * posts a world load so the mod rereads it.
 */
package alnetro.throwableexplosives;

import static net.minecraft.util.ActionResultType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import alnetro.throwableexplosives.item.minecraft.TNTItem;
import alnetro.throwableexplosives.util.FileFormatter;
import alnetro.throwableexplosives.util.FileUtil;
import alnetro.throwableexplosives.util.config.ModConfig;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.player.PlayerEntity;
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
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.IForgeRegistry;

class ThrowableExplosivesTest
{
    static final String PATH = "config/throwableexplosives-common.toml";

    /**
     * Runs once per class load. The stub bus never removes listeners, so registering again in each
     * test would add another set of listeners, and every event would reach the mod once per
     * registration.
     */
    static
    {
        // The game constructs the mod and registers its subscriber once.
        new ThrowableExplosives();
        FMLJavaModLoadingContext.get().getModEventBus().register(ThrowableExplosives.RegistryEvents.class);
    }

    /**
     * JUnit makes a new instance for each test, so each registry event starts from an empty
     * registry and each world starts with no entities or sounds.
     */
    IForgeRegistry<Item> items = new IForgeRegistry<>();
    World world = new World(false);
    PlayerEntity player;
    ItemStack tntStack, flintAndSteel;

    @BeforeEach
    void load()
    {
        // Each test starts from no config file, and loads as the start does.
        new File(PATH).delete();
        new File("config").mkdirs();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(Item.class, items));
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        // The stack holds whatever the registry has under minecraft:tnt after the mod's registry
        // event, which is the mod's item that gets clicked.
        tntStack = new ItemStack(items.getValue(Blocks.field_150335_W.getRegistryName()), 64);
        flintAndSteel = new ItemStack(Items.field_151033_d, 1);
        newPlayer();
    }

    void newPlayer()
    {
        player = new PlayerEntity();
        // Both hands take the test's own stacks, so counts and damage persist when newPlayer
        // builds a fresh player.
        player.held.put(Hand.MAIN_HAND, tntStack);
        player.held.put(Hand.OFF_HAND, flintAndSteel);
        // With this look vector and strength 1.0, a throw moves at (1.0, 0.0, 0.0).
        player.look = new Vector3d(1, 0, 0);
    }

    Object rightClick(World in)
    {
        // Only the result type is kept; the stack in the result is dropped.
        return tntStack.func_77973_b().func_77659_a(in, player, Hand.MAIN_HAND).type;
    }

    void edit(String from, String to)
    {
        // replace changes every match, so from must appear once in the file to edit a single
        // value.
        FileUtil.writeToFile(PATH, Arrays.asList(FileUtil.readFile(PATH).replace(from, to)));
        // Posting a world load makes the mod reread the edited file.
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
    }

    @Test
    void loadingRegistersTheItemAndWritesTheConfig()
    {
        assertInstanceOf(TNTItem.class, tntStack.func_77973_b());
        String text = FileUtil.readFile(PATH);
        // The file starts with an empty line. Each key sits tab-indented under a one-line comment,
        // followed by an empty line. The usage group must hold four flag entries, each true, with
        // names drawn from the four in any order.
        assertTrue(text.matches("\n\\[main]\n\t#.+\n\tThrowCooldown = 10\n\n\t#.+\n\tThrowStrength = 1.0\n\n\\[usage]\n(\t#.+\n\t(Elytra|Sprinting|Submerged|Swimming) = true\n\n){4}"), text);
    }

    @Test
    void worldLoadRereadsTheConfig()
    {
        edit("ThrowStrength = 1.0", "ThrowStrength = 1.5");
        edit("ThrowCooldown = 10", "ThrowCooldown = 40");
        assertEquals(SUCCESS, rightClick(world));
        // The look vector (1, 0, 0) scaled by strength 1.5 gives (1.5, 0.0, 0.0).
        assertEquals("(1.5, 0.0, 0.0)", world.entities.get(0).motion.toString());
        assertEquals(40, player.func_184811_cZ().ticks.get(tntStack.func_77973_b()));

        // A value outside its range comes back as its default.
        edit("ThrowCooldown = 40", "ThrowCooldown = 101");
        // The trailing newline makes the check fail on 101 or 100, which also begin with 10.
        assertTrue(FileUtil.readFile(PATH).contains("ThrowCooldown = 10\n"));
    }

    @Test
    void throwLaunchesLitTnt()
    {
        player.func_70107_b(1, 2, 3);
        assertEquals(SUCCESS, rightClick(world));
        TNTEntity tnt = (TNTEntity) world.entities.get(0);
        // The TNT starts at the player's position (1, 2, 3) and moves along the look vector at the
        // default strength 1.0.
        assertEquals("(1.0, 2.0, 3.0) (1.0, 0.0, 0.0)", new Vector3d(tnt.func_226277_ct_(), tnt.func_226278_cu_(), tnt.func_226281_cx_()) + " " + tnt.motion);
        assertSame(player, tnt.igniter);
        // One throw uses one TNT and one point of flint and steel damage, and sets the default
        // cooldown of 10.
        assertEquals(63, tntStack.count);
        assertEquals(1, flintAndSteel.func_77952_i());
        assertEquals(10, player.func_184811_cZ().ticks.get(tntStack.func_77973_b()));
        assertEquals("[throw, tnt_primed]", world.sounds.toString());
        // The pitch varies, so only its distance from 1 is checked: at most 0.2 either way.
        assertTrue(Math.abs(world.pitches.get(0) - 1) <= 0.2F);

        // In creative mode the count stays.
        player.field_71075_bZ.field_75098_d = true;
        rightClick(world);
        assertEquals(63, tntStack.count);
    }

    @Test
    void refusalsSpawnAndUseNothing()
    {
        // A client-side world refuses first; then the server world refuses because the off hand is
        // empty.
        assertRefused(new World(true));
        player.held.remove(Hand.OFF_HAND);
        assertRefused(world);

        // Each usage rule refuses while its flag is false, and the same state throws while it is true.
        assertRule("Elytra", () -> player.elytraFlying = true);
        assertRule("Sprinting", () -> player.sprinting = true);
        // Eyes in water and eyes in lava both count as submerged.
        assertRule("Submerged", () -> player.eyesIn = FluidTags.field_206959_a);
        assertRule("Submerged", () -> player.eyesIn = FluidTags.field_206960_b);
        assertRule("Swimming", () -> player.swimming = true);

        // An elytra flight lets a sprint through.
        edit("Sprinting = true", "Sprinting = false");
        player.sprinting = player.elytraFlying = true;
        assertEquals(SUCCESS, rightClick(world));
    }

    void assertRule(String flag, Runnable state)
    {
        // A fresh player drops the state the previous rule set, while the stacks carry over.
        newPlayer();
        state.run();
        // Expects the file to hold "flag = true" on entry, and leaves it true again before
        // returning.
        edit(flag + " = true", flag + " = false");
        assertRefused(world);
        edit(flag + " = false", flag + " = true");
        assertEquals(SUCCESS, rightClick(world));
    }

    void assertRefused(World in)
    {
        // Snapshots the state before the click; a refusal must leave the entity count, TNT count
        // and flint and steel damage unchanged.
        int entities = in.entities.size(), count = tntStack.count, damage = flintAndSteel.func_77952_i();
        assertEquals(FAIL, rightClick(in));
        assertEquals(entities, in.entities.size());
        assertEquals(count, tntStack.count);
        assertEquals(damage, flintAndSteel.func_77952_i());
    }

    @Test
    void formatterLaysOutTomlOnce()
    {
        FileUtil.writeToFile("format.toml", Arrays.asList("  # note", "[table]", "", "  a = 1", "b = 2", "   ", "#end"));
        for(int i = 0; i < 2; i++)
        {
            // Formatting the result again changes nothing.
            new FileFormatter.TOML().format(new File("format.toml"));
            // The formatter adds a leading empty line, drops the blank line under [table], adds
            // one after a = 1, and empties the whitespace-only line.
            assertEquals("\n  # note\n[table]\n  a = 1\n\nb = 2\n\n#end\n", FileUtil.readFile("format.toml"));
        }
    }

    @Test
    void modConfigFindsValuesByNameTypeAndPath()
    {
        assertNull(ModConfig.getModConfig("unknown"));
        // ThrowStrength holds a double, so asking for it as an int gives null.
        assertNull(ModConfig.getModConfig("throwableexplosives-common").getIntValue("main.ThrowStrength"));

        // A string list is written to the file and read back from it.
        File file = new File("config/names.toml");
        // init builds the spec from read and loads the file, writing the default list into it. It
        // returns a ModConfig, so the call chains here and can be repeated below.
        ModConfig names = new ModConfig(file, net.minecraftforge.fml.config.ModConfig.Type.COMMON)
        {
            @Override
            protected void read()
            {
                addConfigValue(builder.define("list.Names", Arrays.asList("a", "b")));
            }
        }.init();
        FileUtil.writeToFile(file.getPath(), Arrays.asList(FileUtil.readFile(file.getPath()).replace("\"b\"", "\"c\"")));
        // A second init rereads the edited file, so the list reads back as a, c.
        assertEquals(Arrays.asList("a", "c"), names.init().getStringListValue("list.Names").get());
    }
}
