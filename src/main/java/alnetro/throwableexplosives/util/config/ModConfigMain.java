/*
 * Defines the common configuration. When init calls read(), Common declares a throw cooldown from
 * 0 to 100 with a default of 10. It also declares a throw strength from 0.0 to 2.0 with a default
 * of 1.0. Four switches, all defaulting to true, allow throwing while using an Elytra, sprinting,
 * submerged or swimming.
 */
package alnetro.throwableexplosives.util.config;

import java.io.File;

public abstract class ModConfigMain extends ModConfig
{
    public ModConfigMain(File file, net.minecraftforge.fml.config.ModConfig.Type type)
    {
        super(file, type);
    }

    public static final class Common extends ModConfigMain
    {
        public Common(File file)
        {
            super(file, net.minecraftforge.fml.config.ModConfig.Type.COMMON);
        }
        
        @Override
        protected void read()
        {
            // Each define call adds the entry to the inherited builder and returns its value
            // handle, which is then registered under its dotted path.
            this.addConfigValue(this.builder
                .comment("The player's cooldown between throwing.")
                .defineInRange("main.ThrowCooldown", 10, 0, 100)); // 10

            // Multiplies each component of the player's look vector, so 2.0 doubles the launch
            // velocity and 0.0 drops the entity in place.
            this.addConfigValue(this.builder
                .comment("The player's throwing strength.")
                .defineInRange("main.ThrowStrength", 1.00d, 0.00d, 2.00d)); // (1.00)
            
            this.addConfigValue(this.builder
                .comment("Whether explosives can be thrown while using an Elytra.")
                .define("usage.Elytra", true)); // true

            this.addConfigValue(this.builder
                .comment("Whether explosives can be thrown while sprinting.")
                .define("usage.Sprinting", true)); // true

            this.addConfigValue(this.builder
                .comment("Whether explosives can be thrown while submerged in liquid.")
                .define("usage.Submerged", true)); // true

            this.addConfigValue(this.builder
                .comment("Whether explosives can be thrown while swimming.")
                .define("usage.Swimming", true)); // true
        }
    }
}
