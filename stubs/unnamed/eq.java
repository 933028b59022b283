// Stands in for Compose runtime's ComposableLambda under its minified name.
package unnamed;

public interface eq extends og0, pg0 {
}
