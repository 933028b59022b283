// Stands in for androidx.exifinterface's ExifInterface, handing on to android.media.ExifInterface.
package unnamed;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public final class ExifReader {
    /** android.media.ExifInterface gives values already read in the file's byte order, so none is kept. */
    public final Object byteOrder = null;
    private final ExifInterface exif;

    public ExifReader(InputStream stream) throws IOException {
        this.exif = new ExifInterface(stream);
    }

    /** The tag's entry, or null when the image has none. */
    public ExifEntry getAttribute(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new ExifEntry(value);
    }
}
