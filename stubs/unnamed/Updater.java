// Stands in for Compose runtime's Updater: I is set (apply a setter to the current node when the value is new), D the hook after the key hash;
// N is a Room internal's check of the tracker it is given (it holds); and for lifecycle-viewmodel-compose's
// viewModel(modelClass, owner, factory, extras) (P), under the default key.
package unnamed;

import java.util.Objects;

public final class Updater {
    public static void I(ComposeUiNodeSetter setter, UiComposer composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void D(UiComposer composer) {
    }

    /** A node's update request (the stand-in redraws every pass, so nothing more is needed). */
    public static void B(UpdatableModifierNode node) {
    }

    public static ViewModelBase P(kotlin.reflect.KClass modelClass, ViewModelStoreOwner owner, ModelFactory factory, CreationParams extras, UiComposer composer) {
        Class javaClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass);
        return new ViewModelProvider(owner.f(), factory, extras).j(KotlinReflection.a(javaClass), "androidx.lifecycle.ViewModelProvider.DefaultKey:" + javaClass.getName());
    }

    public static void N(Object tracker) {
    }
}
