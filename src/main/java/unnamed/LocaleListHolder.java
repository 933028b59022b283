/*
 * Wraps a LocaleListPlatformWrapper; equality delegates to the wrapper's equals, while hashCode
 * and toString use its a field.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListHolder {

    public final LocaleListPlatformWrapper impl;

    static {
        // Builds an empty LocaleList once, when the class loads; the result is not kept.
        new LocaleList(new Locale[0]);
    }

    public LocaleListHolder(LocaleListPlatformWrapper impl) {
        this.impl = impl;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LocaleListHolder
                && impl.equals(((LocaleListHolder) other).impl);
    }

    @Override
    public final int hashCode() {
        return impl.a.hashCode();
    }

    @Override
    public final String toString() {
        return impl.a.toString();
    }
}
