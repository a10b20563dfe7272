// Stand-in for Minecraft's CollisionContext (stubs/): who asks for a shape; the stand-in only has the empty one.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
	static CollisionContext m_82749_() {
		return new CollisionContext() {
		};
	}
}
