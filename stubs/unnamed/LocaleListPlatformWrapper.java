// Stands in for androidx.core's LocaleList platform wrapper: it holds an android.os.LocaleList.
package unnamed;

import android.os.LocaleList;

public final class LocaleListPlatformWrapper {
    public final LocaleList a;

    public LocaleListPlatformWrapper(LocaleList a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListPlatformWrapper && a.equals(((LocaleListPlatformWrapper) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
