// Stands in for a merged Function2 of Compose ui's Composer.materialize (kind 6): the fold step that puts each
// element on the chain, a ComposedModifier as the modifier its factory makes (itself materialized).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ElementMaterializer implements Function2 {
    private final UiComposer composer;

    public ElementMaterializer(UiComposer composer, byte kind) {
        this.composer = composer;
    }

    @Override
    public Object invoke(Object chain, Object element) {
        UiModifier next = (UiModifier) element;
        if (element instanceof ComposedModifier) {
            UiModifier made = (UiModifier) ((ComposedModifier) element).factory.invoke(EmptyModifier.INSTANCE, composer, 0);
            next = ComposeUtils.rememberRetained(composer, made);
        }
        return ((UiModifier) chain).then(next);
    }
}
