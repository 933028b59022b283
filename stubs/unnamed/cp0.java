// Stands in for kotlinx.serialization's Encoder and CompositeEncoder under their minified names; StructureEncoder maps them.
package unnamed;

public interface cp0 {
    cp0 j(c72 descriptor);

    void G(c72 descriptor, int index, String value);

    boolean R(c72 descriptor);

    void B(c72 descriptor, int index, js0 serializer, Object value);

    void s(c72 descriptor, int index);

    void z(long value);

    void H(c72 descriptor);

    cp0 w(c72 descriptor, int index);
}
