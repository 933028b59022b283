// Stands in for Compose foundation's text context menu presenter (minified), the value of the local lj2.a: shows a
// menu, asking position for where it opens.
package unnamed;

public interface kj2 {
    void a(zf0 position);
}
