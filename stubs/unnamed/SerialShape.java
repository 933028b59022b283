// Stands in for kotlinx.serialization's SerialDescriptor (the name DoubleSerializer returns); every descriptor here is one.
package unnamed;

public interface SerialShape extends SerialDescriptor {}
