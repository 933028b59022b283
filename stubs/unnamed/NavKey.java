// Stands in for navigation3's NavKey: a back-stack route.
package unnamed;

public interface NavKey {}
