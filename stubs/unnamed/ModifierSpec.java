// Stands in for Compose ui's Modifier as the lazy list of SheetContent takes it.
package unnamed;

public interface ModifierSpec extends UiModifier {
}
