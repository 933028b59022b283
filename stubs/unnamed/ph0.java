// Stands in for kotlinx.serialization's GeneratedSerializer under its minified names (a = deserialize, b = childSerializers, d = serialize, e = getDescriptor).
package unnamed;

public interface ph0 extends GeneratedSerializer {
    Object a(zz decoder);

    js0[] b();

    void d(cp0 encoder, Object value);

    c72 e();

    default Object deserialize(ValueDecoder decoder) {
        return a((zz) decoder);
    }

    default KSerializer[] childSerializers() {
        return b();
    }

    default void serialize(StructureEncoder encoder, Object value) {
        d(encoder, value);
    }

    default SerialDescriptor getDescriptor() {
        return (SerialDescriptor) e();
    }
}
