// Stands in for the kotlinx.coroutines internals that shareIn, combine, map, distinctUntilChanged and flowOn
// inline into the app (SharingConfig, launchSharing, ReadonlySharedFlow, StartedWhileSubscribed, the NO_VALUE
// symbol, the combined and mapped flows), under the names the app uses, on the public kotlinx API.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/** The scope a shared flow's collector runs in. */
class ParentScope(override val coroutineContext: CoroutineContext) : CoroutineScope

/** The context (a dispatcher, no job) that a shared flow's upstream runs in. */
class ExecutionScope(@JvmField val context: CoroutineContext)

/** The context a sharing collector is launched with. */
class LaunchScope(@JvmField val context: CoroutineContext)

/**
 * What a shared flow's buffer does when it is full; also Compose's MutatorMutex under the same name (LayoutHostNode):
 * mutations take turns.
 */
class Dispatcher(@JvmField val overflow: BufferOverflow) {
    private val mutex = kotlinx.coroutines.sync.Mutex()

    constructor() : this(BufferOverflow.SUSPEND)

    suspend fun <R> mutate(priority: DragPriority, block: suspend () -> R): R {
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock()
        }
    }
}

/** A marker value; [StructureEncoder.DEFAULT_CHANNEL] is kotlinx's NO_VALUE, "no initial value". */
class ChannelFactory(private val name: String) {
    override fun toString() = name

    companion object {
        /** Channel(capacity) with its defaults (-1 is CONFLATED), under the same merged name. */
        @JvmStatic
        fun create(capacity: Int, defaults: Int, onBufferOverflow: Any?): kotlinx.coroutines.channels.Channel<Any?> =
            kotlinx.coroutines.channels.Channel(capacity)
    }
}

/** How a sharing collector starts. */
enum class StartMode(@JvmField val start: CoroutineStart) {
    DEFAULT(CoroutineStart.DEFAULT),
    UNDISPATCHED(CoroutineStart.UNDISPATCHED),
}

/** SharingStarted.WhileSubscribed: shares while there are subscribers and [stopTimeoutMillis] after the last. */
class SharingTimeout(stopTimeoutMillis: Long, replayExpirationMillis: Long) :
    SharingStarted by SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)

object SharingDefaults {
    /** SharingStarted.Eagerly. */
    @JvmField
    val NO_TIMEOUT: SharingStarted = SharingStarted.Eagerly
}

/** A sharing's upstream with its buffer and context (kotlinx's SharingConfig). */
class PipelineParts(
    @JvmField val initialFlow: Flow<Any?>,
    @JvmField val producer: Int,
    @JvmField val dispatcher: Dispatcher,
    @JvmField val scope: LaunchScope,
)

object SharingSupport {
    /** The sharing of [flow] with a replay of one: a default buffer of 64 in all, suspending when full. */
    @JvmStatic
    fun split(flow: Flow<Any?>): PipelineParts = PipelineParts(flow, 63, Dispatcher(BufferOverflow.SUSPEND), LaunchScope(EmptyCoroutineContext))
}

/** The shared flow a sharing collector emits into. */
class SharedQueue(flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow

/** A shared flow as its subscribers see it, with the job that feeds it. */
class ResellState(shared: SharedFlow<Any?>, @JvmField val job: Job) : SharedFlow<Any?> by shared

/** Collects [upstream] into [shared] while [started] commands it (kotlinx's launchSharing). */
class CollectorBlock(
    private val started: SharingStarted,
    private val upstream: Flow<Any?>,
    private val shared: SharedQueue,
    private val initial: Any?,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        started.command(shared.subscriptionCount).distinctUntilChanged().collectLatest {
            when (it) {
                SharingCommand.START -> upstream.collect(shared)
                SharingCommand.STOP -> {}
                SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                    if (initial === StructureEncoder.DEFAULT_CHANNEL) shared.resetReplayCache() else shared.tryEmit(initial)
            }
        }
    }
}

/** The five flows combined by [transform], the compiled form of a suspend function of five arguments. */
class OpenContextFlow(flows: Array<Flow<Any?>>, transform: Function6<Any?, Any?, Any?, Any?, Any?, Continuation<Any?>, Any?>, kind: Byte) :
    Flow<Any?> by combine(flows[0], flows[1], flows[2], flows[3], flows[4], { a, b, c, d, e ->
        suspendCoroutineUninterceptedOrReturn { transform(a, b, c, d, e, it) }
    })

object ContextHelper {
    /** The flow without repeats (distinctUntilChanged). */
    @JvmStatic
    fun asFlow(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    @JvmStatic
    fun launch(scope: CoroutineScope, context: LaunchScope, start: StartMode, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context.context, start.start, block)
}

object Flows {
    /** Compose runtime's currentCompositeKeyHash, merged into this holder. */
    @JvmStatic
    fun currentKeyHash(composer: UiComposer): Int = java.lang.Long.hashCode(composer.compoundKeyHash)

    /** The flow's upstream run in [scope]'s context (flowOn). */
    @JvmStatic
    fun stateIn(flow: Flow<Any?>, scope: ExecutionScope): Flow<Any?> = flow.flowOn(scope.context)
}
