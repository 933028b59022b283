// Stands in for Compose ui's Alignment.Vertical under its minified name.
package unnamed;

public interface AlignmentVertical {
}
