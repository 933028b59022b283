/*
 * Captures a sheet's modifier, colors, typography, shapes, alignment, arrangement, density,
 * enabled flag, insets and content at construction and forwards them with the composer to
 * Aggregates.render. The trailing int constructor argument is not stored. The changed argument
 * passed to invoke only needs to be an Integer; it is not forwarded, and render instead gets flags
 * computed by UiKit.changedFlags from a constant.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SheetContent implements ContentFunction {
    public final InsetSpec insets;
    public final boolean enabled;
    public final DensitySpec density;
    public final ArrangeSpec arrangement;
    public final AlignSpec alignment;
    public final ShapeSet shapes;
    public final TypeSet typography;
    public final ColorSet colors;
    public final ModifierSpec modifier;
    public final Function1 content;

    public SheetContent(ModifierSpec modifierSpec, ColorSet colorSet, TypeSet typeSet, ShapeSet shapeSet, AlignSpec alignSpec, ArrangeSpec arrangeSpec, DensitySpec densitySpec, boolean enabled, InsetSpec insetSpec, Function1 content, int i) {
        this.modifier = modifierSpec;
        this.colors = colorSet;
        this.typography = typeSet;
        this.shapes = shapeSet;
        this.alignment = alignSpec;
        this.arrangement = arrangeSpec;
        this.density = densitySpec;
        this.enabled = enabled;
        this.insets = insetSpec;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        CompiledComposer composer = (CompiledComposer) composerArg;
        ((Integer) changedArg).getClass();
        Aggregates.render(this.modifier, this.colors, this.typography, this.shapes, this.alignment, this.arrangement, this.density, this.enabled, this.insets, this.content, composer, UiKit.changedFlags(1769473));
        return UnitObject.INSTANCE;
    }
}
