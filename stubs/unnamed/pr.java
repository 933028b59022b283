// Stands in for kotlinx.serialization's CompositeDecoder under its minified names; CompositeDecoder maps them.
package unnamed;

public interface pr {
    int h(c72 descriptor);

    String o(c72 descriptor, int index);

    Object g(c72 descriptor, int index, js0 deserializer, Object previousValue);

    long B(c72 descriptor, int index);

    void r(c72 descriptor);

    zz b(c72 descriptor, int index);
}
