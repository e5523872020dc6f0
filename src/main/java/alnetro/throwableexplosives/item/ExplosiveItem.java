package alnetro.throwableexplosives.item;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

import alnetro.throwableexplosives.util.config.ModConfig;

/**
 * Base class for explosive block items that can be thrown
 * as an entity, lit by a flint and steel in the off hand.
 */
public abstract class ExplosiveItem extends BlockItem
{
    /**
     * Each rule keeps no state and reads the config on every call, so one shared instance per rule
     * is enough.
     */
    private static final ElytraUsageRule elytraUsageRule = new ElytraUsageRule();
    private static final SprintingUsageRule sprintingUsageRule = new SprintingUsageRule();
    private static final SubmergedUsageRule submergedUsageRule = new SubmergedUsageRule();
    private static final SwimmingUsageRule swimmingUsageRule = new SwimmingUsageRule();

    public ExplosiveItem(Block block, Properties builder)
    {
        super(block, builder);

        // The item shares its block's registry name, so a subclass built on an existing block
        // takes that block's item name.
        setRegistryName(block.getRegistryName());
    }

    public abstract Entity getExplosiveEntity(World worldIn, PlayerEntity playerIn);

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
    {
        // Used for consuming a flint and steel.
        ItemStack itemStack = playerIn.func_184586_b(handIn);
        ItemStack flintAndSteelStack = playerIn.func_184586_b(Hand.OFF_HAND);

        // Each rule returns true when throwing is allowed. All four are checked before the side
        // and flint-and-steel checks.
        final boolean elytraUsage = elytraUsageRule.canUse(worldIn, playerIn, handIn);
        final boolean sprintingUsage = sprintingUsageRule.canUse(worldIn, playerIn, handIn);
        final boolean submergedUsage = submergedUsageRule.canUse(worldIn, playerIn, handIn);
        final boolean swimmingUsage = swimmingUsageRule.canUse(worldIn, playerIn, handIn);

        // Cancel the explosive throw if any usage restrictions apply.
        if(!elytraUsage || !sprintingUsage || !submergedUsage || !swimmingUsage)
        {
            return new ActionResult<>(ActionResultType.FAIL, itemStack);
        }

        // Only throw on the server.
        if(worldIn.field_72995_K) // isRemote
        {
            return new ActionResult<>(ActionResultType.FAIL, itemStack);
        }

        // Cancel the explosive throw if there is no flint and steel.
        if(!flintAndSteelStack.func_77973_b().equals(Items.field_151033_d)) // FLINT_AND_STEEL
        {
            return new ActionResult<>(ActionResultType.FAIL, itemStack);
        }

        // Decrement the flint and steel durability.
        flintAndSteelStack.func_222118_a(1, playerIn, (consumer) -> consumer.func_213334_d(Hand.OFF_HAND));

        // Keeps the damage value from going above the item's maximum damage.
        if(flintAndSteelStack.func_77952_i() >= flintAndSteelStack.func_77973_b().getMaxDamage(flintAndSteelStack))
            flintAndSteelStack.func_196085_b(flintAndSteelStack.func_77973_b().getMaxDamage(flintAndSteelStack));

        // Decrement the amount if not in creative mode.
        if(!playerIn.field_71075_bZ.field_75098_d)
            itemStack.func_190918_g(1);

        Entity entity = this.getExplosiveEntity(worldIn, playerIn);
        entity.func_70107_b(playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_());
        // Velocity is the look vector times ThrowStrength (0.0 to 2.0). Looking along +x with
        // strength 1.5 gives motion (1.5, 0, 0). A strength of 0 drops the entity with no motion.
        entity.func_213293_j(playerIn.func_70040_Z().field_72450_a * ModConfig.getModConfig("throwableexplosives-common").getDoubleValue("main.ThrowStrength").get(), playerIn.func_70040_Z().field_72448_b * ModConfig.getModConfig("throwableexplosives-common").getDoubleValue("main.ThrowStrength").get(), playerIn.func_70040_Z().field_72449_c * ModConfig.getModConfig("throwableexplosives-common").getDoubleValue("main.ThrowStrength").get());
        worldIn.func_217376_c(entity);

        // Pitch is random between 0.8 and 1.2.
        worldIn.func_184133_a(null, playerIn.func_233580_cy_(), SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, (field_77697_d.nextFloat() * 0.4F) + 0.8F); // Throw sound
        worldIn.func_217384_a(null, entity, SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F); // ENTITY_TNT_PRIMED

        // The cooldown covers every stack of this item. Its length comes from ThrowCooldown, from
        // 0 to 100 ticks.
        playerIn.func_184811_cZ().func_185145_a(this, ModConfig.getModConfig("throwableexplosives-common").getIntValue("main.ThrowCooldown").get()); // Throwing cooldown
        return new ActionResult<>(ActionResultType.SUCCESS, itemStack);
    }

    /**
     * A false result from any rule cancels the throw.
     */
    private static interface IUsageRule
    {
        public boolean canUse(World worldIn, PlayerEntity playerIn, Hand handIn);
    }

    private static final class ElytraUsageRule implements IUsageRule
    {
        @Override
        public boolean canUse(World worldIn, PlayerEntity playerIn, Hand handIn)
        {
            // Usage allowed if not flying an Elytra, or allowed by configuration.
            return !playerIn.func_184613_cA() || ModConfig.getModConfig("throwableexplosives-common").getBooleanValue("usage.Elytra").get();
        }
    }

    private static final class SprintingUsageRule implements IUsageRule
    {
        @Override 
        public boolean canUse(World worldIn, PlayerEntity playerIn, Hand handIn)
        {
            // Usage allowed if not sprinting, flying an Elytra, or allowed by configuration.
            return !playerIn.func_70051_ag() || playerIn.func_184613_cA() || ModConfig.getModConfig("throwableexplosives-common").getBooleanValue("usage.Sprinting").get();
        }
    }

    private static final class SubmergedUsageRule implements IUsageRule
    {
        @Override
        public boolean canUse(World worldIn, PlayerEntity playerIn, Hand handIn)
        {
            // Usage allowed if not submerged in water or lava, or allowed by configuration.
            return (!playerIn.func_208600_a(FluidTags.field_206959_a) && !playerIn.func_208600_a(FluidTags.field_206960_b) || ModConfig.getModConfig("throwableexplosives-common").getBooleanValue("usage.Submerged").get());
        }
    }

    private static final class SwimmingUsageRule implements IUsageRule
    {
        @Override
        public boolean canUse(World worldIn, PlayerEntity playerIn, Hand handIn)
        {
            // Usage allowed if not swimming, or allowed by configuration.
            return !playerIn.func_203007_ba() || ModConfig.getModConfig("throwableexplosives-common").getBooleanValue("usage.Swimming").get();
        }
    }
}
