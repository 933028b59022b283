// Stands in for a merged holder: clamp is kotlin.ranges' coerceIn; set and applyCompositeHash are Compose runtime's
// Updater.set and the key-hash hook; viewModel is lifecycle-viewmodel-compose's viewModel(class, owner, factory, extras).
package unnamed;

import kotlin.ranges.RangesKt;

public class Updaters {
    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static void set(Op setter, UiComposer composer, Object value) {
        Updater.I(setter, composer, value);
    }

    public static void applyCompositeHash(UiComposer composer) {
        Updater.D(composer);
    }

    /** The model of that class in the owner's store, made by the factory when missing (keyed by its class name). */
    public static ViewModelBase viewModel(ClassReference modelClass, StoreOwner owner, ModelFactory factory, ExtrasBag extras, UiComposer composer) {
        return new ViewModelProvider(owner.f(), factory, (CreationParams) extras).j(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.b());
    }
}
