// Stands in for kotlinx.serialization's Encoder and CompositeEncoder; StructureEncoder maps them.
// e is the app's screen scaffold (AppScaffold) under the Kotlin files' name of the same merged holder; h is kotlinx.coroutines'
// CLOSED segment marker.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface SerialEncoder {
    Object h = new Object();

    SerialEncoder j(SerialDescriptorBase descriptor);

    void G(SerialDescriptorBase descriptor, int index, String value);

    boolean R(SerialDescriptorBase descriptor);

    void B(SerialDescriptorBase descriptor, int index, KotlinxSerializer serializer, Object value);

    void s(SerialDescriptorBase descriptor, int index);

    void z(long value);

    void H(SerialDescriptorBase descriptor);

    SerialEncoder w(SerialDescriptorBase descriptor, int index);

    /** The app's scaffold: title, back, navigation icon, subtitle, two slots, actions, a slot, the list content. */
    static void e(String title, Function0 onBack, Object navigationIcon, String subtitle, Object slot1, Object slot2, Object actions,
            Object slot3, Function1 content, UiComposer composer, int changed, int defaults) {
        AppScaffold.show(title, subtitle, actions, content, composer);
    }
}
