// Stands in for kotlinx.serialization's StringSerializer under its minified name.
package unnamed;

public interface kf2 extends js0 {
    kf2 a = StringSerializer.INSTANCE;
}
