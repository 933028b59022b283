/*
 * Bundles up to three captured objects with a variant byte and, when invoked as a no-argument
 * function, runs the one of sixteen actions that the byte selects, casting first, second and third
 * to the types that action needs. Byte values 0 through 14 each have their own branch, and every
 * other value falls to the last branch, which detaches listeners from a view. The actions cover
 * counter bookkeeping, dismissing dialogs and sheets, bring-into-view scrolling, building list
 * item providers, layer shape updates, composition error traces and selection callbacks. Most
 * branches return Unit; branches 2, 5, 6, 8 and 10 return a computed value or Boolean.TRUE.
 */
package unnamed;

import android.view.View;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class ActionDispatcher implements Function0 {
    /**
     * Selects the branch in invoke. The three object slots hold different types per branch, so a
     * dispatcher built with mismatched objects fails with ClassCastException only when invoked,
     * not at construction.
     */
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionDispatcher(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        // Used only by case 9, where it holds 0 or 1.
        int clipChanged = 0;
        // Stays null unless a branch assigns it; case 2 returns this null when no rectangle
        // resolves, and case 9 compares against it when the outline is absent.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    PendingTask task = (PendingTask) first;
                    CounterHolder store = (CounterHolder) second;
                    IntHolder expected = (IntHolder) third;
                    // The task is completed before the counter is touched, so the decrement always
                    // follows completion.
                    task.complete();
                    AtomicInteger counter = store.counter;
                    // Example: with tag 5 and a counter of (5 << 27) | 3, the update writes (5 <<
                    // 27) | 2. With any other tag in those bits the same value is written back, so
                    // compareAndSet still succeeds and the loop ends without changing the count.
                    int tag = expected.value;
                    int current;
                    // Decrement only while the tag kept in bits 27..30 still matches.
                    do {
                        // The loop repeats only when another thread changed the counter between
                        // this read and the compareAndSet.
                        current = counter.get();
                    } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == tag ? current - 1 : current));
                    return unit;
                }
            case 1:
                {
                    DismissibleState state = (DismissibleState) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    MutableValue visible = (MutableValue) third;
                    // Only when shown does this launch the hide job on the given scope and clear
                    // the visible flag at once, without waiting for the job; when not shown,
                    // nothing changes.
                    if (state.isShown()) {
                        Coroutines.launch(scope, null, new StateJob(state, null, (byte) 0), 3);
                        visible.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
            case 2:
                {
                    BringIntoViewNode node = (BringIntoViewNode) first;
                    // When resolveRect returns null, the branch returns null without touching the
                    // scroll node.
                    RectBounds rect = BringIntoViewNode.resolveRect(node, (LayoutCoordinator) second, (RectProvider) third);
                    if (rect != null) {
                        ScrollIntoViewNode scrollNode = node.scrollNode;
                        // A viewport size of -1L marks one not yet set; meeting it here is
                        // reported through Errors.illegalState before the offset is computed.
                        if (SizeUtils.sizeEquals(scrollNode.viewportSize, -1L)) {
                            Errors.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // The XOR flips the sign of both packed offset components.
                        result = rect.translate(scrollNode.relocationOffset(rect, scrollNode.currentViewportSize(), 0L) ^ 0x8000000080000000L);
                    }
                    return result;
                }
            case 3:
                {
                    ScrollIntoViewNode scrollNode = (ScrollIntoViewNode) first;
                    ResultHolder holder = (ResultHolder) second;
                    ScrollAnimator animator = (ScrollAnimator) third;
                    RequestQueue queue = scrollNode.requests;
                    // Resume every pending request whose bounds are already visible.
                    while (true) {
                        // The queue is read from its last element, and the loop stops at the first
                        // request from the end whose bounds are not visible, leaving that one and
                        // every element before it pending.
                        ObjectVector requests = queue.items;
                        int size = requests.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            ContainerListener.noSuchElement("MutableVector is empty.");
                            return result;
                        }
                        size--;
                        RectBounds bounds = (RectBounds) ((ScrollRequest) requests.content[size]).currentBounds.invoke();
                        boolean visible;
                        // A request whose bounds provider returns null counts as visible and is
                        // resumed.
                        if (bounds == null) {
                            visible = true;
                        } else {
                            visible = ScrollIntoViewNode.isVisible(scrollNode, bounds, 0L, 0L, 3);
                        }
                        if (!visible) {
                            break;
                        }
                        // Removes the same last element that was just checked and resumes its
                        // continuation with Unit.
                        ObjectVector remaining = queue.items;
                        ((ScrollRequest) remaining.removeAt(remaining.size - 1)).continuation.resumeWith(unit);
                    }
                    // Focus tracking stops once the focused bounds are visible; null bounds leave
                    // it on.
                    if (scrollNode.trackingFocus) {
                        RectBounds bounds = (RectBounds) scrollNode.focusedBounds.invoke();
                        if (bounds != null && ScrollIntoViewNode.isVisible(scrollNode, bounds, 0L, 0L, 3)) {
                            scrollNode.trackingFocus = false;
                        }
                    }
                    // The scroll delta is stored in the holder, where it can be read after this
                    // function returns.
                    holder.value = scrollNode.scrollDelta(animator, 0L);
                    result = unit;
                    return result;
                }
            case 4:
                {
                    DateSelection selection = (DateSelection) first;
                    Function1 onDateSelected = (Function1) second;
                    MutableValue visible = (MutableValue) third;
                    // With no selection the callback is skipped, but the picker is still hidden
                    // below.
                    Number millis = selection.selectedMillis();
                    if (millis != null) {
                        // The millis are read in UTC, so the date is the UTC calendar day of that
                        // instant whatever the device zone is.
                        LocalDate date = Instant.ofEpochMilli(millis.longValue()).atZone(ZoneOffset.UTC).toLocalDate();
                        // getClass serves as a null check and throws NullPointerException if the
                        // conversion produced null.
                        date.getClass();
                        onDateSelected.invoke(date);
                    }
                    visible.setValue(Boolean.FALSE);
                    return unit;
                }
            case 5:
                {
                    ReadableValue contentState = (MutableValue) first;
                    ReadableValue callbackState = (MutableValue) second;
                    Function0 countProvider = (Function0) third;
                    // Both states are read at call time, so the ItemContent captures their current
                    // values and the provider's current count as an int.
                    return new ItemContent((ComposableLambda) contentState.getValue(), (Function1) callbackState.getValue(),
                            ((Number) countProvider.invoke()).intValue());
                }
            case 6:
                {
                    DerivedValue intervalsState = (DerivedValue) first;
                    ListState listState = (ListState) second;
                    ItemScope itemScope = (ItemScope) third;
                    ItemIntervals intervals = (ItemIntervals) intervalsState.getValue();
                    // KeyIndexMap is rebuilt from the list's nearest range and the current
                    // intervals each time this runs.
                    KeyIndexMap keyIndexMap = new KeyIndexMap(listState.scrollPosition.nearestRange.getValue(), intervals);
                    return new ItemProvider(listState, intervals, itemScope, keyIndexMap);
                }
            case 7:
                {
                    SlotCallback callback = (SlotCallback) first;
                    OwnerHolder holder = (OwnerHolder) second;
                    SlotKey key = (SlotKey) third;
                    SubcomposeState state = (SubcomposeState) holder.value;
                    ObjectMap scopes = state.slotScopes;
                    // The scope map is created lazily on first use and stored back on the state,
                    // so later calls reuse it.
                    if (scopes == null) {
                        long[] emptyGroup = ScatterMaps.EMPTY_GROUP;
                        scopes = new ObjectMap();
                        state.slotScopes = scopes;
                    }
                    Object existing = scopes.get(key);
                    // Keeps one SlotScope per key: an existing scope is reused, and otherwise a
                    // new one tied to this state is stored.
                    if (existing == null) {
                        existing = new SlotScope(state);
                        scopes.set(key, existing);
                    }
                    SlotScope scope = (SlotScope) existing;
                    // The scope is marked inactive before the callback runs, for new and reused
                    // scopes alike.
                    scope.active = false;
                    callback.accept(scope, key);
                    return unit;
                }
            case 8:
                {
                    SheetState sheet = (SheetState) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    SheetState target = (SheetState) third;
                    // The expand job is launched only if the draggable state accepts a change to
                    // Expanded; TRUE is returned either way.
                    if (sheet.draggableState.confirmValueChange.invoke(SheetValue.Expanded)) {
                        Coroutines.launch(scope, null, new SheetJob(target, null, (byte) 6), 3);
                    }
                    return Boolean.TRUE;
                }
            case 9:
                {
                    Function1 layerBlock = (Function1) first;
                    LayoutCoordinator coordinator = (LayoutCoordinator) second;
                    Ref.BooleanRef outlineChanged = (Ref.BooleanRef) third;
                    // The shared layer scope is filled by layerBlock and then compared with the
                    // coordinator's cached shape, clip and outline bounds.
                    LayerScope scope = LayoutCoordinator.SHARED_LAYER_SCOPE;
                    layerBlock.invoke(scope);
                    boolean sameShape = CommonUtils.areEqual(coordinator.lastShape, scope.shape);
                    if (coordinator.lastClip != scope.clip) {
                        clipChanged = 1;
                    }
                    ShapeOutline outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
                    scope.outline = outline;
                    // With no outline the comparison is against null, since result is still null
                    // at this point.
                    boolean sameBounds = CommonUtils.areEqual(coordinator.lastOutlineBounds, outline != null ? outline.bounds() : result);
                    // outlineChanged reports only a change in bounds, not a change in shape or
                    // clip.
                    outlineChanged.element = !sameBounds;
                    // Caches are refreshed only when something differs; a missing outline or
                    // missing bounds is cached as RectBounds.ZERO.
                    if (!sameShape || clipChanged != 0 || !sameBounds) {
                        coordinator.lastShape = scope.shape;
                        coordinator.lastClip = scope.clip;
                        ShapeOutline currentOutline = scope.outline;
                        RectBounds roundedBounds = RectBounds.ZERO;
                        RectBounds bounds;
                        if (currentOutline == null || (bounds = currentOutline.bounds()) == null) {
                            bounds = roundedBounds;
                        }
                        coordinator.lastOutlineBounds = bounds;
                        ShapeOutline latestOutline = scope.outline;
                        if (latestOutline != null) {
                            RectBounds outlineBounds = latestOutline.bounds();
                            if (outlineBounds != null) {
                                // Outline bounds are rounded to whole ints before being cached as
                                // lastIntBounds; without an outline the cached value stays ZERO.
                                IntBounds rounded = Aggregates.roundToIntBounds(outlineBounds);
                                roundedBounds = new RectBounds(rounded.left, rounded.top, rounded.right, rounded.bottom);
                            }
                        }
                        coordinator.lastIntBounds = roundedBounds;
                        // The layer is invalidated only after a first application, and only when
                        // clipping was toggled or clipping is on and the shape changed. On the
                        // first run layerApplied is false, so nothing is invalidated.
                        if (coordinator.layerApplied && (clipChanged != 0 || coordinator.lastClip && !sameShape)) {
                            coordinator.layoutNode.invalidateLayer();
                        }
                    }
                    // Set after the comparison, so the first run only seeds the caches.
                    coordinator.layerApplied = true;
                    return unit;
                }
            case 10:
                {
                    SlotAnchor anchor = (SlotAnchor) first;
                    SlotTableWriter writer = (SlotTableWriter) second;
                    ErrorContext context = (ErrorContext) third;
                    if (anchor != null) {
                        // Moves the writer by the difference between the anchor's index and the
                        // current group, so the trace is taken at the anchored group.
                        writer.advanceBy(writer.anchorIndex(anchor) - writer.currentGroup);
                    }
                    // Frames from the slot table come first in the final trace, and the context's
                    // frames follow them.
                    List frames = Aggregates.traceForGroup(writer, null, writer.currentGroup, null);
                    TraceFrame last = (TraceFrame) ListHelpers.lastOrNull(frames);
                    Integer offset;
                    if (last != null) {
                        offset = last.groupOffset;
                    } else {
                        offset = null;
                    }
                    List contextFrames = context.buildTrace(offset);
                    // When a group offset is known, the first context frame is rebuilt from its
                    // key, null and that offset, and the remaining context frames are kept as they
                    // are.
                    if (offset != null && !contextFrames.isEmpty()) {
                        TraceFrame head = (TraceFrame) ListHelpers.first(contextFrames);
                        List rest = ListHelpers.drop(1, contextFrames);
                        int key = head.key;
                        contextFrames = ListHelpers.concat(Lists.listOf(new TraceFrame(key, null, offset)), rest);
                    }
                    return new CompositionTrace(ListHelpers.concat(frames, contextFrames), context.details());
                }
            case 11:
                {
                    ItemsViewModel viewModel = (ItemsViewModel) first;
                    ItemRecord record = (ItemRecord) second;
                    MutableValue pending = (MutableValue) third;
                    String id = record.id;
                    // A null id throws NullPointerException here, before any job is launched.
                    id.getClass();
                    // The job runs in the view model's own scope; pending is cleared immediately,
                    // without waiting for the job.
                    Coroutines.launch(Coroutines.scopeOf(viewModel), null, new ViewModelJob(viewModel, id, null, (byte) 2), 3);
                    pending.setValue(null);
                    return unit;
                }
            case 12:
                {
                    Function1 onSelected = (Function1) first;
                    PickedOption option = (PickedOption) second;
                    MutableValue visible = (MutableValue) third;
                    // The callback runs before the visible flag is cleared.
                    onSelected.invoke(option);
                    visible.setValue(Boolean.FALSE);
                    return unit;
                }
            case 13:
                {
                    DateRangeState rangeState = (DateRangeState) first;
                    Function1 onRangeSelected = (Function1) second;
                    MutableValue visible = (MutableValue) third;
                    Long startMillis = rangeState.startMillis();
                    // A null start throws NullPointerException here; only the end is optional.
                    startMillis.getClass();
                    Instant instant = Instant.ofEpochMilli(startMillis);
                    // Both ends are converted in UTC.
                    ZoneOffset offset = ZoneOffset.UTC;
                    LocalDate startDate = instant.atZone(offset).toLocalDate();
                    Long endMillis = rangeState.endMillis();
                    LocalDate endDate;
                    // A missing end collapses the range to the start day, so a single-day
                    // selection yields a range whose start and end are equal.
                    if (endMillis == null || (endDate = Instant.ofEpochMilli(endMillis).atZone(offset).toLocalDate()) == null) {
                        endDate = startDate;
                    }
                    onRangeSelected.invoke(new DateRange(Objects.requireNonNull(startDate), Objects.requireNonNull(endDate)));
                    visible.setValue(Boolean.FALSE);
                    return unit;
                }
            case 14:
                {
                    Function1 onSelected = (Function1) first;
                    PickedEntry entry = (PickedEntry) second;
                    MutableValue visible = (MutableValue) third;
                    // Same order as case 12: the callback runs first, then the flag is cleared.
                    onSelected.invoke(entry);
                    visible.setValue(Boolean.FALSE);
                    return unit;
                }
            default:
                {
                    // Any variant outside 0 to 14 lands here. The attach listener is removed from
                    // the view, and the container listener is dropped from the holder returned for
                    // that view.
                    View view = (HostView) first;
                    AttachListener listener = (AttachListener) second;
                    ContainerListener containerListener = (ContainerListener) third;
                    view.removeOnAttachStateChangeListener(listener);
                    ShapeOutline.listenerHolder(view).listeners.remove(containerListener);
                    return unit;
                }
        }
    }
}
