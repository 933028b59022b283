/*
 * Groups top-level helpers that are independent apart from two call chains. moveSegment copies a
 * run of five-int group records and their slot entries from one SlotWriter into another. It
 * rebases parent and data indices, carries the run's anchors across and can delete the run from
 * the source. rememberSwipeState and SwipeToDismissItem build swipe state and UI through a
 * CompiledComposer, rebuilding each remembered value only when its keys report a change or it
 * equals ComposerCompanion.a. delayCoroutine runs its block through delayAndRun, and both
 * character-boundary helpers consult initializedInstance before falling back to BreakIterator; the
 * rest are small accessors for Bundles, views, text ranges and colors.
 */
@file:JvmName("InventoryUtilsKt")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.view.ViewParent

import dev.sebpok.resellbook.staging.R

import java.text.BreakIterator
import java.time.temporal.ChronoUnit

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import org.xmlpull.v1.XmlPullParser

const val ZERO = 0

const val NINE = 9

const val SIX = 6

const val TEN = 10

const val FIVE = 5

/**
 * Moves the groups from index up to index + source.t(index), and their slot entries, from source
 * into target at target.t and target.i, then fixes parents, data indices and anchors. removeSource
 * decides whether the run is deleted from source, updateSourceCursor decides how, and
 * updateTargetCursor decides whether target's cursors end just past the copy. Returns the anchors
 * that moved, already rebased to target positions.
 */
fun moveSegment(
    source: SlotWriter, index: Int, target: SlotWriter, updateSourceCursor: Boolean, updateTargetCursor: Boolean, removeSource: Boolean
): List<SlotTableAnchor> {
    val groupSize = source.t(index)
    val endIndex = index + groupSize
    // dataStart and dataEnd bound the run's entries in source.c, both taken through source.f on
    // source.b at source.q of each group bound; equal values mean no slots are copied.
    val dataStart = source.f(source.b, source.q(index))
    val dataEnd = source.f(source.b, source.q(endIndex))
    val dataSize = dataEnd - dataStart
    // Read before any removal, since the source record at index is deleted further down; the index
    // >= 0 test keeps a negative index from reading before the array.
    val hasMarks = index >= 0 && (source.b[source.q(index) * 5 + 1] and 0xc000000) != 0
    target.v(groupSize)
    target.w(dataSize, target.t)
    // source.A runs only when source.g lies before endIndex, and source.B only when source.k lies
    // before dataEnd; otherwise the source layout is used as it stands.
    if (source.g < endIndex) {
        source.A(endIndex)
    }
    if (source.k < dataEnd) {
        source.B(dataEnd, endIndex)
    }
    val groups = target.b
    val targetStart = target.t
    val sourceGroups = source.b
    // Each group is five consecutive ints, so the run spans ints index*5 until endIndex*5.
    // Example: index 3 and groupSize 2 copy ints 15 to 24 into groups starting at targetStart*5.
    val targetOffset = targetStart * 5
    IntArrayCopyHelpers.S(sourceGroups, groups, targetOffset, index * 5, endIndex * 5)
    val slots = target.c
    val slotsStart = target.i
    System.arraycopy(source.c, dataStart, slots, slotsStart, dataSize)
    val parent = target.v
    // Only the run's root gets target.v as its parent; the loop below skips the root when adding
    // parentDelta.
    groups[targetOffset + 2] = parent
    // Positions inside the run keep their spacing, so every inner parent shifts by the same
    // amount. Example: moving index 3 to targetStart 10 gives parentDelta 7, and a child whose
    // parent was 4 now points at 11.
    val parentDelta = targetStart - index
    val targetEnd = targetStart + groupSize
    // Computed from the root record already copied into groups, so it maps the root's source data
    // index onto slotsStart; every group in the loop adds this same delta.
    val dataDelta = slotsStart - target.f(groups, targetStart)
    var gapOwner = target.m
    val gapLength = target.l
    val capacity = slots.size
    for (group in targetStart until targetEnd) {
        if (group != targetStart) {
            groups[group * 5 + 2] += parentDelta
        }
        val dataIndex = target.f(groups, group) + dataDelta
        // Groups after gapOwner get 0 as gap start and the rest get target.k; SlotWriter.h then
        // packs dataIndex with that gap start, gapLength and the slot capacity into field 4 of the
        // record.
        val gapStart = if (gapOwner < group) 0 else target.k
        groups[group * 5 + 4] = SlotWriter.h(dataIndex, gapStart, gapLength, capacity)
        // gapOwner moves forward only while it equals the group being visited, and its final value
        // is written back to target.m after the loop.
        if (group == gapOwner) {
            gapOwner++
        }
    }
    target.m = gapOwner
    // AnchorLocator.b gives the list positions bracketing the run in source.d; when firstAnchor
    // equals lastAnchor there are no anchors to move.
    val firstAnchor = AnchorLocator.b(source.d, index, source.o())
    val lastAnchor = AnchorLocator.b(source.d, endIndex, source.o())
    val movedAnchors: List<SlotTableAnchor>
    if (firstAnchor < lastAnchor) {
        val sourceAnchors = source.d
        val anchors = ArrayList<SlotTableAnchor>(lastAnchor - firstAnchor)
        for (anchorIndex in firstAnchor until lastAnchor) {
            val anchor = sourceAnchors[anchorIndex] as SlotTableAnchor
            // Anchors shift by parentDelta, the same offset applied to the copied groups, so each
            // one names the same group in target.
            anchor.a += parentDelta
            anchors.add(anchor)
        }
        // Inserted into target.d at the position AnchorLocator.b finds for target.t; the same
        // index range is then cleared from source.d, shortening it by lastAnchor - firstAnchor.
        val insertAt = AnchorLocator.b(target.d, target.t, target.o())
        target.d.addAll(insertAt, anchors)
        sourceAnchors.subList(firstAnchor, lastAnchor).clear()
        movedAnchors = anchors
    } else {
        // When no anchor falls in the range, the empty list is returned instead of a new list.
        movedAnchors = emptyList()
    }
    if (!movedAnchors.isEmpty()) {
        val sourceMap = source.e
        val targetMap = target.e
        if (sourceMap != null && targetMap != null) {
            for (position in 0 until movedAnchors.size) {
                // The looked-up entry is not used any further.
                sourceMap.get(movedAnchors[position]) as GroupSourceInformation?
            }
        }
    }
    target.P(parent)
    // The source parent is read while the run is still in source, because the removal branches
    // below depend on it.
    val sourceParent = source.F(source.b, index)
    val anchorsRemoved: Boolean
    // Three modes: keep the run in source; delete it by moving source's cursor onto it and calling
    // source.I; or delete directly, with source.J on the groups and source.K on the slots, passing
    // index - 1.
    if (!removeSource) {
        anchorsRemoved = false
    } else if (updateSourceCursor) {
        val hasParent = sourceParent >= 0
        // With a parent, source.Q is called before and after moving the cursor to sourceParent,
        // and after removal source.N and source.i are each called twice; without a parent only the
        // move to index and source.I run.
        if (hasParent) {
            source.Q()
            source.a(sourceParent - source.t)
            source.Q()
        }
        source.a(index - source.t)
        anchorsRemoved = source.I()
        if (hasParent) {
            source.N()
            source.i()
            source.N()
            source.i()
        }
    } else {
        anchorsRemoved = source.J(index, groupSize)
        source.K(dataStart, dataSize, index - 1)
    }
    // The run's anchors were already taken out of source.d above, so any report of removed anchors
    // from either deletion path is passed to ComposeRuntimeErrors.a.
    if (anchorsRemoved) {
        ComposeRuntimeErrors.a("Unexpectedly removed anchors")
    }
    val nodeCount = target.o
    val flags = groups[targetOffset + 1]
    // target.o grows by 1 when bit 0x40000000 of the root's flags is set, otherwise by the flags'
    // low 26 bits. Example: flags 3 adds 3; flags 0x40000003 adds 1.
    target.o = nodeCount + (if ((0x40000000 and flags) != 0) 1 else (flags and 0x3ffffff))
    if (updateTargetCursor) {
        // Leaves target's group cursor at targetEnd and its slot cursor at slotsStart + dataSize,
        // just past the copied run.
        target.t = targetEnd
        target.i = slotsStart + dataSize
    }
    if (hasMarks) {
        // Uses the value read from the source before removal and applies it to the run's new
        // parent.
        target.V(parent)
    }
    return movedAnchors
}

/**
 * Builds an ObservedLifecycleState and two effects through composer. The state is rebuilt when the
 * owner read from LifecycleOwnerLocal.a reports a change. The LifecycleStateEffect is keyed on the
 * state and owner, and the TransactionBlock on the state and mode.ordinal, so a new mode alone
 * only rebuilds the last one.
 */
fun rememberSwipeState(mode: LifecycleState, composer: CompiledComposer): ObservedLifecycleState {
    val owner = composer.j(LifecycleOwnerLocal.a) as LifecycleOwnerBase
    val ownerChanged = composer.f(owner)
    var remembered = composer.L()
    val empty = ComposerCompanion.a
    // A new ObservedLifecycleState is created whenever the owner differs from the previous composition, which drops
    // the old swipe state.
    if (ownerChanged || remembered === empty) {
        remembered = ObservedLifecycleState()
        composer.i0(remembered)
    }
    val swipeState = remembered as ObservedLifecycleState
    val disposableChanged = composer.h(swipeState) or composer.h(owner)
    var disposable = composer.L()
    if (disposableChanged || disposable === empty) {
        disposable = LifecycleStateEffect(owner, swipeState, 7)
        composer.i0(disposable)
    }
    EffectLaunchers.e(swipeState, owner, disposable as (Any?) -> Any?, composer)
    val effectChanged = composer.h(swipeState) or composer.d(mode.ordinal)
    var effect = composer.L()
    if (effectChanged || effect === empty) {
        effect = TransactionBlock(swipeState, mode, null, 5)
        composer.i0(effect)
    }
    EffectLaunchers.g(swipeState, mode, effect as (Any?, Any?) -> Any?, composer)
    return swipeState
}

/**
 * Takes a handle from TextFormats.delay over coroutine.i.f(), registers it with the coroutine
 * through JobCompletionHandlers.K wrapped in DisposeOnCompletion, then hands block to
 * PhotoSheetHelpers.startTimeout with the coroutine as both receiver and argument and returns that
 * result.
 */
fun delayAndRun(coroutine: TimeoutCoroutine, block: (Any?, Any?) -> Any?): Any? {
    val handle = TextFormats.delay(coroutine.i.f()).o(coroutine.j, coroutine, coroutine.h)
    JobCompletionHandlers.K(coroutine, true, DisposeOnCompletion(handle))
    return PhotoSheetHelpers.startTimeout(coroutine, false, coroutine, block)
}

/**
 * Index i must lie inside string, or string[i] throws before the IllegalArgumentException is
 * built. Example: i 2 of "ab-" with expected "digit" gives "Expected digit at index 2, but was
 * '-'".
 */
fun throwExpectedAt(i: Int, string: String, expected: String) {
    throw IllegalArgumentException("Expected $expected at index $i, but was '${string[i]}'")
}

/**
 * Joins parts with '+', and a part added to an empty builder gets no separator. Example: "a" then
 * "b" yields "a+b"; an empty first part leaves the length at 0, so the next part is also
 * unprefixed.
 */
fun StringBuilder.appendWithSeparator(part: String) {
    if (length > 0) {
        append('+')
    }
    append(part)
}

suspend fun delayCoroutine(millis: Long, block: (Any?, Any?) -> Any?): Any? {
    // A non-positive delay returns null at once and never runs block.
    if (millis <= 0L) {
        return null
    }
    // Captured by the lambda so the catch below can compare the exception's coroutine with the one
    // this call created.
    var timeoutCoroutine: TimeoutCoroutine? = null
    try {
        return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val coroutine = TimeoutCoroutine(millis, continuation)
            timeoutCoroutine = coroutine
            // Whatever delayAndRun returns becomes the lambda's result, so
            // suspendCoroutineUninterceptedOrReturn either gets the value at once or suspends
            // until continuation resumes.
            delayAndRun(coroutine, block)
        }
    } catch (e: TimeoutCancellationException) {
        // Only the timeout raised by this call yields null.
        if (e.f !== timeoutCoroutine) {
            throw e
        }
        return null
    }
}

/**
 * Emits a box holding two rows: a background row filled by SwipeBackgroundContent.j and a
 * foreground row with content, offset through SwipeOffsetBlock. The box modifier comes from
 * CoroutineAndModifierHelpers.o over modifier, state.a, a Settled check and an optional
 * nested-scroll connection that exists only when state.b is non-null. A TransactionBlock effect
 * keyed on the current SwipeToDismissBoxValue follows the layout.
 */
fun SwipeToDismissItem(
    state: SwipeToDismissBoxState,
    modifier: ChainableModifier,
    enabled: Boolean,
    startEnabled: Boolean,
    endEnabled: Boolean,
    onDismiss: (Any?) -> Any?,
    content: ComposableLambdaBase,
    composer: CompiledComposer,
    changed: Int,
) {
    val anchoredState = state.a
    val backgroundContent = SwipeBackgroundContent.j
    composer.a0(-741495334)
    // Each parameter has its own bit group in dirty; when the caller's bits for that group are 0,
    // composer is asked and 4 (composer.h true) or 2 is added. Example: changed 0 with
    // composer.h(state) true gives 4 in the first group.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.h(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(backgroundContent)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 256 else 128)
    }
    var dirty2 = (if ((changed and 0xc00) == 0) (dirty or (if (composer.g(enabled)) 2048 else 1024)) else dirty) or 0x1b6000
    if ((0xc00000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.h(content)) 8388608 else 4194304)
    }
    val dismissCallback: (Any?) -> Any?
    var fromStart = startEnabled
    var fromEnd = endEnabled
    // composer.Q gets bit 0 of dirty2 and a comparison of the masked bits; the else branch calls
    // composer.T and keeps onDismiss.
    if (composer.Q(dirty2 and 1, (0x492493 and dirty2) != 4793490)) {
        var remembered = composer.L()
        val empty = ComposerCompanion.a
        if (remembered === empty) {
            remembered = DefaultConfirmValueChange(9)
            composer.i0(remembered)
        }
        // Created once without keys; in this branch it replaces onDismiss both in the effect and
        // in the restart lambda.
        val defaultCallback = remembered as (Any?) -> Any?
        val settled = (anchoredState.e as SnapshotMutableStateImpl<*>).value as SwipeToDismissBoxValue == SwipeToDismissBoxValue.Settled
        val nestedScroll: SwipeNestedScrollConnection?
        val threshold = state.b
        // The connection is remembered only in this branch, inside a group opened by composer.Z;
        // the else branch opens a group with a different key.
        if (threshold != null) {
            composer.Z(387581105)
            val orientation = Orientation.a
            val density = composer.j(DensityCompositionLocal.h) as DensityInfo
            // The connection is rebuilt when density, anchoredState, threshold or orientation
            // reports a change.
            val keysChanged = composer.f(density) or composer.f(anchoredState) or composer.f(threshold) or composer.f(orientation)
            var connection = composer.L()
            if (keysChanged || connection === empty) {
                val flingBehavior = CoroutineAndModifierHelpers.b
                val converter = DensityConverter(density, 0)
                val dispatcher = SaveableStateRegistryEntry(anchoredState, threshold, converter, 1)
                connection = SwipeNestedScrollConnection(dispatcher, flingBehavior, orientation)
                composer.i0(connection)
            }
            nestedScroll = connection as SwipeNestedScrollConnection
            composer.q(false)
        } else {
            composer.Z(-869685853)
            composer.q(false)
            nestedScroll = null
        }
        val boxModifier = CoroutineAndModifierHelpers.o(modifier, anchoredState, settled, nestedScroll)
        val boxPolicy = BoxMeasurePolicies.c(NodeSettersAndAlignments.h, true)
        val boxKey = MoneyParsingHelpers.currentCompositeKeyHash(composer)
        val boxLocals = composer.l()
        val boxMaterialized = FormFields.materializeModifier(composer, boxModifier)
        composer.c0()
        val nodeFactory = ComposeUiNodeCompanion.U
        // composer.S selects between composer.k with the node factory and composer.l0. The measure
        // policy, locals, composite key and materialized modifier are then applied through
        // Updater.I in that order, and the key is reapplied only when composer.S is true or the
        // stored value differs from boxKey.
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = NodeSettersAndAlignments.E
        Updater.I(setMeasurePolicy, composer, boxPolicy)
        val setLocals = NodeSettersAndAlignments.D
        Updater.I(setLocals, composer, boxLocals)
        val setCompositeKey = NodeSettersAndAlignments.F
        if (composer.S || !ArrangementClickableHelpers.k(composer.L(), boxKey)) {
            KeyHashAndStringHelpers.t(boxKey, composer, boxKey, setCompositeKey)
        }
        val setModifier = NodeSettersAndAlignments.C
        Updater.I(setModifier, composer, boxMaterialized)

        // Background row
        val backgroundModifier = BoxChildDataElement(NodeSettersAndAlignments.l, true)
        val arrangement = ArrangementClickableHelpers.a
        // This shl 6 and the shr 6 at the invoke carry the background content's bits from 0x70
        // back to 0x70. Example: bit 32 becomes 2048, then 32 again, and ORed with 6 for rowScope
        // the flags are 38.
        val backgroundFlags = (dirty2 shl 6) and 0x1c00
        val alignment = NodeSettersAndAlignments.q
        val backgroundPolicy = RowMeasurePolicyFactory.a(arrangement, alignment, composer, 0)
        val backgroundKey = MoneyParsingHelpers.currentCompositeKeyHash(composer)
        val backgroundLocals = composer.l()
        val backgroundMaterialized = FormFields.materializeModifier(composer, backgroundModifier)
        composer.c0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        Updater.I(setMeasurePolicy, composer, backgroundPolicy)
        Updater.I(setLocals, composer, backgroundLocals)
        if (composer.S || !ArrangementClickableHelpers.k(composer.L(), backgroundKey)) {
            KeyHashAndStringHelpers.t(backgroundKey, composer, backgroundKey, setCompositeKey)
        }
        Updater.I(setModifier, composer, backgroundMaterialized)
        val rowScope = RowScopeInstance.a
        backgroundContent.invoke(rowScope, composer, ((backgroundFlags shr 6) and 0x70) or 6)
        // composer.q(true) follows each emitted node: here the background row, then the foreground
        // row and the box.
        composer.q(true)

        // Foreground row, offset by the swipe
        val offsetChanged = ((dirty2 and 0x1c00) == 2048) or ((0xe000 and dirty2) == 16384) or composer.h(state)
        var offsetBlock = composer.L()
        if (offsetChanged || offsetBlock === empty) {
            offsetBlock = SwipeOffsetBlock(state, enabled)
            composer.i0(offsetBlock)
        }
        val contentModifier = ComposableLambdaSingletons.o(anchoredState, offsetBlock as (Any?, Any?) -> Any?)
        // content's bits sit in 0x1c00000; shr 12 brings them to 0x1c00 and the shr 6 at the
        // invoke to 0x70. Example: 8388608 becomes 2048, then 32, giving flags 38.
        val contentFlags = (dirty2 shr 12) and 0x1c00
        val contentPolicy = RowMeasurePolicyFactory.a(arrangement, alignment, composer, 0)
        val contentKey = MoneyParsingHelpers.currentCompositeKeyHash(composer)
        val contentLocals = composer.l()
        val contentMaterialized = FormFields.materializeModifier(composer, contentModifier)
        composer.c0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.l0()
        }
        Updater.I(setMeasurePolicy, composer, contentPolicy)
        Updater.I(setLocals, composer, contentLocals)
        if (composer.S || !ArrangementClickableHelpers.k(composer.L(), contentKey)) {
            KeyHashAndStringHelpers.t(contentKey, composer, contentKey, setCompositeKey)
        }
        Updater.I(setModifier, composer, contentMaterialized)
        content.invoke(rowScope, composer, ((contentFlags shr 6) and 0x70) or 6)
        composer.q(true)
        composer.q(true)

        // The same state value that was checked for Settled; EffectLaunchers.g uses it and
        // dismissCallback as keys, and the effect itself is rebuilt when state changes or the
        // 0x380000 group equals 1048576.
        val current = (anchoredState.e as SnapshotMutableStateImpl<*>).value as SwipeToDismissBoxValue
        val effectChanged = composer.h(state) or ((dirty2 and 0x380000) == 1048576)
        var effect = composer.L()
        dismissCallback = defaultCallback
        if (effectChanged || effect === empty) {
            effect = TransactionBlock(state, dismissCallback, null, 7)
            composer.i0(effect)
        }
        EffectLaunchers.g(current, dismissCallback, effect as (Any?, Any?) -> Any?, composer)
        // Both direction flags become true here, so after this branch the restart lambda receives
        // true for them whatever was passed in.
        fromStart = true
        fromEnd = true
    } else {
        composer.T()
        dismissCallback = onDismiss
    }
    val scope = composer.s()
    if (scope != null) {
        // The restart lambda gets the original changed value, not dirty2, together with the
        // callback and flags chosen above.
        scope.d = SwipeToDismissItemRestart(state, modifier, enabled, fromStart, fromEnd, dismissCallback, content, changed)
    }
}

/**
 * range packs start in its high 32 bits and end in its low 32 bits, and each is clamped to 0..max.
 * The input Long is returned when neither moves; otherwise packRange rebuilds it. Example: max 5,
 * start -3 and end 8 give packRange(0, 5), while start 1 and end 4 return range itself.
 */
fun coerceRange(max: Int, range: Long): Long {
    val start = (range shr 32).toInt()
    var coercedStart = if (start < 0) 0 else start
    if (coercedStart > max) {
        coercedStart = max
    }
    // toInt on the low 32 bits keeps bit 31 as the sign, so an end with that bit set counts as
    // negative and becomes 0.
    val end = (0xffffffffL and range).toInt()
    var coercedEnd = if (end >= 0) end else 0
    if (coercedEnd > max) {
        coercedEnd = max
    }
    if (coercedStart == start && coercedEnd == end) {
        return range
    }
    return packRange(coercedStart, coercedEnd)
}

/**
 * Returns the index after the character at offset. With a ready EmojiCompat and offset inside
 * text, an EmojiSpan covering offset gives its span end; otherwise the processor scans 16 chars
 * either side, e.g. offset 20 in a 100-char text scans 4 to 36 and yields the callback's h. A
 * result of -1, an offset outside text or no instance falls back to BreakIterator.following, which
 * throws IllegalArgumentException below 0 or above text.length.
 */
fun nextCharBoundary(text: String, offset: Int): Int {
    val processor = initializedInstance()
    if (processor != null) {
        if (processor.c() != 1) {
            StdlibThrowHelpers.r("Not initialized yet")
            return 0
        }
        MoneyParsingHelpers.requireValue(text, "charSequence cannot be null")
        val matcher = processor.e.b
        val chars: CharSequence = text
        val spanEnd: Int = if (offset >= 0 && offset < text.length) {
            val spans = if (chars is Spanned) chars.getSpans(offset, offset + 1, EmojiSpan::class.java) else null
            if (chars is Spanned && spans != null && spans.size > 0) {
                chars.getSpanEnd(spans[0])
            } else {
                (matcher.H(
                    text, Math.max(0, offset - 16), Math.min(text.length, offset + 16), Int.MAX_VALUE, true,
                    EmojiProcessLookupCallback(offset)
                ) as EmojiProcessLookupCallback).h
            }
        } else {
            -1
        }
        if (spanEnd != -1) {
            return spanEnd
        }
    }
    val characterInstance = BreakIterator.getCharacterInstance()
    characterInstance.setText(text)
    return characterInstance.following(offset)
}

/**
 * Asks the processor at offset - 1, clamped to 0, and otherwise falls back to
 * BreakIterator.preceding; at offset 0 that fallback returns BreakIterator.DONE, which is -1.
 */
fun previousCharBoundary(text: String, offset: Int): Int {
    val processor = initializedInstance()
    if (processor != null) {
        val boundary = processor.b(text, Math.max(0, offset - 1))
        if (boundary != -1) {
            return boundary
        }
    }
    val characterInstance = BreakIterator.getCharacterInstance()
    characterInstance.setText(text)
    return characterInstance.preceding(offset)
}

/**
 * Writes the bytes of value from byte index startIndex up to endIndex, counted from the most
 * significant byte, as two output bytes each from dest[offset] on. Example: 0 and 8 write all
 * eight bytes as 16 outputs; 6 and 8 write the two lowest bytes as four. When endIndex is not
 * above startIndex, last exceeds shift and nothing is written, so dest needs room for 2 *
 * (endIndex - startIndex) bytes.
 */
fun writeEncodedBytes(value: Long, dest: ByteArray, offset: Int, startIndex: Int, endIndex: Int) {
    var shift = 7 - startIndex
    val last = 8 - endIndex
    var position = offset
    if (last <= shift) {
        while (true) {
            // shift shl 3 turns the byte index into a bit count, so shift 7 selects bits 56 to 63.
            val byteValue = ((value shr (shift shl 3)) and 0xffL).toInt()
            // Each table entry packs two output bytes.
            val encoded = HexDigitTable.a[byteValue]
            dest[position] = (encoded shr 8).toByte()
            dest[position + 1] = encoded.toByte()
            position += 2
            if (shift == last) {
                return
            }
            shift--
        }
    }
}

/**
 * Returns the instance only when EmojiCompat.d() is true and its c() is 1; null sends both
 * boundary helpers straight to BreakIterator.
 */
fun initializedInstance(): EmojiCompat? {
    if (EmojiCompat.d()) {
        val instance = EmojiCompat.a()
        if (instance.c() == 1) {
            return instance
        }
    }
    return null
}

/**
 * Example: a missing key gives Int.MIN_VALUE, then Int.MAX_VALUE, so SavedStateErrors.o(key) is
 * called; a stored Int.MIN_VALUE comes back from both lookups and is returned.
 */
fun requireInt(key: String, bundle: Bundle): Int {
    val value = bundle.getInt(key, Int.MIN_VALUE)
    // A stored Int.MIN_VALUE is told apart from a missing key by a second lookup.
    if (value == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
        SavedStateErrors.o(key)
    }
    return value
}

/**
 * view.parent wins; only a view without one consults the tag at R.id.view_tree_disjoint_parent,
 * and a tag of any other type yields null.
 */
fun parentOrDisjointParent(view: View): ViewParent? {
    val parent = view.parent
    if (parent != null) {
        return parent
    }
    val tag = view.getTag(R.id.view_tree_disjoint_parent)
    if (tag is ViewParent) {
        return tag
    }
    return null
}

fun parentDataOf(measurable: IntrinsicMeasurable): RowColumnParentData? {
    val data = measurable.k()
    if (data is RowColumnParentData) {
        return data
    }
    return null
}

/**
 * A missing key and a key holding a non-Bundle value both make getBundle return null and reach
 * SavedStateErrors.o(key).
 */
fun requireBundle(key: String, bundle: Bundle): Bundle {
    val nested = bundle.getBundle(key)
    if (nested == null) {
        SavedStateErrors.o(key)
    }
    return nested
}

fun segmentOf(value: Any?): ChannelSegment? {
    // Any value other than the SerialEncoder.h sentinel is cast directly, so null or a non-ChannelSegment value fails
    // the cast.
    if (value !== SerialEncoder.h) {
        return value as ChannelSegment
    }
    StdlibThrowHelpers.r("Does not contain segment")
    return null
}

/**
 * Missing parent data counts as weight 0.
 */
fun weightOf(data: RowColumnParentData?): Float {
    if (data != null) {
        return data.a
    }
    return 0.0f
}

/**
 * Only a null from getAttributeValue counts as absent, so an attribute present with an empty value
 * still returns true.
 */
fun hasAndroidAttribute(parser: XmlPullParser, name: String): Boolean {
    return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null
}

fun hasConfigEntry(node: SemanticsNode): Boolean {
    val config = node.k()
    val key = SemanticsProperties.B
    return config.f.c(key)
}

/**
 * Identity test against the same SerialEncoder.h sentinel that segmentOf rejects.
 */
fun isSegmentMissing(value: Any?): Boolean {
    return value === SerialEncoder.h
}

/**
 * Factors below 1, including 0 and negatives, are multiplied in without further checks; a factor
 * of 0 passes 0 to ColorAlphaHelpers.b.
 */
fun scaleAlpha(factor: Float, color: Long): Long {
    // NaN and factors of 1 or more return the color unchanged. A factor of 0.5 halves ColorAlphaHelpers.c(color).
    if (!factor.isNaN() && !(factor >= 1.0f)) {
        return ColorAlphaHelpers.b(ColorAlphaHelpers.c(color) * factor, color)
    }
    return color
}
