/*
 * Resolves string resources inside composition and draws a radio option row. Both stringResource
 * overloads take the Context from the composer and call getString. radioOption makes the whole row
 * tappable, and shows a checked or unchecked icon whose description and tint follow selected.
 */
package unnamed;

import android.content.Context;
import dev.sebpok.resellbook.staging.R;
import kotlin.jvm.functions.Function0;

/** String resources in composition (stringResource), and the app's radio option row. */
public final class ResourceTexts {
    public static String stringResource(int id, UiComposer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals.b)).getString(id);
    }

    public static String stringResource(int id, Object[] args, UiComposer composer) {
        // args fill the format placeholders of the string id.
        return ((Context) composer.consume(AndroidCompositionLocals.b)).getString(id, args);
    }

    /** One option of a single choice: a radio mark and the label; a tap selects it. */
    public static void radioOption(String label, boolean selected, Function0 onClick, UiModifier modifier, UiComposer composer, int changed) {
        // A null modifier falls back to EmptyModifierType.a; clickable is chained after it, so a
        // tap anywhere in the row calls onClick.
        UiModifier row = (modifier == null ? EmptyModifierType.a : modifier).then(ViewModifier.clickable(onClick, true));
        UiNodes.emit(composer, RowMeasurePolicyFactory.a(new SpacedArrangement(12.0F, true, null), NodeSettersAndAlignments.r, composer, 0), row, () -> {
            ThemeColors colors = ItemWidgets.colors(composer);
            // The icon's description switches between the selected and not selected strings, so
            // the mark's state is also available as text; the tint is accent when selected, muted
            // otherwise.
            MaterialIcon.a(selected ? RADIO_ON : RADIO_OFF, stringResource(selected ? R.string.inv_radio_selected : R.string.inv_radio_not_selected, composer),
                    FillAndSizeModifiers.l(EmptyModifierType.a, 20.0F), selected ? colors.accent.main : colors.muted.main, composer, 0, 0);
            ItemWidgets.text(label, null, Colors.UNSPECIFIED, ItemWidgets.typography(composer).body, 1, composer);
        });
    }

    /**
     * Both icons are created once, when the class loads, and shared by every row.
     */
    private static final VectorIcon RADIO_ON = Icons.create("RadioButtonChecked");
    private static final VectorIcon RADIO_OFF = Icons.create("RadioButtonUnchecked");
}
