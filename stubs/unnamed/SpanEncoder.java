// Stands in for Compose ui's clipboard EncodeHelper: writes a span style's fields into a Parcel (parcel).
package unnamed;

import android.os.Parcel;

public final class SpanEncoder {
    public Object parcel;

    public SpanEncoder(byte kind, boolean unused) {
    }

    public void writeByte(byte value) {
        ((Parcel) parcel).writeByte(value);
    }

    public void writeFloat(float value) {
        ((Parcel) parcel).writeFloat(value);
    }

    /** A type byte (0 unspecified, 1 sp, 2 em), then the value unless unspecified. */
    public void writeTextUnit(long unit) {
        byte type = (byte) (unit >>> 32);
        writeByte(type);
        if (type != 0) {
            writeFloat(Float.intBitsToFloat((int) unit));
        }
    }
}
