// Stand-in for Minecraft's Registry (stubs/): only a marker for registry keys.
package net.minecraft.core;

public interface Registry<T> {
}
