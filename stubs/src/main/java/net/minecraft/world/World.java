// Stand-in for the game's world: it keeps the entities added and the sounds played.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World
{
    public final boolean field_72995_K;
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Float> pitches = new ArrayList<>();

    public World(boolean isRemote) { this.field_72995_K = isRemote; }

    public boolean func_217376_c(Entity entity) { return this.entities.add(entity); }

    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) { this.sounds.add(sound); this.pitches.add(pitch); }

    /**
     * Records the sound with a null position; the game plays it at the entity instead.
     */
    public void func_217384_a(PlayerEntity player, Entity entity, SoundEvent sound, SoundCategory category, float volume, float pitch) { func_184133_a(player, null, sound, category, volume, pitch); }
}
