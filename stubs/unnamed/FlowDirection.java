// Stands in for Compose ui-unit's LayoutDirection (WritingDirection in the Kotlin files).
package unnamed;

public enum FlowDirection {
    Ltr,
    Rtl
}
