// Stands in for Compose material3's DropdownMenuItem (DropdownMenuItem.b): a clickable row of leading icon, text and trailing
// content; bit 5 of defaults leaves it enabled.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DropdownMenuItem {
    public static void b(ComposableLambdaBase text, Function0 onClick, UiModifier modifier, ComposableLambdaBase leadingIcon, ComposableLambdaBase trailingIcon, boolean enabled, Object colors,
            Object contentPadding, UiComposer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 32) != 0 || enabled;
        UiModifier clickable = (modifier == null ? EmptyModifier.INSTANCE : modifier).then(ViewModifier.clickable(onClick, isEnabled));
        UiNodes.emit(composer, RowMeasurePolicyFactory.a(new SpacedArrangement(12f, true, null), NodeSettersAndAlignments.r, composer, 0), clickable, () -> {
            if (leadingIcon != null) {
                leadingIcon.invoke(composer, 0);
            }
            text.invoke(composer, 0);
            if (trailingIcon != null) {
                trailingIcon.invoke(composer, 0);
            }
        });
    }
}
