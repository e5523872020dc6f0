/*
 * Holds named configurations built on a Forge config spec and a NightConfig TOML file. A
 * subclass's read() defines values on the shared builder and passes each one to addConfigValue,
 * which stores it by its dotted path. init() then builds the spec, loads the file into it and
 * reformats the file. A static name map lets item code fetch a value by configuration name and
 * path, for example getDoubleValue("main.ThrowStrength"). The lookups return null for an unknown
 * name or path, and configSpec and configFile stay null until init runs.
 */
package alnetro.throwableexplosives.util.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

import alnetro.throwableexplosives.util.FileFormatter;

public abstract class ModConfig
{
    /**
     * Shared by all instances. Registering an existing name replaces the earlier entry.
     */
    private static final HashMap<String, ModConfig> configurations = new HashMap<String, ModConfig>();

    protected final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

    private final HashMap<String, ForgeConfigSpec.IntValue> valuesInt = new HashMap<String, ForgeConfigSpec.IntValue>();
    private final HashMap<String, ForgeConfigSpec.DoubleValue> valuesDouble = new HashMap<String, ForgeConfigSpec.DoubleValue>();
    private final HashMap<String, ForgeConfigSpec.BooleanValue> valuesBoolean = new HashMap<String, ForgeConfigSpec.BooleanValue>();
    private final HashMap<String, ForgeConfigSpec.ConfigValue<List<String>>> valuesStringList = new HashMap<String, ForgeConfigSpec.ConfigValue<List<String>>>();

    protected final File file;
    /**
     * Records whether the file existed when this object was built, before init can create or
     * rewrite it.
     */
    protected final boolean existed;

    protected ForgeConfigSpec configSpec;
    protected CommentedFileConfig configFile;

    public ModConfig(File file, net.minecraftforge.fml.config.ModConfig.Type type)
    {
        this.file = file;
        this.existed = file.exists();
    }

    // Get a registered configuration by name.
    public static final ModConfig getModConfig(String name)
    {
        return configurations.get(name);
    }

    // Register a configuration by name to allow other classes to read it.
    public static final void registerModConfig(String name, ModConfig config)
    {
        configurations.put(name, config);
    }

    // Define the configuration values.
    protected abstract void read();

    // Initialize the configuration.
    public final ModConfig init()
    {
        // Define the configuration values.
        read();

        // Build the configuration.
        this.configSpec = this.builder.build();
        // sync makes loading and saving blocking, autosave writes changes back, and
        // preserveInsertionOrder keeps keys in definition order. REPLACE overwrites the file
        // instead of appending to it.
        this.configFile = CommentedFileConfig.builder(this.file).sync().autosave().preserveInsertionOrder().writingMode(WritingMode.REPLACE).build();
        this.configFile.load();
        // Binding the loaded file to the spec lets Forge correct entries that are missing or out
        // of range to their defined values, so get() then returns values within range.
        this.configSpec.setConfig(this.configFile);
        // Reformatting runs last so that it rewrites the file after any corrections have been
        // saved.
        new FileFormatter.TOML().format(this.file);

        return this;
    }

    // Add the given configuration value to the configuration.
    public final void addConfigValue(ForgeConfigSpec.IntValue value)
    {
        // Builder paths are split on dots, so "main.ThrowCooldown" becomes the path [main,
        // ThrowCooldown]. Joining the path again gives "main.ThrowCooldown", the key that the
        // getters expect.
        this.valuesInt.put(String.join(".", value.getPath()), value);
    }

    public final void addConfigValue(ForgeConfigSpec.DoubleValue value)
    {
        this.valuesDouble.put(String.join(".", value.getPath()), value);
    }

    public final void addConfigValue(ForgeConfigSpec.BooleanValue value)
    {
        this.valuesBoolean.put(String.join(".", value.getPath()), value);
    }

    public final void addConfigValue(ForgeConfigSpec.ConfigValue<List<String>> value)
    {
        this.valuesStringList.put(String.join(".", value.getPath()), value);
    }

    // Get a configuration value from its path.
    public final ForgeConfigSpec.IntValue getIntValue(String path)
    {
        return this.valuesInt.get(path);
    }

    public final ForgeConfigSpec.DoubleValue getDoubleValue(String path)
    {
        return this.valuesDouble.get(path);
    }

    public final ForgeConfigSpec.BooleanValue getBooleanValue(String path)
    {
        return this.valuesBoolean.get(path);
    }

    public final ForgeConfigSpec.ConfigValue<List<String>> getStringListValue(String path)
    {
        return this.valuesStringList.get(path);
    }

    // Getters
    public final ForgeConfigSpec getConfigSpec() { return this.configSpec; }

    public final CommentedFileConfig getConfigFile() { return this.configFile; }

    public final File getFile() { return this.file; }
}
