// Stands in for Hilt's GeneratedComponentManager: c() gives the generated component.
package unnamed;

public interface GeneratedComponentManager {
    Object c();
}
