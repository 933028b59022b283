// Stands in for Compose ui's ClipEntry: the ClipData it carries.
package unnamed;

import android.content.ClipData;

public final class ClipHolder {
    public final ClipData clipData;

    public ClipHolder(ClipData clipData) {
        this.clipData = clipData;
    }
}
