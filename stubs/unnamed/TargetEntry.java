// Stands in for a pending press interaction of Compose foundation (opaque).
package unnamed;

public final class TargetEntry {
}
