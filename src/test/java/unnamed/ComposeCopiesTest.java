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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeCopiesTest {
    /** Samples on a line of 1 px per ms give 1000 px/s; a maximum clamps it; too few samples give 0. */
    @Test
    public void velocityFromPointerSamples() {
        VelocityTracker lsq2 = new VelocityTracker();
        VelocityTracker impulse = new VelocityTracker(false);
        assertEquals(0f, lsq2.computeVelocity(), 0f);
        for (int t = 0; t <= 40; t += 10) {
            lsq2.addDataPoint(t, t);
            impulse.addDataPoint(t, t);
        }
        assertEquals(1000f, lsq2.computeVelocity(), 1f);
        assertEquals(1000f, impulse.computeVelocity(), 1f);
        assertEquals(400f, lsq2.computeVelocity(400f), 0f);
        // A sample more than 40 ms after the last starts over: one sample is too few.
        lsq2.addDataPoint(500f, 100);
        assertEquals(0f, lsq2.computeVelocity(), 0f);
        assertThrows(IllegalArgumentException.class, () -> lsq2.computeVelocity(0f));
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
        FlowLayoutMeasure measure = new FlowLayoutMeasure(rows, context, 5f, 100, new ArrayList(Arrays.asList(0, 12)));
        assertSame(UnitObject.INSTANCE, measure.invoke(new EventData()));
        assertEquals(40, a.x);
        assertEquals(70, b.x);
        assertEquals(50, c.x);
        assertEquals(12, c.y);
        direction[0] = FlowDirection.Rtl;
        measure.invoke(new EventData());
        assertEquals(30, a.x);
        assertEquals(0, b.x);
        assertEquals(0, c.x);
    }

    /** The material springs keep their tokens; the fixed curve starts at the initial value and settles at the target. */
    @Test
    public void springAndItsCurve() {
        assertEquals(0.9f, SpringSpecs2.bouncyMediumSpring.dampingRatio, 0f);
        assertEquals(700f, SpringSpecs2.bouncyMediumSpring.stiffness, 0f);
        assertEquals(3800f, SpringSpecs2.noBouncyFastestSpring.stiffness, 0f);
        CurveSpec curve = FixedCurveProvider.INSTANCE.get(3);
        assertSame(FixedCurveProvider.CURVE, curve);
        long duration = curve.getDurationNanos(0f, 100f, 0f);
        assertTrue(duration > 0 && duration < 1_000_000_000L);
        assertEquals(0f, curve.getValueFromNanos(0, 0f, 100f, 0f), 1e-3f);
        float halfway = curve.getValueFromNanos(duration / 4, 0f, 100f, 0f);
        assertTrue(halfway > 0f && halfway < 100f);
        assertEquals(100f, curve.getValueFromNanos(duration, 0f, 100f, 0f), 0.01f);
        // An underdamped spring overshoots its target on the way.
        FixedSpring bouncy = SpringSpecs2.bouncySlowSpring.curve();
        float peak = 0f;
        for (long ms = 0; ms < 500; ms++) {
            peak = Math.max(peak, bouncy.getValueFromNanos(ms * 1_000_000L, 0f, 100f, 0f));
        }
        assertTrue(peak > 100f);
    }

    /** Animating the anchored state to an anchor (SliderDragJob) moves its offset there, and the state settles on it. */
    @Test
    public void anchoredDragSettlesAtAnchor() throws Exception {
        SheetState sheet = new SheetState(SheetValue.Hidden, value -> true);
        HostState state = sheet.draggableState;
        assertEquals(1f, state.offset.currentValue(), 0f);
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> state.animateTo(SheetValue.PartiallyExpanded, 0f, (kotlin.coroutines.Continuation) continuation));
        assertEquals(0.5f, state.offset.currentValue(), 0f);
        assertEquals(SheetValue.PartiallyExpanded, sheet.getCurrentValue());
        assertEquals(null, state.targetState.getValue());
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
        first.requestFocus();
        ImeActionHandler handler = new ImeActionHandler(new ImeCallbackImpl(first));
        assertThrows(kotlin.UninitializedPropertyAccessException.class, () -> handler.performImeAction(7));
        ArrayList<Object> done = new ArrayList<>();
        handler.keyboardActions = new KeyboardActions(scope -> done.add(scope), null, null, null, null, null);
        handler.focusManager = new FocusManagerImpl(first);
        assertTrue(handler.performImeAction(7));
        assertEquals(Collections.singletonList(handler), done);
        assertTrue(handler.performImeAction(6));
        assertTrue(second.isFocused());
        assertFalse(handler.performImeAction(3));
        assertThrows(IllegalArgumentException.class, () -> handler.performImeAction(9));
    }

    /** A started owner's enabled callback takes the back event and registers with the platform; else the fallback runs. */
    @Test
    public void backCallbackInvoked() {
        ArrayList<String> events = new ArrayList<>();
        ArrayList<OnBackInvokedCallback> registered = new ArrayList<>();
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
        helper.addCallback(owner, callback);
        helper.getDispatcher().onBack();
        owner.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
        registered.get(0).onBackInvoked();
        callback.setEnabled(false);
        helper.getDispatcher().onBack();
        assertEquals(Arrays.asList("fallback", "registered 0", "handled", "unregistered", "fallback"), events);
        owner.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        assertTrue(callback.callbacks.isEmpty());
        Owner destroyed = new Owner();
        destroyed.lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        helper.addCallback(destroyed, callback);
        assertTrue(callback.callbacks.isEmpty());
    }

    /** The app's back press goes back a screen while it can, then finishes the activity. */
    @Test
    public void appBackGoesThroughTheHelper() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.navigator.open(Navigator.PURCHASE, null);
        activity.onBackPressed();
        assertEquals(Navigator.INVENTORY, activity.navigator.current().screen);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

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
        og0 content = (composer, changed) -> {
            Dialogs.window(() -> events.add("dismiss"), (c, ch) -> {
                TextFields.field("", text -> text, null, "Name", null, null, false, true, 0, () -> events.add("done"), true, (UiComposer) c);
                return lr2.a;
            }, (UiComposer) composer);
            return lr2.a;
        };
        ComposeHost host = new ComposeHost(activity, new LocalsMapImpl(), content);
        activity.setContentView(host.getView());
        android.view.ViewGroup root = (android.view.ViewGroup) host.getView();
        WindowContentLayout dialog = (WindowContentLayout) root.getChildAt(root.getChildCount() - 1);
        android.view.View panel = dialog.getChildAt(0);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(panel.getHeight() > 0 && panel.getHeight() < dialog.getHeight());
        assertEquals((dialog.getWidth() - panel.getWidth()) / 2, panel.getLeft());
        assertEquals((dialog.getHeight() - panel.getHeight()) / 2, panel.getTop());
        StartTest.findAll(panel, EditText.class, "").get(0).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        dialog.performClick();
        assertEquals(Arrays.asList("done", "dismiss"), events);
    }

    /** Clickable links are equal by tag and listener; the hash follows both, toString only the tag. */
    @Test
    public void linkAnnotationEquality() {
        LinkListener listener = link -> {};
        ClickableLinkAnnotation link = new ClickableLinkAnnotation("terms", listener);
        assertEquals(new ClickableLinkAnnotation("terms", listener), link);
        assertEquals(new ClickableLinkAnnotation("terms", listener).hashCode(), link.hashCode());
        assertNotEquals(new ClickableLinkAnnotation("terms", link2 -> {}), link);
        assertNotEquals(new ClickableLinkAnnotation("privacy", listener), link);
        assertEquals(new ClickableLinkAnnotation("terms", null), new ClickableLinkAnnotation("terms", null));
        assertEquals("LinkAnnotation.Clickable(tag=terms)", link.toString());
        assertEquals(new UrlAnnotation("https://example.org"), new UrlAnnotation("https://example.org"));
    }

    /** An emoji's id and codepoints are read from the metadata flatbuffer's list of emoji tables. */
    @Test
    public void emojiMetadataFromFlatbuffer() {
        ByteBuffer data = ByteBuffer.allocate(112).order(ByteOrder.LITTLE_ENDIAN);
        data.putInt(0, 24);
        // Root table (MetadataList) at 24: vtable at 8 with field 1 (the list) at 4.
        data.putShort(8, (short) 8).putShort(10, (short) 8).putShort(12, (short) 0).putShort(14, (short) 4);
        data.putInt(24, 24 - 8).putInt(28, 40 - 28);
        // The list: one table, at 80.
        data.putInt(40, 1).putInt(44, 80 - 44);
        // The emoji table: vtable at 56 with field 0 (id) at 4 and field 6 (codepoints) at 8.
        short[] vtable = {18, 12, 4, 0, 0, 0, 0, 0, 8};
        for (int i = 0; i < vtable.length; i++) {
            data.putShort(56 + 2 * i, vtable[i]);
        }
        data.putInt(80, 80 - 56).putInt(84, 0x1234).putInt(88, 100 - 88);
        data.putInt(100, 2).putInt(104, 0x1F600).putInt(108, 0x1F44D);
        xp2 emoji = new xp2(new EmojiData(new RootTable(data)), 0);
        assertEquals(0x1F600, emoji.getCodepoint(0));
        assertEquals(0x1F44D, emoji.getCodepoint(1));
        assertTrue(emoji.toString().endsWith(", id:1234, codepoints:1f600 1f44d "));
    }

    /** The progress ring: a track past the gap, then the indicator's arc of rotation x 360 degrees. */
    @Test
    public void progressRingArcs() {
        ArrayList<float[]> arcs = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                arcs.add(new float[] {startAngle, sweepAngle, oval.left, paint.getColor()});
            }
        };
        AnimatedValue<Float> quarter = () -> 0.25f;
        AnimatedValue<Float> zero = () -> 0f;
        ArcDrawer ring = new ArcDrawer(quarter, 0, 10f, 4f, zero, zero, Colors.of(0xFF111111), new StrokeStyle(8f, 0), Colors.of(0xFF222222));
        ring.invoke(new PaintScope(canvas, 1f, 100f, 100f));
        float gap = 10f / (float) (Math.PI * 100f) * 360f;
        assertEquals(2, arcs.size());
        assertEquals(90f + gap, arcs.get(0)[0], 1e-3f);
        assertEquals(270f - 2 * gap, arcs.get(0)[1], 1e-3f);
        assertEquals(4f, arcs.get(0)[2], 0f);
        assertEquals(0xFF111111, (int) arcs.get(0)[3]);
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
        nested.push(IndexedListApplier.INSTANCE, new OperationArgs(new IntBox(0), Arrays.asList(first, second)));
        SizedBoxModifier.DEFAULT.apply(new OperationArgs(nested, new IntBox(1)), new NodeApplier(parent), null, null, null);
        assertEquals(Arrays.asList(parent.children.get(0), first, second), parent.children);
        nested.push(IndexedListApplier.INSTANCE, new OperationArgs(new IntBox(9), Arrays.asList(first)));
        OperationFailedException error = assertThrows(OperationFailedException.class, () -> SizedBoxModifier.DEFAULT.apply(
                new OperationArgs(nested, null), new NodeApplier(parent), null, null, null));
        assertEquals("Failed to execute op number 0:\nIndexedListApplier", error.getMessage());
        assertTrue(error.getCause() instanceof IndexOutOfBoundsException);
    }
}
