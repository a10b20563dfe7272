// Stand-in for Minecraft's Material (stubs/): nothing in the stand-in reads a material, so these are only names.
package net.minecraft.world.level.material;

public final class Material {
	public static final Material f_76296_ = new Material();
	public static final Material f_76275_ = new Material();
	public static final Material f_76278_ = new Material();
	public static final Material f_76279_ = new Material();
	public static final Material f_76305_ = new Material();
	public static final Material f_76307_ = new Material();

	private Material() {
	}
}
