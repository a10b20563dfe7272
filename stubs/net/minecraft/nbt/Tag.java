// Stand-in for Minecraft's Tag (stubs/): a compound or list value that can copy itself.
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}
