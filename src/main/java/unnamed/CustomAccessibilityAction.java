/*
 * Pairs a label with an action. Equality compares labels by value and actions by identity.
 */
package unnamed;

public final class CustomAccessibilityAction {
    public final String label;
    public final Producer action;

    public CustomAccessibilityAction(String label, Producer action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CustomAccessibilityAction)) return false;
        CustomAccessibilityAction action = (CustomAccessibilityAction) other;
        String label = action.label;
        if (!KeyBindingMap.areEqual(this.label, label)) return false;
        // Two distinct but equivalent action objects make the values unequal.
        if (this.action != action.action) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The label must be non-null or this throws. The hash is the label hash times 31 plus the
        // action hash.
        int hash = this.label.hashCode();
        return this.action.hashCode() + hash * 31;
    }

    @Override
    public final String toString() {
        return "CustomAccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
