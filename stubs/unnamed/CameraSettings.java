// Stands in for androidx.collection's MutableScatterMap as StateAction kind 0 reads it: its slots, control words and clear().
package unnamed;

public final class CameraSettings {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];

    public void clear() {
        elements = new Object[0];
        metadata = new long[0];
    }
}
