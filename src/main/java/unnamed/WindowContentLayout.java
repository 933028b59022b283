/*
 * A window content view that runs a composable and measures and centres a single child. b()
 * invokes the composable stored in contentState and attaches a ComposeViewRestart to the current
 * recompose scope. Measuring caps the child at the available size minus padding, and may resize
 * the window when the child overflows. Layout then centres the child inside the padding. The
 * insets callback returns insets as received when consumeInsets is set, and otherwise adjusts them
 * by the child's gaps to this view's edges.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import kotlin.jvm.functions.Function2;

public final class WindowContentLayout extends AbstractComposeView implements OnApplyWindowInsetsListener {

    public final Window window;
    public boolean consumeInsets;
    public boolean isFloating;
    public boolean enabled;
    public boolean shouldCreateComposition;

    /**
     * Holds the composable run by b(); as snapshot state, setting a new value makes readers of it
     * recompose.
     */
    public final SnapshotMutableStateImpl contentState = StateFlowFactory.createState(ComposableLambdaSingletons.f);

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    @Override
    public final void b(int changed, CompiledComposer composer) {
        composer.a0(1735448596);
        // The dirty flags combine 4 or 2, chosen by composer.h(this), with the caller's changed
        // bits; when composer.Q refuses, composer.T() is called instead of running the content.
        int dirty = (composer.h(this) ? 4 : 2) | changed;
        if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
            Function2 function = (Function2) contentState.getValue();
            function.invoke(composer, 0);
        } else {
            composer.T();
        }
        RecomposeScopeImpl composerScope = composer.s();
        if (composerScope != null) {
            // The restart records this view and the incoming changed flags on the current scope.
            composerScope.d = new ComposeViewRestart(this, changed, (byte) 12);
        }
    }

    public WindowContentLayout(Context context, Window window) {
        super(context);
        this.window = window;
        int initState = WindowLayoutInitialState.a;
        WindowInsetsListenerCompat.b(this, this);
        ViewCompat.a(this, new DialogInsetsAnimationCallback(this));
    }

    @Override
    public final WindowInsetsCompat a(View view, WindowInsetsCompat insets) {
        // Otherwise the gap from each child edge to this view's edge is taken, with negatives
        // clamped to 0. Example: width 300 with the child spanning 10 to 290 gives left 10 and
        // right 10. All four gaps at zero return the same insets object.
        if (consumeInsets) {
            return insets;
        } else {
            View child = getChildAt(0);
            int left = Math.max(0, child.getLeft());
            int top = Math.max(0, child.getTop());
            int right = Math.max(0, getWidth() - child.getRight());
            int bottom = Math.max(0, getHeight() - child.getBottom());
            return left == 0 && top == 0 && right == 0 && bottom == 0
                    ? insets : insets.a.q(left, top, right, bottom);
        }
    }

    @Override
    public final void i(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0 /* index */);
        // With no child, measuring falls back to the superclass.
        if (child == null) {
            super.i(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        // height the child may use; the measured height below still follows heightSize
        int maxHeight = heightSize;
        // Only an AT_MOST height, on a non-floating window whose attributes ask for WRAP_CONTENT,
        // changes maxHeight. Without consumeInsets it becomes heightSize + 1. With it, maxHeight
        // comes from DialogDisplayHeight below API 30 and DialogWindowMetricsHeight on API 30 and
        // 31, and stays heightSize from API 32.
        if (heightMode == View.MeasureSpec.AT_MOST) {
            if (!isFloating) {
                final WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    if (!consumeInsets) {
                        maxHeight = heightSize + 1;
                    } else {
                        if (Build.VERSION.SDK_INT < 30) {
                            maxHeight = DialogDisplayHeight.a.a(window);
                        } else if (Build.VERSION.SDK_INT < 32) {
                            maxHeight = DialogWindowMetricsHeight.a.a(window);
                        }
                    }
                }
            }
        }

        final int hInset = getPaddingLeft() + getPaddingRight();
        final int vInset = getPaddingTop() + getPaddingBottom();
        final int childMaxWidth = widthSize - hInset;
        final int childMaxHeight = maxHeight - vInset;
        // Space left after padding is clamped to 0 before building the AT_MOST specs; for example,
        // widthSize 20 with padding 32 gives an AT_MOST spec of 0.
        final int childFinalWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                childMaxWidth < 0 ? 0 : childMaxWidth,
                View.MeasureSpec.AT_MOST);
        final int childFinalHeightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(
                        childMaxHeight < 0 ? 0 : childMaxHeight, View.MeasureSpec.AT_MOST);
        // An UNSPECIFIED parent spec is passed to the child unchanged, so the child is not capped
        // in that dimension.
        child.measure(
                View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED
                        ? widthMeasureSpec
                        : childFinalWidthMeasureSpec,
                View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED
                        ? heightMeasureSpec
                        : childFinalHeightMeasureSpec
        );
        int width, height;
        // AT_MOST takes child plus padding up to the limit, EXACTLY takes the limit, and
        // UNSPECIFIED takes child plus padding. Example: AT_MOST 500 with a 300 child and 20
        // padding gives 320, and a 600 child gives 500.
        switch (View.MeasureSpec.getMode(widthMeasureSpec)) {
            case View.MeasureSpec.AT_MOST -> width = Math.min(widthSize, child.getMeasuredWidth() + hInset);
            case View.MeasureSpec.EXACTLY -> width = widthSize;
            default -> width = child.getMeasuredWidth() + hInset;
        }
        switch (View.MeasureSpec.getMode(heightMeasureSpec)) {
            case View.MeasureSpec.AT_MOST -> height = Math.min(heightSize, child.getMeasuredHeight() + vInset);
            case View.MeasureSpec.EXACTLY -> height = heightSize;
            default -> height = child.getMeasuredHeight() + vInset;
        }
        setMeasuredDimension(width, height);

        // Compared with heightSize, not maxHeight. When the child plus padding is taller and the
        // window wraps its content, the window gets the system-bar-background flag, and a
        // non-floating window is set to match its parent in both directions.
        if (!consumeInsets && child.getMeasuredHeight() + vInset > heightSize) {
            final WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                if (!isFloating) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    @Override
    public final void h(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child != null) {
            int hInset = this.getPaddingLeft() + this.getPaddingRight();
            int vInset = this.getPaddingTop() + this.getPaddingBottom();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Centres the child in the space inside the padding, and integer division drops a
            // spare odd pixel. Example: width 300, no padding and a child 101 wide gives childLeft
            // 99.
            int childLeft = this.getPaddingLeft() + (right - left - childWidth - hInset) / 2;
            int childTop = this.getPaddingTop() + (bottom - top - childHeight - vInset) / 2;
            child.layout(childLeft, childTop, childWidth + childLeft, childHeight + childTop);
        }
    }
}
