// Stands in for Compose ui's LocalPinnableContainer.
package unnamed;

public final class PinnableLocals {
    public static final LocalKey LOCAL = new ThemeLocal((Object) null);
}
