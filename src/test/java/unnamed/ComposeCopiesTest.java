/*
 * Robolectric tests that drive the program's Compose, back-dispatch, text and layout helpers
 * directly and check their results with concrete numbers. Most tests build their inputs by hand,
 * call one helper, and assert on the values it returns or on side effects recorded in local lists.
 * Suspending helpers go through run, which blocks on runBlocking with an empty context. Tests that
 * compose content build a ComposeHost over an Activity, idle the main looper where layout or
 * effects must settle, and dispose the host at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import dev.sebpok.resellbook.MainActivity;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies the Android classes used here, such as Activity, EditText, Parcel, Canvas
 * and Base64, to the JVM tests.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeCopiesTest {
    /** Samples on a line of 1 px per ms give 1000 px/s; a maximum clamps it; too few samples give 0. */
    @Test
    public void velocityFromPointerSamples() {
        VelocityTracker lsq2 = new VelocityTracker();
        VelocityTracker impulse = new VelocityTracker(false);
        // A tracker with no samples reports 0 rather than failing.
        assertEquals(0f, lsq2.computeVelocity(), 0f);
        // Both trackers receive the same five points, taken at 10 ms steps from 0 to 40.
        for (int t = 0; t <= 40; t += 10) {
            lsq2.addDataPoint(t, t);
            impulse.addDataPoint(t, t);
        }
        // A tolerance of 1 allows for small fitting error in either strategy.
        assertEquals(1000f, lsq2.computeVelocity(), 1f);
        assertEquals(1000f, impulse.computeVelocity(), 1f);
        // The fitted 1000 px/s is cut to the given maximum of 400 exactly.
        assertEquals(400f, lsq2.computeVelocity(400f), 0f);
        // A sample more than 40 ms after the last starts over: one sample is too few.
        lsq2.addDataPoint(500f, 100);
        assertEquals(0f, lsq2.computeVelocity(), 0f);
        // A maximum of 0 is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> lsq2.computeVelocity(0f));
        // Asking for Lsq2 with true as the first argument is refused with IllegalStateException
        // when the tracker is built.
        assertThrows(IllegalStateException.class, () -> new VelocityTracker(true, VelocityStrategy.Lsq2));
    }

    /** Each row ends at the far end in LTR, starts at 0 in reverse in RTL, with the spacing after all but the last. */
    @Test
    public void flowRowPlacements() {
        PlacedItem a = new PlacedItem(20, 8);
        PlacedItem b = new PlacedItem(30, 8);
        PlacedItem c = new PlacedItem(50, 8);
        ArrayList rows = new ArrayList(Arrays.asList(Arrays.asList(a, b), Collections.singletonList(c)));
        FlowDirection[] direction = {FlowDirection.Ltr};
        // The stub context doubles dp to get px, so the 5 dp spacing becomes 10 px. It reads the
        // direction from the array on every call.
        MeasureContext context = new MeasureContext() {
            @Override
            public int roundToPx(float dp) {
                return Math.round(dp * 2f);
            }

            @Override
            public FlowDirection getLayoutDirection() {
                return direction[0];
            }
        };
        // The arguments are the two rows, the context, 5 dp spacing, a main size of 100 that the
        // rows end against, and each row's cross-axis offset (0 and 12).
        FlowLayoutMeasure measure = new FlowLayoutMeasure(rows, context, 5f, 100, new ArrayList(Arrays.asList(0, 12)));
        assertSame(UnitObject.INSTANCE, measure.invoke(new EventData()));
        // LTR trace: the first row is 20 + 10 + 30 = 60 px wide and ends at 100, so a sits at 40
        // and b at 40 + 20 + 10 = 70. The 50-wide c sits alone at 50, on the second row's offset
        // 12.
        assertEquals(40, a.x);
        assertEquals(70, b.x);
        assertEquals(50, c.x);
        assertEquals(12, c.y);
        // The direction is read anew on each invoke, so flipping the array's entry and invoking
        // again re-places the same items.
        direction[0] = FlowDirection.Rtl;
        measure.invoke(new EventData());
        assertEquals(30, a.x);
        assertEquals(0, b.x);
        assertEquals(0, c.x);
    }

    /** The material springs keep their tokens; the fixed curve starts at the initial value and settles at the target. */
    @Test
    public void springAndItsCurve() {
        assertEquals(0.9f, SpringPresets.bouncyMediumSpring.dampingRatio, 0f);
        assertEquals(700f, SpringPresets.bouncyMediumSpring.stiffness, 0f);
        assertEquals(3800f, SpringPresets.noBouncyFastestSpring.stiffness, 0f);
        // For 3, get hands back the shared CURVE object rather than building a new curve.
        CurveSpec curve = FixedCurveProvider.INSTANCE.get(3);
        assertSame(FixedCurveProvider.CURVE, curve);
        long duration = curve.getDurationNanos(0f, 100f, 0f);
        assertTrue(duration > 0 && duration < 1_000_000_000L);
        assertEquals(0f, curve.getValueFromNanos(0, 0f, 100f, 0f), 1e-3f);
        // A quarter of the duration lies strictly between 0 and 100, so the curve is still moving
        // at that point.
        float halfway = curve.getValueFromNanos(duration / 4, 0f, 100f, 0f);
        assertTrue(halfway > 0f && halfway < 100f);
        assertEquals(100f, curve.getValueFromNanos(duration, 0f, 100f, 0f), 0.01f);
        // An underdamped spring overshoots its target on the way.
        FixedSpring bouncy = SpringPresets.bouncySlowSpring.curve();
        // Samples the first 500 ms in 1 ms steps and keeps the highest value reached on the way
        // from 0 to 100.
        float peak = 0f;
        for (long ms = 0; ms < 500; ms++) {
            peak = Math.max(peak, bouncy.getValueFromNanos(ms * 1_000_000L, 0f, 100f, 0f));
        }
        assertTrue(peak > 100f);
    }

    /** A drag through the node moves the offset within the anchors; a release settles at the nearest anchor. */
    @Test
    public void anchoredDragSettlesAtNearestAnchor() throws Exception {
        // The sheet starts Hidden, and its confirmValueChange accepts every value, so no move is
        // vetoed.
        SheetState sheet = new SheetState(SheetValue.Hidden, value -> true);
        HostState state = sheet.draggableState;
        LayoutHostNode node = new LayoutHostNode(value -> true, true, null, LayoutAxis.Vertical);
        // The node drives the sheet's draggable state, so drags through the node move state.offset
        // and the sheet's current value.
        node.host = state;
        node.attach(new LayoutNode());
        assertFalse(node.startsImmediately());
        // The drag sends −0.3 and then −2, together enough to pass the smallest anchor, 0. The
        // offset is held at 0, and the sheet reads Expanded.
        kotlin.jvm.functions.Function2 drag = (onDelta, continuation) -> {
            ((kotlin.jvm.functions.Function1) onDelta).invoke(-0.3f);
            ((kotlin.jvm.functions.Function1) onDelta).invoke(-2f);
            return kotlin.Unit.INSTANCE;
        };
        run((scope, continuation) -> node.drag(drag, (kotlin.coroutines.Continuation) continuation));
        assertEquals(0f, state.offset.currentValue(), 0f);
        assertEquals(SheetValue.Expanded, sheet.getCurrentValue());
        // A drag of +0.6 from 0 is applied in full, leaving the offset at 0.6.
        run((scope, continuation) -> node.drag((onDelta, c) -> ((kotlin.jvm.functions.Function1) onDelta).invoke(0.6f), (kotlin.coroutines.Continuation) continuation));
        assertEquals(0.6f, state.offset.currentValue(), 1e-6f);
        // Settling with velocity 0 from 0.6 picks the nearest anchor, 0.5, which is
        // PartiallyExpanded. Settle's result here is 0.
        assertEquals(0f, (Float) run((scope, continuation) -> node.settle(0f, (kotlin.coroutines.Continuation) continuation)), 0f);
        assertEquals(0.5f, state.offset.currentValue(), 0f);
        assertEquals(SheetValue.PartiallyExpanded, sheet.getCurrentValue());
    }

    /**
     * Blocks the test thread until the suspending block finishes, running it with an empty
     * context, and returns the block's result.
     */
    private static Object run(kotlin.jvm.functions.Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
    }

    /** Done runs its callback; Next without one moves the focus; actions outside 0..7 fail; no actions set fails. */
    @Test
    public void imeActionRun() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout form = new LinearLayout(activity);
        EditText first = new EditText(activity);
        EditText second = new EditText(activity);
        form.addView(first);
        form.addView(second);
        activity.setContentView(form);
        // The first field starts with focus, so a focus move has the second field to go to.
        first.requestFocus();
        ImeActionHandler handler = new ImeActionHandler(new ImeCallbackImpl(first));
        // keyboardActions must be assigned before any action is performed. Without it the handler
        // throws UninitializedPropertyAccessException.
        assertThrows(kotlin.UninitializedPropertyAccessException.class, () -> handler.performImeAction(7));
        ArrayList<Object> done = new ArrayList<>();
        // Only the first KeyboardActions slot has a callback. It records the scope it is given,
        // which the next assertion shows is the handler itself.
        handler.keyboardActions = new KeyboardActions(scope -> done.add(scope), null, null, null, null, null);
        handler.focusManager = new FocusManagerImpl(first);
        assertTrue(handler.performImeAction(7));
        assertEquals(Collections.singletonList(handler), done);
        // Action 6 has no callback set, so the handler falls back to the focus manager, which
        // moves focus from the first field to the second.
        assertTrue(handler.performImeAction(6));
        assertTrue(second.isFocused());
        // Action 3 is reported false: nothing handled it.
        assertFalse(handler.performImeAction(3));
        assertThrows(IllegalArgumentException.class, () -> handler.performImeAction(9));
    }

    /** A started owner's enabled callback takes the back event and registers with the platform; else the fallback runs. */
    @Test
    public void backCallbackInvoked() {
        ArrayList<String> events = new ArrayList<>();
        ArrayList<OnBackInvokedCallback> registered = new ArrayList<>();
        // A fake platform dispatcher that logs each registration and unregistration and keeps the
        // registered callbacks, so the test can fire them itself.
        OnBackInvokedDispatcher platform = new OnBackInvokedDispatcher() {
            @Override
            public void registerOnBackInvokedCallback(int priority, OnBackInvokedCallback callback) {
                events.add("registered " + priority);
                registered.add(callback);
            }

            @Override
            public void unregisterOnBackInvokedCallback(OnBackInvokedCallback callback) {
                events.add("unregistered");
                registered.remove(callback);
            }
        };
        Owner owner = new Owner();
        OnBackInvokedHelper helper = new OnBackInvokedHelper(() -> events.add("fallback"));
        helper.registerCallbacks(platform);
        BackPressedCallback callback = new BackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                events.add("handled");
            }
        };
        // The owner is not started yet, so the first onBack runs the fallback, and nothing is
        // registered with the platform.
        helper.addCallback(owner, callback);
        helper.getDispatcher().onBack();
        // Starting the owner activates the enabled callback, which registers with the platform at
        // priority 0.
        owner.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
        // A back event coming from the platform side reaches handleOnBackPressed.
        registered.get(0).onBackInvoked();
        // Disabling the callback unregisters it from the platform, so the next onBack falls
        // through to the fallback again.
        callback.setEnabled(false);
        helper.getDispatcher().onBack();
        assertEquals(Arrays.asList("fallback", "registered 0", "handled", "unregistered", "fallback"), events);
        // Destroying the owner takes off what addCallback attached to the callback, leaving its
        // callbacks list empty.
        owner.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        assertTrue(callback.callbacks.isEmpty());
        Owner destroyed = new Owner();
        destroyed.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        // Adding to an owner that is already destroyed attaches nothing.
        helper.addCallback(destroyed, callback);
        assertTrue(callback.callbacks.isEmpty());
    }

    /** The app's back press goes back a screen while it can, then finishes the activity. */
    @Test
    public void appBackGoesThroughTheHelper() {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Opening PURCHASE over INVENTORY leaves one screen to go back to.
        activity.navigator.open(Navigator.PURCHASE, null);
        activity.onBackPressed();
        assertEquals(Navigator.INVENTORY, activity.navigator.current().screen);
        assertFalse(activity.isFinishing());
        // With no screen left to pop, the second back press finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Runs the lifecycle down so the activity is torn down before the next test.
        controller.pause().stop().destroy();
    }

    /**
     * A minimal lifecycle owner whose registry the tests move through events by hand. Its g
     * returns that registry.
     */
    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @Override
        public LifecycleRegistry g() {
            return lifecycle;
        }
    }

    /** A dialog's panel is centred by a WindowContentLayout over the screen; its field's Done runs through the IME handler. */
    @Test
    public void dialogInWindowContentLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> events = new ArrayList<>();
        // The content composes a dialog window holding one text field. Dismissing logs "dismiss",
        // and the field's done callback logs "done".
        Function2 content = (composer, changed) -> {
            Dialogs.window(() -> events.add("dismiss"), (c, ch) -> {
                TextFields.field("", text -> text, null, "Name", null, null, false, true, 0, () -> events.add("done"), true, (UiComposer) c);
                return UnitObject.INSTANCE;
            }, (UiComposer) composer);
            return UnitObject.INSTANCE;
        };
        ComposeHost host = new ComposeHost(activity, new LocalsMapImpl(), content);
        activity.setContentView(host.getView());
        android.view.ViewGroup root = (android.view.ViewGroup) host.getView();
        // The dialog's layout is the root's last child, added over the rest of the screen.
        WindowContentLayout dialog = (WindowContentLayout) root.getChildAt(root.getChildCount() - 1);
        android.view.View panel = dialog.getChildAt(0);
        // Idling the main looper lets the layout pass finish before any sizes are read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(panel.getHeight() > 0 && panel.getHeight() < dialog.getHeight());
        // Centred means the left edge is half the spare width and the top half the spare height,
        // with integer division.
        assertEquals((dialog.getWidth() - panel.getWidth()) / 2, panel.getLeft());
        assertEquals((dialog.getHeight() - panel.getHeight()) / 2, panel.getTop());
        // IME_ACTION_DONE sent to the EditText inside the panel runs the field's done callback.
        StartTest.findAll(panel, EditText.class, "").get(0).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // A click on the dialog layout itself calls the dismiss callback, after the done event.
        dialog.performClick();
        assertEquals(Arrays.asList("done", "dismiss"), events);
        host.dispose();
    }

    /** Clickable links are equal by tag and listener; the hash follows both, toString only the tag. */
    @Test
    public void linkAnnotationEquality() {
        // One listener instance is kept, so equality can be checked with the same listener and
        // with another one.
        LinkListener listener = link -> {};
        ClickableLinkAnnotation link = new ClickableLinkAnnotation("terms", listener);
        assertEquals(new ClickableLinkAnnotation("terms", listener), link);
        assertEquals(new ClickableLinkAnnotation("terms", listener).hashCode(), link.hashCode());
        // A different lambda makes the links unequal, even when it does the same thing.
        assertNotEquals(new ClickableLinkAnnotation("terms", link2 -> {}), link);
        assertNotEquals(new ClickableLinkAnnotation("privacy", listener), link);
        // Two links with null listeners still compare equal.
        assertEquals(new ClickableLinkAnnotation("terms", null), new ClickableLinkAnnotation("terms", null));
        assertEquals("LinkAnnotation.Clickable(tag=terms)", link.toString());
        assertEquals(new UrlAnnotation("https://example.org"), new UrlAnnotation("https://example.org"));
    }

    /** An emoji's id and codepoints are read from the metadata flatbuffer's list of emoji tables. */
    @Test
    public void emojiMetadataFromFlatbuffer() {
        // Little-endian, as the flatbuffer format requires. 112 bytes hold every table and vector
        // placed below.
        ByteBuffer data = ByteBuffer.allocate(112).order(ByteOrder.LITTLE_ENDIAN);
        // The root offset at 0 points forward to the root table at 24.
        data.putInt(0, 24);
        // Root table (MetadataList) at 24: vtable at 8 with field 1 (the list) at 4.
        data.putShort(8, (short) 8).putShort(10, (short) 8).putShort(12, (short) 0).putShort(14, (short) 4);
        // A table begins with its distance back to its vtable, 24 − 8 = 16. The list field at 28
        // holds the distance forward to its vector, 40 − 28 = 12.
        data.putInt(24, 24 - 8).putInt(28, 40 - 28);
        // The list: one table, at 80.
        data.putInt(40, 1).putInt(44, 80 - 44);
        // The emoji table: vtable at 56 with field 0 (id) at 4 and field 6 (codepoints) at 8.
        short[] vtable = {18, 12, 4, 0, 0, 0, 0, 0, 8};
        for (int i = 0; i < vtable.length; i++) {
            data.putShort(56 + 2 * i, vtable[i]);
        }
        // The table at 80 points back 80 − 56 = 24 to its vtable and holds the id value at 84. At
        // 88 it holds the offset 12 to the codepoint vector at 100.
        data.putInt(80, 80 - 56).putInt(84, 0x1234).putInt(88, 100 - 88);
        // The vector is a count of 2 followed by its two values.
        data.putInt(100, 2).putInt(104, 0x1F600).putInt(108, 0x1F44D);
        // Index 0 picks the list's only table.
        EmojiMetadata emoji = new EmojiMetadata(new EmojiData(new RootTable(data)), 0);
        assertEquals(0x1F600, emoji.getCodepoint(0));
        assertEquals(0x1F44D, emoji.getCodepoint(1));
        // toString writes the id and the codepoints in hex, with a space after each codepoint.
        assertTrue(emoji.toString().endsWith(", id:1234, codepoints:1f600 1f44d "));
    }

    /** The progress ring: a track past the gap, then the indicator's arc of rotation x 360 degrees. */
    @Test
    public void progressRingArcs() {
        ArrayList<float[]> arcs = new ArrayList<>();
        // A canvas stub that records each arc's start, sweep, oval left edge and paint colour
        // instead of drawing it.
        Canvas canvas = new Canvas() {
            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                arcs.add(new float[] {startAngle, sweepAngle, oval.left, paint.getColor()});
            }
        };
        // A rotation of 0.25 gives the indicator a sweep of 0.25 × 360 = 90 degrees.
        AnimatedValue<Float> quarter = () -> 0.25f;
        AnimatedValue<Float> zero = () -> 0f;
        ArcDrawer ring = new ArcDrawer(quarter, 0, 10f, 4f, zero, zero, Colors.of(0xFF111111), new StrokeStyle(8f, 0), Colors.of(0xFF222222));
        ring.invoke(new PaintScope(canvas, 1f, 100f, 100f));
        // The 10 px gap turned into degrees over a circumference of π × 100: 10 / 314.16 × 360 ≈
        // 11.46.
        float gap = 10f / (float) (Math.PI * 100f) * 360f;
        assertEquals(2, arcs.size());
        // The track starts past the indicator's 90° end plus one gap, 101.46°, and sweeps the rest
        // less two gaps, 270 − 22.92 = 247.08°.
        assertEquals(90f + gap, arcs.get(0)[0], 1e-3f);
        assertEquals(270f - 2 * gap, arcs.get(0)[1], 1e-3f);
        // The oval's left edge is inset by 4, half of the 8 px stroke.
        assertEquals(4f, arcs.get(0)[2], 0f);
        assertEquals(0xFF111111, (int) arcs.get(0)[3]);
        // The indicator is drawn second, from 0° through its 90°.
        assertEquals(0f, arcs.get(1)[0], 0f);
        assertEquals(90f, arcs.get(1)[1], 0f);
    }

    /** Nested changes run through the applier moved by the offset; a failing one is reported with its operation. */
    @Test
    public void changeListAppliesNodesAndReportsFailures() {
        LayoutNode parent = new LayoutNode();
        parent.children.add(new LayoutNode());
        LayoutNode first = new LayoutNode();
        LayoutNode second = new LayoutNode();
        PendingChanges nested = new PendingChanges();
        // The nested list inserts first and second at index 0.
        nested.push(IndexedListApplier.INSTANCE, new OperationArgs(new IntBox(0), Arrays.asList(first, second)));
        // The outer apply runs the nested list with an offset of 1, so the insert lands at 1,
        // after the parent's existing child.
        SizedBoxModifier.DEFAULT.apply(new OperationArgs(nested, new IntBox(1)), new NodeApplier(parent), null, null, null);
        assertEquals(Arrays.asList(parent.children.get(0), first, second), parent.children);
        // Index 9 is past the parent's three children, so applying fails. The error names the
        // operation's number and class and keeps the IndexOutOfBoundsException as its cause.
        nested.push(IndexedListApplier.INSTANCE, new OperationArgs(new IntBox(9), Arrays.asList(first)));
        OperationFailedException error = assertThrows(OperationFailedException.class, () -> SizedBoxModifier.DEFAULT.apply(
                new OperationArgs(nested, null), new NodeApplier(parent), null, null, null));
        assertEquals("Failed to execute op number 0:\nIndexedListApplier", error.getMessage());
        assertTrue(error.getCause() instanceof IndexOutOfBoundsException);
    }

    /**
     * Packs two floats into one long as raw bits, x in the high 32 bits and y in the low, for
     * example offset(0, 250).
     */
    private static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Bring into view: the child's rect once scrolled (case 2); visible requests resumed and the delta left (case 3). */
    @Test
    public void dispatcherScrollIntoView() {
        ScrollIntoViewNode scroll = new ScrollIntoViewNode(true);
        BringIntoViewNode node = new BringIntoViewNode(scroll);
        LayoutCoordinator child = new LayoutCoordinator(new LayoutNode());
        // The size packs width 100 in the high 32 bits and height 50 in the low.
        child.size = 100L << 32 | 50L;
        child.position = offset(0f, 250f);
        RectProvider whole = () -> null;
        // While the child is not placed, case 2 gives null.
        assertEquals(null, new ActionDispatcher(node, child, whole, (byte) 2).invoke());
        child.placed = true;
        // Once the child is placed, and before a viewport size is set, case 2 throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new ActionDispatcher(node, child, whole, (byte) 2).invoke());
        scroll.viewportSize = 100L << 32 | 200L;
        // In a 100 × 200 viewport, a child at y 250 and 50 tall covers 250..300. Scrolled until
        // its bottom meets the viewport's bottom, it lies at 150..200.
        assertEquals(new RectBounds(0f, 150f, 100f, 200f), new ActionDispatcher(node, child, whole, (byte) 2).invoke());

        ArrayList<Object> resumed = new ArrayList<>();
        kotlin.coroutines.Continuation waiter = new kotlin.coroutines.Continuation() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.add(result);
            }
        };
        // Two requests are queued: 300..330 lies beyond the 200-tall viewport, and 20..40 is
        // already visible.
        scroll.requests.items.add(new ScrollRequest(() -> new RectBounds(0f, 300f, 10f, 330f), waiter));
        scroll.requests.items.add(new ScrollRequest(() -> new RectBounds(0f, 20f, 10f, 40f), waiter));
        // Focus tracking is on, with focused bounds 0..10. The pass turns tracking off.
        scroll.trackingFocus = true;
        scroll.focusedBounds = () -> new RectBounds(0f, 0f, 10f, 10f);
        ResultHolder delta = new ResultHolder();
        new ActionDispatcher(scroll, delta, new ScrollAnimator(), (byte) 3).invoke();
        assertEquals(1, resumed.size());
        // Only the visible 20..40 request was resumed and removed. The other one stays queued.
        assertEquals(1, scroll.requests.items.size);
        assertFalse(scroll.trackingFocus);
        // The remaining request needs 330 − 200 = 130 to bring its bottom into the viewport.
        assertEquals(130f, (Float) delta.value, 0f);
    }

    /** The pager's content (case 5), the lazy list's item provider (case 6), one slot scope per key (case 7). */
    @Test
    public void dispatcherLazyLayoutsAndSlots() {
        ComposableLambdaImpl page = new ComposableLambdaImpl(1, true, null);
        kotlin.jvm.functions.Function1 key = index -> "page" + index;
        // Case 5 packs the page content, the key function and the page count (3, from the lambda)
        // into one ItemContent.
        ItemContent pages = (ItemContent) new ActionDispatcher(new SnapshotMutableStateImpl<>(page, SnapshotMutationPolicies.w), new SnapshotMutableStateImpl<>(key, SnapshotMutationPolicies.w),
                (kotlin.jvm.functions.Function0) () -> 3, (byte) 5).invoke();
        assertSame(page, pages.pageContent);
        assertSame(key, pages.key);
        assertEquals(3, pages.pageCount);

        LazyListBuilder items = new LazyListBuilder();
        // One interval of two items, keyed "row" + index, so index 1 has key "row1".
        items.intervals.add(2, new LazyItem((kotlin.jvm.functions.Function1) index -> "row" + index, null, page));
        ListState list = new ListState();
        DerivedValue<Object> content = () -> items;
        ItemProvider provider = (ItemProvider) new ActionDispatcher(content, list, Scopes.INSTANCE, (byte) 6).invoke();
        assertEquals(2, provider.getItemCount());
        assertEquals("row1", provider.getKey(1));
        assertEquals(1, provider.keyIndexMap.getIndex("row1"));

        OwnerHolder owner = new OwnerHolder();
        owner.value = new SubcomposeState();
        SlotKey slot = new SlotKey();
        ArrayList<SlotScope> seen = new ArrayList<>();
        // The callback records each slot scope it is given and sets its active flag.
        SlotCallback callback = (scope, k) -> {
            seen.add(scope);
            scope.active = true;
        };
        new ActionDispatcher(callback, owner, slot, (byte) 7).invoke();
        new ActionDispatcher(callback, owner, slot, (byte) 7).invoke();
        // The same slot key gets the same scope back.
        assertSame(seen.get(0), seen.get(1));
        // A third dispatch for that key finds active false in the scope it is given, although the
        // callback set it true, so each dispatch starts with the flag cleared.
        new ActionDispatcher((SlotCallback) (scope, k) -> assertFalse(scope.active), owner, slot, (byte) 7).invoke();
        // A new key gets a scope of its own.
        new ActionDispatcher(callback, owner, new SlotKey(), (byte) 7).invoke();
        assertNotEquals(seen.get(0), seen.get(2));
    }

    /** Expand asks confirmValueChange and expands only when it agrees; the action always reports TRUE (case 8). */
    @Test
    public void dispatcherSheetExpand() {
        // The Unconfined dispatcher starts launched coroutines in the calling thread, so a change
        // that does not suspend is visible right after invoke.
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getUnconfined());
        boolean[] allow = {false};
        SheetState sheet = new SheetState(SheetValue.Hidden, value -> allow[0]);
        // The change is refused: TRUE is still returned, and the sheet stays Hidden.
        assertEquals(Boolean.TRUE, new ActionDispatcher(sheet, scope, sheet, (byte) 8).invoke());
        assertEquals(SheetValue.Hidden, sheet.getCurrentValue());
        allow[0] = true;
        assertEquals(Boolean.TRUE, new ActionDispatcher(sheet, scope, sheet, (byte) 8).invoke());
        assertEquals(SheetValue.Expanded, sheet.getCurrentValue());
    }

    /** A layer block's shape and clip are kept with the outline's bounds, rounded; an unchanged outline is reported so (case 9). */
    @Test
    public void dispatcherGraphicsLayer() {
        LayoutCoordinator coordinator = new LayoutCoordinator(new LayoutNode());
        RoundedShape shape = new RoundedShape(4f);
        // The block sets the shape, clipping, and a size of 10.4 × 20.6.
        kotlin.jvm.functions.Function1 block = layer -> {
            ((LayerScope) layer).shape = shape;
            ((LayerScope) layer).clip = true;
            ((LayerScope) layer).size = offset(10.4f, 20.6f);
            return kotlin.Unit.INSTANCE;
        };
        Ref.BooleanRef outlineChanged = new Ref.BooleanRef();
        new ActionDispatcher(block, coordinator, outlineChanged, (byte) 9).invoke();
        assertTrue(outlineChanged.element);
        assertSame(shape, coordinator.lastShape);
        assertTrue(coordinator.lastClip);
        assertEquals(new RectBounds(0f, 0f, 10.4f, 20.6f), coordinator.lastOutlineBounds);
        // The integer bounds are rounded: 10.4 becomes 10 and 20.6 becomes 21.
        assertEquals(new RectBounds(0f, 0f, 10f, 21f), coordinator.lastIntBounds);
        assertTrue(coordinator.layerApplied);
        // Running the same block again leaves the outline unchanged, so the flag is cleared to
        // false.
        new ActionDispatcher(block, coordinator, outlineChanged, (byte) 9).invoke();
        assertFalse(outlineChanged.element);
    }

    /** The composition error trace: the writer's groups from the anchor up, then the context's, its head at the offset (case 10). */
    @Test
    public void dispatcherCompositionErrorTrace() {
        // Three groups, with keys 100, 200 and 300 and parents −1, 0 and 1, form a chain from
        // group 2 up to the root, group 0.
        SlotTableWriter writer = new SlotTableWriter(new int[] {100, 200, 300}, new int[] {-1, 0, 1});
        ErrorContext context = new ErrorContext() {
            @Override
            public List buildTrace(Integer offset) {
                return Arrays.asList(new TraceFrame(900, "Screen.kt", 7), new TraceFrame(901, null, 3));
            }

            @Override
            public Object details() {
                return "details";
            }
        };
        // From anchor 2 the writer walks 2, 1, 0, giving frames 300, 200 and 100. The context's
        // two frames follow, and the writer is left at group 2.
        CompositionTrace trace = (CompositionTrace) new ActionDispatcher(new SlotAnchor(2), writer, context, (byte) 10).invoke();
        assertEquals(2, writer.currentGroup);
        assertEquals("[Frame(300, 1), Frame(200, 1), Frame(100, 0), Frame(900, 0), Frame(901, 3)]", trace.frames.toString());
        assertEquals("details", trace.details);
    }

    /** View disposal (the default case) takes the attach listener and the pooling listener off the host view. */
    @Test
    public void dispatcherViewDisposal() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] disposed = {0};
        // A HostView that counts disposeComposition calls. Its onLayout does nothing.
        HostView view = new HostView(activity) {
            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
            }

            @Override
            public void disposeComposition() {
                disposed[0]++;
            }
        };
        LinearLayout parent = new LinearLayout(activity);
        activity.setContentView(parent);
        parent.addView(view);
        AttachListener listener = new AttachListener(view);
        ContainerListener pooling = () -> {};
        view.addOnAttachStateChangeListener(listener);
        ShapeOutline.listenerHolder(view).listeners.add(pooling);
        // Kind 15 reaches the default case, which takes both listeners off the view before the
        // view is removed.
        new ActionDispatcher(view, listener, pooling, (byte) 15).invoke();
        parent.removeView(view);
        // The removal after that causes no dispose, since the attach listener is no longer on the
        // view.
        assertEquals(0, disposed[0]);
        assertTrue(ShapeOutline.listenerHolder(view).listeners.isEmpty());
    }

    /**
     * Only the receiver and the kind change between these tests. The rest describes one fixed
     * reference named f.
     */
    private static ActionHandler handler(Object receiver, int kind) {
        return new ActionHandler(1, receiver, Object.class, "f", "f()V", 0, (byte) kind);
    }

    /** A text node opens its context menu through the presenter its composition provides, if any (kind 25); kind 26 hands a callback on. */
    @Test
    public void handlerContextMenuAndCallback() {
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getUnconfined());
        ArrayList<Object> shown = new ArrayList<>();
        // The presenter records the value of the position it is handed.
        TextContextMenuPresenter presenter = position -> shown.add(((Offset) position.invoke()).a);
        TextContextMenuNode node = new TextContextMenuNode(new LocalsMapImpl().with(new LocalKey[] {LocalTextContextMenuPresenter.a}, new Object[] {presenter}), scope);
        // Kind 25 opens the menu through the presenter found in the node's locals, which records
        // 42.
        assertSame(UnitObject.INSTANCE, handler(node, 25).invoke(new Offset(42L)));
        assertEquals(Collections.singletonList(42L), shown);
        // With no presenter in the locals, nothing is shown, and the list keeps one entry.
        handler(new TextContextMenuNode(new LocalsMapImpl(), scope), 25).invoke(new Offset(7L));
        assertEquals(1, shown.size());
        ArrayList<Function1> taken = new ArrayList<>();
        Function1 callback = value -> value;
        // Kind 26 passes the callback to the node's function, here taken::add.
        handler(new TextCallbackNode(taken::add), 26).invoke(callback);
        assertEquals(Collections.singletonList(callback), taken);
    }

    /** Hardware keys in a text field: a typed character replaces the selection, a key command moves or deletes (default kind). */
    @Test
    public void handlerTextFieldKeys() {
        ArrayList<String> values = new ArrayList<>();
        // Logs each change as a|high,low, with b split into the two 32-bit halves that packRange
        // packs.
        Function1 onValueChange = value -> {
            TextFieldValue field = (TextFieldValue) value;
            values.add(field.a + "|" + (int) (field.b >> 32) + "," + (int) field.b);
            return kotlin.Unit.INSTANCE;
        };
        // The input holds "ab" with the range packRange(2, 2) and accepts edits, unlike readOnly
        // below.
        TextFieldKeyInput input = new TextFieldKeyInput(new TextFieldValue(new AnnotatedString("ab"), InventoryUtilsKt.packRange(2, 2)), true, onValueChange);
        input.f.a = 12f;
        ActionHandler keys = handler(input, 27);
        // A typed C inserts c at 2, giving "abc" with the range at 3,3.
        assertEquals(true, keys.invoke(new ComposeKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_C))));
        assertEquals(null, input.f.a);
        // Left moves the range back to 2,2 without changing the text.
        assertEquals(true, keys.invoke(new ComposeKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_LEFT))));
        assertTrue(input.h.e);
        // Key-up events are reported as not handled.
        assertEquals(false, keys.invoke(new ComposeKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DPAD_LEFT))));
        assertEquals(Arrays.asList("abc|3,3", "abc|2,2"), values);
        TextFieldKeyInput readOnly = new TextFieldKeyInput(new TextFieldValue(new AnnotatedString("ab"), InventoryUtilsKt.packRange(2, 2)), false, onValueChange);
        // The read-only input takes neither a typed character nor a delete, so values keeps its
        // two entries.
        assertEquals(false, handler(readOnly, 27).invoke(new ComposeKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_C))));
        assertEquals(false, handler(readOnly, 27).invoke(new ComposeKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL))));
        assertEquals(2, values.size());
    }

    /** A composed element is made into the modifier its factory returns when a node is given the chain. */
    @Test
    public void composeUtilsMaterializesComposedModifiers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<List<Object>> made = new ArrayList<>();
        // The factory appends alpha 0.5 to the modifier it is given.
        Callback3 factory = (modifier, composer, changed) -> ((UiModifier) modifier).then(ViewModifier.alpha(0.5f));
        Function2 content = (composer, changed) -> {
            UiModifier chain = ComposeUtils.composedModifier(ViewModifier.padding(1f, 1f, 1f, 1f), factory);
            Modifier result = ComposeUtils.rememberWrapped((UiComposer) composer, chain);
            ArrayList<Object> kinds = new ArrayList<>();
            // The fold records each element's kind. The composed element has been replaced,
            // leaving padding followed by alpha.
            result.foldIn((acc, element) -> kinds.add(element instanceof ViewModifier ? ((ViewModifier) element).kind : element), null);
            made.add(kinds);
            return UnitObject.INSTANCE;
        };
        // made already has its entry after construction and dispose, without the looper being
        // idled.
        new ComposeHost(activity, new LocalsMapImpl(), content).dispose();
        assertEquals(Arrays.asList(ViewModifier.PADDING, ViewModifier.ALPHA), made.get(0));
    }

    /** Each span style is written as tagged fields into a parcel, Base64-encoded in an annotation over its range. */
    @Test
    public void composeUtilsClipboardSpanEncoding() {
        // Without spans, the clip holds the plain text.
        assertEquals("plain", ComposeUtils.buildAnnotatedClip(new AnnotatedText("plain", null)).clipData.getItemAt(0).getText().toString());
        TextStyleSpec style = new TextStyleSpec();
        style.foreground = new ForegroundStyle(0x1234L);
        style.fontWeight = new WeightValue(700);
        style.fontSynthesis = new SynthesisValue(65535);
        // fontSize packs 1 in the high word and the bits of 14f in the low word.
        style.fontSize = 1L << 32 | Float.floatToRawIntBits(14f);
        ClipHolder clip = ComposeUtils.buildAnnotatedClip(new AnnotatedText("Hello", Collections.singletonList(new SpanEntry(style, 1, 4))));
        android.text.Spanned text = (android.text.Spanned) clip.clipData.getItemAt(0).getText();
        android.text.Annotation[] annotations = text.getSpans(0, text.length(), android.text.Annotation.class);
        assertEquals(1, annotations.length);
        assertEquals("androidx.compose.text.SpanStyle", annotations[0].getKey());
        assertEquals(1, text.getSpanStart(annotations[0]));
        assertEquals(4, text.getSpanEnd(annotations[0]));
        // Flag 0 is Base64.DEFAULT.
        byte[] bytes = android.util.Base64.decode(annotations[0].getValue(), 0);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        // The fields follow one another as a tag byte and then the value: tag 1 then the long, tag
        // 2 then 1 and the float, tag 3 then the int, tag 5 then 1.
        assertEquals(1, parcel.readByte());
        assertEquals(0x1234L, parcel.readLong());
        assertEquals(2, parcel.readByte());
        assertEquals(1, parcel.readByte());
        assertEquals(14f, parcel.readFloat(), 0f);
        assertEquals(3, parcel.readByte());
        assertEquals(700, parcel.readInt());
        assertEquals(5, parcel.readByte());
        assertEquals(1, parcel.readByte());
        // Nothing else was written after the last field.
        assertEquals(0, parcel.dataAvail());
        parcel.recycle();
    }

    /** A fling's resting place, a font size through the scale curve, the pager's main axis, and constraints turned or copied. */
    @Test
    public void composeUtilsAnimationAndLayoutMath() {
        Spline decay = ComposeUtils.createDefaultSpline();
        // 1000 / 4.2 × (1 − 0.1 / 1000) ≈ 238.07.
        assertEquals(1000f / 4.2f * (1f - 0.1f / 1000f), ComposeUtils.evaluateSpline(decay, 0f, 1000f), 1e-3f);
        // With 5 and 0.05 as the two values, the result is exactly 5.
        assertEquals(5f, ComposeUtils.evaluateSpline(decay, 5f, 0.05f), 0f);
        float[] inputs = {1f, 2f};
        float[] outputs = {10f, 30f};
        // Between inputs 1 and 2 the curve is linear, so 1.5 gives halfway between 10 and 30,
        // which is 20.
        assertEquals(20f, ComposeUtils.interpolateCurve(1.5f, inputs, outputs), 0f);
        // Negative inputs mirror the positive side: −2 gives −f(2) = −30.
        assertEquals(-30f, ComposeUtils.interpolateCurve(-2f, inputs, outputs), 0f);
        // Below the first input the value scales by 10/1, so 0.5 gives 5.
        assertEquals(5f, ComposeUtils.interpolateCurve(0.5f, inputs, outputs), 0f);
        // Past the last input it scales by 30/2, so f(4) = 60 and −4 gives −60.
        assertEquals(-60f, ComposeUtils.interpolateCurve(-4f, inputs, outputs), 0f);
        // The packed size is 300 × 500, so the horizontal main axis is 300.
        ScrollState pager = new ScrollState(LayoutAxis.Horizontal, false, offset(300f, 500f));
        assertEquals(300f, ComposeUtils.getMainAxisSize(pager), 0f);
        assertEquals(500f, ComposeUtils.getMainAxisSize(new ScrollState(LayoutAxis.Vertical, false, offset(300f, 500f))), 0f);
        // With the second argument false, +10 is not at the limit but −10 is. With it true, +10 is
        // at the limit too.
        assertFalse(ComposeUtils.isAtLimit(pager, 10f));
        assertTrue(ComposeUtils.isAtLimit(pager, -10f));
        assertTrue(ComposeUtils.isAtLimit(new ScrollState(LayoutAxis.Horizontal, true, offset(300f, 500f)), 10f));
        long constraints = ConstraintsFactory.create(10, 100, 20, 50);
        // Vertical swaps the width pair with the height pair. Horizontal returns the constraints
        // unchanged.
        assertEquals(ConstraintsFactory.create(20, 50, 10, 100), ComposeUtils.orientConstraints(constraints, LayoutAxis.Vertical));
        assertEquals(constraints, ComposeUtils.orientConstraints(constraints, LayoutAxis.Horizontal));
        // With 4, only the minimum width is zeroed. With 0, the minimum height is zeroed as well.
        assertEquals(ConstraintsFactory.create(0, 100, 20, 50), ComposeUtils.copyWithoutMinWidth(4, constraints));
        assertEquals(ConstraintsFactory.create(0, 100, 0, 50), ComposeUtils.copyWithoutMinWidth(0, constraints));
        assertEquals(constraints, ComposeUtils.packEdgeInsets(constraints));
    }

    /** An animated dp follows its target: the side effect sends each new target, the launched effect moves there. */
    @Test
    public void animatedDpFollowsTarget() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The target is snapshot state read by the content, so setting it triggers a
        // recomposition.
        SnapshotMutableStateImpl<Float> target = new SnapshotMutableStateImpl<>(8f, SnapshotMutationPolicies.w);
        ArrayList<Object> shown = new ArrayList<>();
        Function2 content = (composer, changed) -> {
            // Each composition records the animated value current at that time.
            shown.add(DotAnimationKt.dotAnimation(target.getValue(), null, (Composer) composer, 0, 2).getValue());
            return UnitObject.INSTANCE;
        };
        ComposeHost host = new ComposeHost(activity, new LocalsMapImpl(), content);
        // Idling the main looper lets the launched effect and its frames run.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        target.setValue(24f);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        host.dispose();
        // The first value is the starting 8. The last is the new target, 24.
        assertEquals(new DpValue(8f), shown.get(0));
        assertEquals(new DpValue(24f), shown.get(shown.size() - 1));
    }
}
