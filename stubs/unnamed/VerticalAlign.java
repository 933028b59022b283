// Stands in for Compose ui's Alignment.Vertical under ComposeUtils' name.
package unnamed;

public interface VerticalAlign extends AlignmentVertical {
}
