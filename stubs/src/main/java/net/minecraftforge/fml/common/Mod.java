// Stand-in for Forge's marks on a mod class and on its event subscribers.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod
{
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    public @interface EventBusSubscriber
    {
        Bus bus();

        public enum Bus { MOD }
    }
}
