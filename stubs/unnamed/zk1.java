// Stands in for Compose runtime's CompositionLocalMap under its minified name.
package unnamed;

public interface zk1 extends LocalMap {
}
