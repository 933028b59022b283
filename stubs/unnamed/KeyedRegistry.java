// Stands in for a remembered map holder of unknown library origin that IconProvider's initialisers make (opaque).
package unnamed;

import java.util.Map;

public final class KeyedRegistry {
    public final Map map;

    public KeyedRegistry(Map map) {
        this.map = map;
    }
}
