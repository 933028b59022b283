/*
 * Acts as one Function1 whose kind, fixed at construction, selects one of 29 small behaviours.
 * These include predicates over pointer types and text annotations, halving a float, reading
 * resources or a bring-into-view spec from a CompositionLocalMap, setting semantics properties,
 * running draw and dispose calls, and converting a value to a string. Many kinds simply return
 * UnitObject.INSTANCE or a constant, and any kind above 28 also returns unit.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

public final class TagMapper implements Function1 {

    /** Selects which of the grouped functions this instance performs. */
    public final byte kind;

    public TagMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object t) {
        UnitObject unit = UnitObject.INSTANCE;
        return switch (kind) {
            case 0     -> {
                PointerType item = (PointerType) t;
                // A null item gives true; only a non-null item whose a equals 2 gives false.
                yield !(item != null && item.a == 2);
            }
            // The argument must be a Float, so 3.0 gives 1.5; a null argument throws when it is
            // unboxed.
            case 1     -> (Float) t / 2.0F;
            case 2     -> Boolean.TRUE;
            case 3     -> Float.NaN;
            case 4     -> Boolean.TRUE;
            case 5     -> Boolean.TRUE;
            case 6     -> SemanticsConfigurationReader.x((SemanticsNode) t);
            case 7     -> (TagMapperCastTarget) t;
            case 8     -> {
                CompositionLocalMap node = (CompositionLocalMap) t;
                // The value read for AndroidCompositionLocals.a is discarded; only the Context
                // from AndroidCompositionLocals.b is used, to return its Resources.
                TextFormats.currentValueOf(node, AndroidCompositionLocals.a);
                yield ((Context) TextFormats.currentValueOf(node, AndroidCompositionLocals.b)).getResources();
            }
            case 9     -> SemanticsConfigurationReader.x((SemanticsNode) t);
            case 10    -> {
                ((SemanticsPropertyReceiver) t).a(SemanticsProperties.y, unit);
                yield unit;
            }
            case 11    -> unit;
            case 12    -> {
                ((SemanticsPropertyReceiver) t).a(SemanticsProperties.x, unit);
                yield unit;
            }
            case 13    -> unit;
            case 14    -> unit;
            // Returns true for any argument that is not an ExcludedTextAnnotation, including null,
            // because instanceof is false for null.
            case 15    -> !((TextAnnotation) t instanceof ExcludedTextAnnotation);
            case 16    -> {
                ClipAndDrawHelpers.G((ContentDrawScope) t);
                yield unit;
            }
            case 17    -> {
                ((ContentDrawScope) t).P0();
                yield unit;
            }
            case 18    -> unit;
            case 19    -> unit;
            case 20    -> {
                ((ComposeDisposable) t).a();
                yield unit;
            }
            case 21    -> unit;
            case 22    -> unit;
            case 23    -> {
                CompositionLocalMap node = (CompositionLocalMap) t;
                // Television devices report the leanback feature.
                boolean television = ((Context) TextFormats.currentValueOf(node, AndroidCompositionLocals.b)).getPackageManager()
                        .hasSystemFeature("android.software.leanback");
                // Devices with the leanback feature get PivotBringIntoViewSpec.b; all others get
                // DefaultBringIntoViewSpec.c.
                yield television ? PivotBringIntoViewSpec.b : DefaultBringIntoViewSpec.c;
            }
            case 24    -> {
                LiveRegionSemantics.h((SemanticsPropertyReceiver) t, 0);
                yield unit;
            }
            case 25    -> unit;
            case 26    -> {
                UpdatableModifierNode node = (UpdatableModifierNode) t;
                // Clears u before Updater.B runs, and this case always returns false.
                node.u = false;
                Updater.B(node);
                yield Boolean.FALSE;
            }
            // String.valueOf turns a null argument into "null" instead of throwing.
            case 27    -> String.valueOf(t);
            case 28    -> null;
            default    -> unit;
        };
    }
}
