// Stand-in for Minecraft's Direction (stubs/): the six faces, their turns and the yaw they face.
package net.minecraft.core;

/**
 * Opposites flip the ordinal's lowest bit, so faces must stay declared in opposite pairs starting
 * at even ordinals.
 */
public enum Direction {
	DOWN(-1, 0, -1, 0), UP(-1, 0, 1, 0), NORTH(2, 0, 0, -1), SOUTH(0, 0, 0, 1), WEST(1, -1, 0, 0), EAST(3, 1, 0, 0);

	private static final Direction[] BY_2D = { SOUTH, WEST, NORTH, EAST };
	private final int data2d;
	final int stepX, stepY, stepZ;

	Direction(int data2d, int stepX, int stepY, int stepZ) {
		this.data2d = data2d;
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
	}

	public Direction m_122424_() {
		return values()[ordinal() ^ 1];
	}

	public Direction m_122427_() {
		return turn(1);
	}

	public Direction m_122428_() {
		return turn(3);
	}

	private Direction turn(int quarters) {
		if (data2d < 0)
			throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		return BY_2D[(data2d + quarters) & 3];
	}

	public static Direction m_122364_(double yRot) {
		return BY_2D[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
	}

	public int m_122416_() {
		return data2d;
	}
}
