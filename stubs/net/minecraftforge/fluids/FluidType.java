// Stand-in for Forge's FluidType (stubs/): only the description id is kept; nothing in the stand-in reads
// density, viscosity, temperature or light.
package net.minecraftforge.fluids;

public class FluidType {
	private final String descriptionId;

	public FluidType(FluidType.Properties properties) {
		this.descriptionId = properties.descriptionId;
	}

	public String getDescriptionId() {
		return descriptionId;
	}

	public static final class Properties {
		private String descriptionId;

		private Properties() {
		}

		public static Properties create() {
			return new Properties();
		}

		public Properties descriptionId(String descriptionId) {
			this.descriptionId = descriptionId;
			return this;
		}

		public Properties density(int density) {
			return this;
		}

		public Properties viscosity(int viscosity) {
			return this;
		}

		public Properties temperature(int temperature) {
			return this;
		}

		public Properties lightLevel(int lightLevel) {
			return this;
		}
	}
}
