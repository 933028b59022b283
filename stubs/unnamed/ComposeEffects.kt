// Stands in for Compose runtime's effects (LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope) and
// collectAsState. Coroutines run on the main thread's looper, in a scope that leaves with the composition.
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object Effects {
    /** The main thread as a coroutine dispatcher. */
    @JvmField
    val MAIN = Executor { Handler(Looper.getMainLooper()).post(it) }.asCoroutineDispatcher()

    /** A coroutine scope that is cancelled when its group leaves the composition. */
    private class CompositionScope : CoroutineScope, RememberObserver {
        override val coroutineContext: CoroutineContext = SupervisorJob() + MAIN

        override fun onRemembered() {}

        override fun onForgotten() {
            cancel()
        }
    }

    /** Runs block (a suspend CoroutineScope.() -> Unit) while it stays in the composition, again when key changes. */
    private class LaunchedTask(val block: Any) : RememberObserver {
        private val scope = CompositionScope()
        private var job: Job? = null

        @Suppress("UNCHECKED_CAST")
        override fun onRemembered() {
            job = scope.launch { (block as suspend CoroutineScope.() -> Unit).invoke(this) }
        }

        override fun onForgotten() {
            scope.onForgotten()
        }
    }

    /** Runs effect (a (DisposableEffectScope) -> DisposableEffectResult) when it enters, and its result's dispose when it leaves. */
    private class DisposableTask(val effect: Any) : RememberObserver {
        private var result: Any? = null

        @Suppress("UNCHECKED_CAST")
        override fun onRemembered() {
            result = (effect as (Any?) -> Any?).invoke(this)
        }

        override fun onForgotten() {
            (result as? DisposableResult)?.dispose()
        }
    }

    @JvmStatic
    fun launchedEffect(block: Any, composer: UiComposer, key: Any?) {
        composer.startReplaceGroup(-1288466761)
        val changed = composer.changed(key)
        val remembered = composer.rememberedValue()
        if (changed || remembered === ComposerCompanion.a) {
            composer.updateRememberedValue(LaunchedTask(block))
        }
        composer.end(false)
    }

    @JvmStatic
    fun disposableEffect(key: Any?, effect: Any, composer: UiComposer) {
        composer.startReplaceGroup(-1371986847)
        val changed = composer.changed(key)
        val remembered = composer.rememberedValue()
        if (changed || remembered === ComposerCompanion.a) {
            composer.updateRememberedValue(DisposableTask(effect))
        }
        composer.end(false)
    }

    /** Runs effect (a () -> Unit) after every pass. */
    @JvmStatic
    fun sideEffect(effect: Any, composer: UiComposer) {
        composer.afterPass(effect as () -> Any?)
    }

    /** createCompositionCoroutineScope: a scope for rememberCoroutineScope, which remembers it (and so cancels it when it leaves). */
    @JvmStatic
    fun createScope(composer: UiComposer): CoroutineScope = CompositionScope()
}

/** What a DisposableEffect's effect gives: dispose runs when it leaves the composition. */
fun interface DisposableResult {
    fun dispose()
}

object Conversions {
    /** A duration value in unit as milliseconds (kotlin.time's conversion), kept finite: see Durations.kt. */
    @JvmStatic
    fun toMillis(value: Long, unit: DurationScale): Long = unnamed.toMillis(value, unit)

    /** collectAsState: the flow's latest value (a StateFlow's current one to begin with), observed by composition. */
    @JvmStatic
    fun collectAsState(flow: Flow<*>, composer: UiComposer): ObservedState<Any?> {
        var remembered = composer.rememberedValue()
        if (remembered === ComposerCompanion.a) {
            remembered = SnapshotMutableStateImpl<Any?>((flow as? StateFlow<*>)?.value, SnapshotMutationPolicies.w as androidx.compose.runtime.SnapshotMutationPolicy<Any?>)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val state = remembered as SnapshotMutableStateImpl<Any?>
        val collect: suspend CoroutineScope.() -> Unit = { flow.collect { state.value = it } }
        Effects.launchedEffect(collect, composer, flow)
        return state
    }
}
