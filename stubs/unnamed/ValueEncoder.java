// Stands in for kotlinx.serialization's Encoder (the part DoubleSerializer names).
package unnamed;

public interface ValueEncoder {
    void encodeDouble(double value);
}
