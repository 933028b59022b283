package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Outlined helpers shared by the compiled files. As a class it is also a view-model store owner
 * (ScopedHost extends it).
 */
public abstract class CoroutineUtil implements ViewModelStoreOwner {
    public abstract ValueStore getValueStore();

    @Override
    public final ValueStore f() {
        return getValueStore();
    }

    /** flow.collect(collector), called with an explicit continuation. */
    public static Object collectFlow(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    /** Whether the job of context (if any) is active. */
    public static boolean isActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    /** An index counted past Integer.MAX_VALUE. */
    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * Throws IllegalArgumentException naming each element whose bit is set in required and not in
     * seen (kotlinx.serialization's MissingFieldException).
     */
    public static void missingFields(int seen, int required, SerialDescriptor descriptor) {
        List<String> missing = new ArrayList<>();
        int absent = required & ~seen;
        for (int i = 0; i < 32; i++) {
            if ((absent & (1 << i)) != 0) {
                missing.add(descriptor.getElementName(i));
            }
        }
        throw new IllegalArgumentException("Fields " + missing + " are required for type with serial name '"
                + descriptor.getSerialName() + "', but they were missing");
    }

    /** rememberComposableLambda (Compose runtime): the lambda is kept in composition, its block updated. */
    public static ComposableLambda composableLambda(int key, Object block, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerCompanion.a) {
            remembered = new ComposableLambdaImpl(key, true, block);
            composer.updateRememberedValue(remembered);
        }
        ComposableLambdaImpl lambda = (ComposableLambdaImpl) remembered;
        lambda.block = block;
        return lambda;
    }

    public static ComposableLambda lambdaBlock(int key, Object block, UiComposer composer) {
        return composableLambda(key, block, composer);
    }

    /** A date as the app shows it (TextFormats.date). */
    public static String formatDate(java.time.LocalDate date, UiComposer composer) {
        return TextFormats.date(date, composer);
    }
}
