/*
 * Implements one flow collector whose emit step, k, does one of seven jobs chosen by the kind
 * byte, with first, second and third holding that job's inputs under types that differ per kind.
 * Kinds 1 and 2 are suspending steps that keep their progress in a frame object and can be
 * resumed. Kind 6, built by the secondary constructor, and any other kind delegate to
 * CoroutineAndModifierHelpers.R. The remaining kinds run straight through: setting a
 * ProduceStateScope, pruning a list and a map against a transition's current state, routing after
 * a product save, and showing a snackbar for an export or import result.
 */
package unnamed

import android.content.res.Resources
import dev.sebpok.resellbook.staging.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.CoroutineScope

/**
 * Each kind reads first, second and third through unchecked casts, so an instance built with a
 * given kind must carry exactly the types that branch of k expects, or the cast fails when a value
 * arrives.
 */
class ImportResultNotifier(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Byte
) : CompiledFlowCollector {

    /**
     * Builds kind 6: first is the context, second is EffectLaunchers.L of that context, and third
     * wraps downstream in an UndispatchedContextEmit with null and 9; all three are handed to
     * CoroutineAndModifierHelpers.R on each value.
     */
    constructor(downstream: CompiledFlowCollector, context: CoroutineContext) : this(context, EffectLaunchers.L(context), UndispatchedContextEmit(downstream, null, 9), 6)

    /**
     * The order here is list, source, map, not the parameter order, because branch 3 casts first
     * as SnapshotStateList, second as Transition and third as MutableScatterMap.
     */
    constructor(source: Transition, list: SnapshotStateList, map: MutableScatterMap) : this(list, source, map, 3)

    /**
     * Returns COROUTINE_SUSPENDED when a suspending branch has to wait, null after one of the
     * throw helpers, and UnitObject.INSTANCE otherwise; only kinds 1, 2 and the delegating default
     * use continuation.
     */
    override fun k(value: Any?, continuation: Continuation<Any?>): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // Kind 0: a false value stores false without calling the lambda; a true value
                // calls the lambda held in the state third with the transition's a.g() and
                // d.getValue() and stores its Boolean.
                val enabled = value as Boolean
                val source = second as Transition
                (first as ProduceStateScope).setValue(
                    if (enabled) ((third as ComposeMutableState<*>).getValue() as (Any?, Any?) -> Any?).invoke(source.a.g(), source.d.getValue()) as Boolean
                    else false
                )
                return UnitObject.INSTANCE
            }
            1 -> {
                // skips values while the predicate holds, then forwards everything
                val downstream = second as CompiledFlowCollector
                val passed = first as BooleanRef
                val frame: CollectorEmitFrame
                // A frame with the sign bit of l set is this collector being resumed: the bit is
                // cleared so l again holds the plain state and that frame is reused; otherwise a
                // new frame wraps the caller's continuation.
                if (continuation is CollectorEmitFrame && (continuation.l and Int.MIN_VALUE) != 0) {
                    continuation.l -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = CollectorEmitFrame(this, continuation)
                }
                var item = value
                var outcome = frame.j
                // State 0 is a fresh value, state 2 a resume after the predicate suspended, and
                // states 1 and 3 resumes after downstream suspended, which leave nothing to do;
                // any other state throws.
                when (frame.l) {
                    0 -> {
                        ResultAndSpacerHelpers.E(outcome)
                        // Once passed.element is true, every later value goes downstream without running
                        // the predicate.
                        if (passed.element) {
                            // l is set before the downstream call so that, if it suspends,
                            // resuming lands in state 1 and ends instead of running the predicate
                            // again.
                            frame.i = null
                            frame.l = 1
                            if (downstream.k(value, frame) === suspended) {
                                return suspended
                            }
                            return UnitObject.INSTANCE
                        }
                        // The value is kept in frame.i because the predicate may suspend; state 2
                        // restores it as item before the outcome is checked.
                        frame.i = value
                        frame.l = 2
                        outcome = (third as SuspendPredicate).g(value, frame)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1, 3 -> {
                        ResultAndSpacerHelpers.E(outcome)
                        return UnitObject.INSTANCE
                    }
                    2 -> {
                        item = frame.i
                        ResultAndSpacerHelpers.E(outcome)
                    }
                    else -> {
                        StdlibThrowHelpers.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The first value that fails the predicate sets passed.element and is itself forwarded.
                if (!(outcome as Boolean)) {
                    passed.element = true
                    frame.i = null
                    frame.l = 3
                    if (downstream.k(item, frame) === suspended) {
                        return suspended
                    }
                }
                return UnitObject.INSTANCE
            }
            2 -> {
                // runs the block for each emitted set and forwards its result
                val frame: MappingEmitFrame
                // Same resumption test as kind 1, but on field j.
                if (continuation is MappingEmitFrame && (continuation.j and Int.MIN_VALUE) != 0) {
                    continuation.j -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = MappingEmitFrame(this, continuation)
                }
                var outcome = frame.i
                val downstream: CompiledFlowCollector
                when (frame.j) {
                    0 -> {
                        ResultAndSpacerHelpers.E(outcome)
                        downstream = first as CompiledFlowCollector
                        // downstream is kept in frame.k because HiltViewModelExtensions.K may suspend. State 1 reads it
                        // back.
                        frame.k = downstream
                        frame.j = 1
                        // Runs third against the database second with flags true and false; its
                        // result, or the value state 1 resumes with, is what goes downstream.
                        outcome = HiltViewModelExtensions.K(frame, third as (Any?) -> Any?, second as RoomDatabase, true, false)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        downstream = frame.k
                        ResultAndSpacerHelpers.E(outcome)
                    }
                    2 -> {
                        ResultAndSpacerHelpers.E(outcome)
                        return UnitObject.INSTANCE
                    }
                    else -> {
                        StdlibThrowHelpers.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // frame.k is cleared before the downstream emit, and state 2 only finishes, so a
                // resume after that emit never runs the block again.
                frame.k = null
                frame.j = 2
                if (downstream.k(outcome, frame) === suspended) {
                    return suspended
                }
                return UnitObject.INSTANCE
            }
            3 -> {
                // Kind 3: the key wraps the transition's current d state; list entries are
                // compared with it by equality and each unequal one is removed.
                val key = TransitionStateKey((second as Transition).d.getValue() as TransitionState)
                val list = first as SnapshotStateList
                for (entry in ListOperationHelpers.W0(list.h) as List<TransitionStateKey>) {
                    if (entry != key) {
                        list.remove(entry)
                    }
                }
                // removes every map entry whose key differs from the current one
                val map = third as MutableScatterMap
                val metadata = map.a
                // Metadata is read one Long per group of eight slots, and groups run from 0 to
                // size - 2; an array of fewer than two words leaves the map untouched.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Every group but the last scans 8 slots; on the last, (group -
                            // lastGroup).inv() is -1, its top bit gives 1 and only 7 are scanned.
                            // For example, with lastGroup 2, groups 0 and 1 scan 8 slots and group
                            // 2 scans 7.
                            val slots = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slots) {
                                // Only a slot whose low byte is below 128 holds an entry to
                                // compare; word is shifted right by 8 after each slot so the next
                                // slot's byte comes into place.
                                if ((word and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val entry = map.b[index]
                                    if ((entry as TransitionStateKey) != key) {
                                        // Removal decrements e, replaces the slot's byte with 254,
                                        // which the under-128 test treats as holding no entry, and
                                        // nulls b[index].
                                        map.e--
                                        val meta = map.a
                                        val capacity = map.d
                                        val wordIndex = index shr 3
                                        // shift is the bit offset of the slot's byte within its
                                        // word, e.g. index 13 gives word 1 and shift 40; the same
                                        // updated word is also written at the word index computed
                                        // from index - 7 and capacity d.
                                        val shift = (index and 7) shl 3
                                        val updatedWord = (meta[wordIndex] and (255L shl shift).inv()) or (254L shl shift)
                                        meta[wordIndex] = updatedWord
                                        meta[(((index - 7) and capacity) + (capacity and 7)) shr 3] = updatedWord
                                        map.b[index] = null
                                    }
                                }
                                word = word shr 8
                            }
                            // Only the last group scans fewer than 8 slots, so this return ends
                            // the walk after it.
                            if (slots != 8) {
                                return UnitObject.INSTANCE
                            }
                        }
                        if (group == lastGroup) {
                            return UnitObject.INSTANCE
                        }
                        group++
                    }
                }
                return UnitObject.INSTANCE
            }
            4 -> {
                // A null value goes to StdlibThrowHelpers.m() and returns null.
                val saved = value as SavedProduct?
                if (saved == null) {
                    StdlibThrowHelpers.m()
                    return null
                }
                val target = first as EditArgs
                // Kind 4: when the EditArgs has neither productId nor lotId, second is called with
                // a route to the saved product's detail; otherwise third is called with no
                // argument.
                if (target.productId == null && target.lotId == null) {
                    (second as (Any?) -> Any?).invoke(ProductDetailRoute(saved.id))
                } else {
                    (third as () -> Any?).invoke()
                }
                return UnitObject.INSTANCE
            }
            5 -> {
                val transfer = value as TransferResult
                val resources = first as Resources
                val message: String
                // Exports map success to one of two texts. Import outcomes each get their own
                // text, and any other result type goes to StdlibThrowHelpers.m().
                if (transfer !is ExportResult) {
                    if (transfer !is ImportResult) {
                        StdlibThrowHelpers.m()
                        return null
                    }
                    // A rejection gets the oversell text only for reason WOULD_OVERSELL, and the
                    // invalid text for any other reason.
                    message = when (val outcome = transfer.outcome) {
                        is ImportDone -> {
                            val products = outcome.products
                            val lots = outcome.lots
                            // For example, 0 products and 0 lots give the nothing-imported text,
                            // while 3 products and 2 lots pass both counts to set_imported.
                            if (products + lots == 0) {
                                resources.getString(R.string.set_import_nothing)
                            } else {
                                resources.getString(R.string.set_imported, products, lots)
                            }
                        }
                        ImportUnreadable -> resources.getString(R.string.set_import_unreadable)
                        ImportTooNew -> resources.getString(R.string.set_import_too_new)
                        is ImportRejected -> resources.getString(
                            if (outcome.reason == ImportRejection.WOULD_OVERSELL) R.string.set_import_oversell
                            else R.string.set_import_invalid
                        )
                        else -> {
                            StdlibThrowHelpers.m()
                            return null
                        }
                    }
                } else {
                    message = resources.getString(if (transfer.success) R.string.set_exported else R.string.set_export_failed)
                }
                CoroutineAndModifierHelpers.D(second as CoroutineScope, null, SnackbarJob(third as MessageHost, message, null, 1), 3)
                return UnitObject.INSTANCE
            }
            else -> {
                // Kind 6 and any unlisted kind forward the value, the continuation and the three
                // fields to CoroutineAndModifierHelpers.R; a suspension passes through, and any
                // other result becomes UnitObject.INSTANCE.
                val outcome = CoroutineAndModifierHelpers.R(first as CoroutineContext, value, second, third as UndispatchedContextEmit, continuation)
                return if (outcome === suspended) outcome else UnitObject.INSTANCE
            }
        }
    }
}
