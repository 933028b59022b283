// Stands in for androidx.core's LocaleList platform wrapper: it holds an android.os.LocaleList.
package unnamed;

import android.os.LocaleList;

public final class s21 {
    public final LocaleList a;

    public s21(LocaleList a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s21 && a.equals(((s21) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
