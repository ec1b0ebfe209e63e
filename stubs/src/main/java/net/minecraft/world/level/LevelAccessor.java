// Stand-in for Minecraft: a level as the procedures see it.
package net.minecraft.world.level;

public interface LevelAccessor {
}
