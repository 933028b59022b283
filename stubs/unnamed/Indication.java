// Stands in for Compose foundation's Indication, the value of StoreKeys' local.
package unnamed;

public interface Indication {
}
