// Stands in for Compose runtime's CompositionLocalMap under PaintVariantFunction's name.
package unnamed;

public interface ContextHolder extends LocalsMap {
    /** CompositionLocalMap.Empty: no local provided. */
    ContextHolder DEFAULT = new LocalsMapImpl();
}
