// Stands in for Compose ui's AbstractComposeView: a view that hosts a composition of its content (b)
// once it is attached to a window and asked to (getShouldCreateCompositionOnAttachedToWindow), with the locals it
// was given. i and h are its measure and layout, by default those of its one child.
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class AbstractComposeView extends HostView {
    private ComposeHost host;
    private LocalsMapImpl locals = new LocalsMapImpl();

    public AbstractComposeView(Context context) {
        super(context);
    }

    /** The content, a composable of (changed, composer). */
    public abstract void b(int changed, CompiledComposer composer);

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    /** The composition locals the content is composed with (the caller's, for a dialog). */
    public final void setParentLocals(LocalsMapImpl locals) {
        this.locals = locals;
    }

    public void i(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        child.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(child.getMeasuredWidth(), child.getMeasuredHeight());
    }

    public void h(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child != null) {
            child.layout(getPaddingLeft(), getPaddingTop(), right - left - getPaddingRight(), bottom - top - getPaddingBottom());
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        i(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        h(changed, left, top, right, bottom);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            createComposition();
        }
    }

    /** Composes the content into this view, if it is not composed yet. */
    public final void createComposition() {
        if (host == null) {
            host = new ComposeHost(getContext(), locals, new ComposeViewRestart(this, 0, (byte) 12));
            addView(host.getView());
        }
    }

    @Override
    public void disposeComposition() {
        if (host != null) {
            removeView(host.getView());
            host.dispose();
            host = null;
        }
    }
}
