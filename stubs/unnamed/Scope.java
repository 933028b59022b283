// Stands in for a library type of unknown origin that dead code names (a static field of ComposeUtils).
package unnamed;

public final class Scope {
}
