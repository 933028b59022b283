// Stands in for Compose runtime's CompositionLocalProvider(value, content).
package unnamed;

public final class Providers {
    public static void provide(ProvidedValue value, Slot content, UiComposer composer, int changed) {
        composer.startProviders(new LocalKey[] {value.local}, new Object[] {value.value});
        content.invoke(composer, changed >> 3 & 0xe);
        composer.endProviders();
    }
}
