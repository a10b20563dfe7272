// Stand-in for DataFixerUpper's Type (stubs/): only named by BlockEntityType.Builder.m_58966_, which ignores it.
package com.mojang.datafixers.types;

public interface Type<A> {
}
