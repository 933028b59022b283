// Stands in for a Kotlin marker interface (such as KMappedMarker) that MarkerType extends.
package unnamed;

public interface MarkerBase {}
