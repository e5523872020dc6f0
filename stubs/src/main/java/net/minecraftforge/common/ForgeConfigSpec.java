// Stand-in for Forge's config spec; NightConfig's ConfigSpec checks the values.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.FileConfig;

public class ForgeConfigSpec
{
    private final ConfigSpec spec;
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ForgeConfigSpec(ConfigSpec spec, List<ConfigValue<?>> values) { this.spec = spec; this.values = values; }

    public void setConfig(CommentedConfig config)
    {
        // Set every missing, mistyped or out-of-range value to its default.
        this.spec.correct(config);

        // Write the values again in the order they were defined, each under its comment.
        Config corrected = Config.copy(config);
        config.clear();
        for(ConfigValue<?> value : this.values)
        {
            config.set(value.path, corrected.get(value.path));
            config.setComment(value.path, value.comment);
        }
        this.config = config;
        if(config instanceof FileConfig)
            ((FileConfig) config).save();
    }

    public static class Builder
    {
        private final ConfigSpec spec = new ConfigSpec();
        private final LinkedHashMap<List<String>, ConfigValue<?>> values = new LinkedHashMap<>();
        private String comment;

        public Builder comment(String comment) { this.comment = comment; return this; }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) { this.spec.defineInRange(path, defaultValue, min, max); return add(new IntValue(path)); }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { this.spec.defineInRange(path, defaultValue, min, max); return add(new DoubleValue(path)); }

        public BooleanValue define(String path, boolean defaultValue) { this.spec.define(path, defaultValue); return add(new BooleanValue(path)); }

        public <T> ConfigValue<T> define(String path, T defaultValue)
        {
            // Any list stands for a list; other values must be of the default's class.
            this.spec.define(path, defaultValue, value -> value instanceof List ? defaultValue instanceof List : defaultValue.getClass().isInstance(value));
            return add(new ConfigValue<T>(path));
        }

        private <V extends ConfigValue<?>> V add(V value)
        {
            // The value takes the pending comment, and the place of an earlier value at its path.
            value.comment = this.comment;
            this.comment = null;
            this.values.put(value.path, value);
            return value;
        }

        public ForgeConfigSpec build()
        {
            // Every value reads the config bound to the spec built last.
            ForgeConfigSpec built = new ForgeConfigSpec(this.spec, new ArrayList<>(this.values.values()));
            this.values.values().forEach(value -> value.spec = built);
            return built;
        }
    }

    public static class ConfigValue<T>
    {
        final List<String> path;
        String comment;
        ForgeConfigSpec spec;

        ConfigValue(String path) { this.path = Arrays.asList(path.split("\\.")); }

        public List<String> getPath() { return this.path; }

        public T get() { return this.spec.config.get(this.path); }
    }

    public static class IntValue extends ConfigValue<Integer> { IntValue(String path) { super(path); } }

    public static class DoubleValue extends ConfigValue<Double> { DoubleValue(String path) { super(path); } }

    public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(String path) { super(path); } }
}
