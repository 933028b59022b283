// Stands in for a remembered state holder of unknown library origin that IconProvider's initialisers make (opaque).
package unnamed;

public final class DefaultEntry {
}
