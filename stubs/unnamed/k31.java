// Stands in for kotlinx.serialization's LongSerializer under its minified name.
package unnamed;

public interface k31 extends js0 {
    k31 a = LongSerializer.INSTANCE;
}
