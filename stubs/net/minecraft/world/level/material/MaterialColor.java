// Stand-in for Minecraft's MaterialColor (stubs/): map colours are not drawn by the stand-in, so these are only names.
package net.minecraft.world.level.material;

public final class MaterialColor {
	public static final MaterialColor f_76398_ = new MaterialColor();
	public static final MaterialColor f_76404_ = new MaterialColor();
	public static final MaterialColor f_76409_ = new MaterialColor();
	public static final MaterialColor f_76410_ = new MaterialColor();

	private MaterialColor() {
	}
}
