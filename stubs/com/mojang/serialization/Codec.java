// Stand-in for DataFixerUpper's Codec (stubs/): an empty marker; the stand-in reads no data through codecs.
package com.mojang.serialization;

public interface Codec<A> {
}
