// Stands in for Compose ui's Alignment.Horizontal under its minified name.
package unnamed;

public interface AlignmentHorizontal {
}
