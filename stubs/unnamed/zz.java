// Stands in for kotlinx.serialization's Decoder under its minified names (C = beginStructure, a = decodeLong).
package unnamed;

public interface zz extends ValueDecoder {
    default pr C(c72 descriptor) {
        return beginStructure(descriptor);
    }

    default long a() {
        return decodeLong();
    }
}
