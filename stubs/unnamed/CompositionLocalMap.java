// Stands in for Compose runtime's CompositionLocalMap under its minified name.
package unnamed;

public interface CompositionLocalMap extends LocalMap {
}
