// Stands in for Compose ui's ContentDrawScope: P0 draws the node's content.
package unnamed;

public interface ContentDrawScope {
    void P0();
}
