// Stands in for Compose foundation's Indication (minified), the value of StoreKeys' local.
package unnamed;

public interface Indication {
}
