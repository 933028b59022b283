// Stands in for Compose ui's materialize fold step (kind 6): a composed element is replaced by what its factory makes,
// itself materialized, inside a group keyed on the factory.
package unnamed;

public final class ElementMaterializer implements Callback2 {
    public final UiComposer composer;
    public final byte kind;

    public ElementMaterializer(UiComposer composer, byte kind) {
        this.composer = composer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        UiModifier next = (UiModifier) element;
        if (element instanceof ComposedModifier) {
            Callback3 factory = ((ComposedModifier) element).factory;
            composer.startReplaceGroup(factory.hashCode());
            next = ComposeUtils.rememberRetained(composer, (UiModifier) factory.invoke(EmptyModifier.INSTANCE, composer, 0));
            composer.end(false);
        }
        return ((UiModifier) accumulated).then(next);
    }
}
