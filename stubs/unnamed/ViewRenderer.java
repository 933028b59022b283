// Stands in for Compose ui's AndroidComposeView drawing: shows the LayoutNode tree as plain Android views.
// A text is a TextView, a clickable whose content is only text and icons is a Button, a text field is
// an EditText (with its label and supporting text), a row or column is a LinearLayout, a box a
// FrameLayout, an icon a coloured shape (an image its bitmap), a lazy list a ScrollView, and a dialog a
// panel over the dimmed screen in a WindowContentLayout (Compose's DialogLayout; a tap beside the panel asks
// to dismiss it). A button shows its content's colours and its first icon before its text. As in Compose, a
// node that fills its width, and a row, column or box that holds one (or a row with a weighted child), takes
// the width its parent is offered. A field's IME action goes through an ImeActionHandler (Done runs the
// field's action, Next and Previous move the focus). A canvas is a view that draws with its node's onDraw.
// Each node keeps its view between passes, so a field keeps its focus and cursor while its value changes.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

final class ViewRenderer {
    private static final int TEXT = 0, FIELD = 1, ICON = 2, LIST = 3, DIALOG = 4, BUTTON = 5, ROW = 6, COLUMN = 7, BOX = 8, CANVAS = 9;

    /** What a node's view is made of. */
    private static final class Holder {
        int kind;
        View view;
        ViewGroup children;
        TextView label;
        EditText edit;
        TextView supporting;
        ColorStateList buttonText;
        LeafPolicy field;
        boolean updating;
    }

    private final Context context;
    final FrameLayout root;

    ViewRenderer(Context context) {
        this.context = context;
        this.root = new FrameLayout(context);
    }

    /** Draws the node's view again, if it has one. */
    static void invalidate(LayoutNode node) {
        if (node.view != null) {
            ((Holder) node.view).view.invalidate();
        }
    }

    /** Brings the views up to date with the node tree. */
    void render(LayoutNode rootNode) {
        ArrayList<View> dialogs = new ArrayList<>();
        ArrayList<View> views = childViews(rootNode, dialogs);
        for (View view : views) {
            view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Dialogs are added last, so they lie over all other content in the same FrameLayout,
        // unlike Compose, whose Dialog opens a window of its own.
        views.addAll(dialogs);
        sync(root, views);
    }

    private ArrayList<View> childViews(LayoutNode node, ArrayList<View> dialogs) {
        ArrayList<View> views = new ArrayList<>();
        for (LayoutNode child : node.children) {
            View view = render(child, dialogs);
            if (((Holder) child.view).kind == DIALOG) {
                view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                dialogs.add(view);
            } else {
                views.add(view);
            }
        }
        return views;
    }

    private View render(LayoutNode node, ArrayList<View> dialogs) {
        int kind = kindOf(node);
        Holder holder = (Holder) node.view;
        if (holder == null || holder.kind != kind) {
            holder = create(kind);
            node.view = holder;
        }
        View view = holder.view;
        applyModifier(view, node.modifier, kind);
        switch (kind) {
            case TEXT:
                updateText((TextView) view, (LeafPolicy) node.measurePolicy);
                break;
            case FIELD:
                updateField(holder, (LeafPolicy) node.measurePolicy);
                break;
            case ICON: {
                LeafPolicy icon = (LeafPolicy) node.measurePolicy;
                view.setContentDescription(icon.text);
                ((ImageView) view).setImageDrawable(picture(icon));
                break;
            }
            case BUTTON: {
                ArrayList<String> texts = new ArrayList<>();
                collectTexts(node, texts, false);
                Button button = (Button) view;
                LayoutNode icon = first(node, ICON);
                if (texts.isEmpty()) {
                    button.setPadding(0, 0, 0, 0);
                    if (icon == null || !(((LeafPolicy) icon.measurePolicy).action instanceof Bitmap)) {
                        // An icon button shows its icon's description, as much of it as its size lets show.
                        collectTexts(node, texts, true);
                        icon = null;
                    }
                }
                Drawable picture = icon == null ? null : picture((LeafPolicy) icon.measurePolicy);
                if (picture != null) {
                    // The picture keeps its proportions within the icon's square.
                    int side = side(icon);
                    int width = Math.max(picture.getIntrinsicWidth(), 1);
                    int height = Math.max(picture.getIntrinsicHeight(), 1);
                    picture.setBounds(0, 0, side * width / Math.max(width, height), side * height / Math.max(width, height));
                }
                button.setCompoundDrawablesRelative(picture, null, null, null);
                button.setCompoundDrawablePadding(px(8));
                button.setText(texts.isEmpty() && picture == null ? "•" : TextUtils.join(" ", texts));
                LayoutNode label = first(node, TEXT);
                long color = label == null ? Colors.UNSPECIFIED : ((LeafPolicy) label.measurePolicy).color;
                if (color != Colors.UNSPECIFIED) {
                    button.setTextColor(Colors.toArgb(color));
                } else {
                    button.setTextColor(holder.buttonText);
                }
                break;
            }
            case CANVAS:
                ((CanvasView) view).onDraw = ((LeafPolicy) node.measurePolicy).action;
                view.invalidate();
                break;
            case DIALOG: {
                Object onDismiss = ((LeafPolicy) node.measurePolicy).action;
                view.setOnClickListener(onDismiss == null ? null : v -> Callbacks.invoke0(onDismiss));
                break;
            }
            default:
                break;
        }
        if (holder.children != null) {
            ArrayList<View> views = childViews(node, dialogs);
            // Each view takes its own node's place (a dialog has none here).
            int i = 0;
            for (LayoutNode child : node.children) {
                if (((Holder) child.view).kind != DIALOG) {
                    views.get(i).setLayoutParams(layoutParams(node, kind, child, i++));
                }
            }
            sync(holder.children, views);
        }
        return view;
    }

    private int kindOf(LayoutNode node) {
        if (node.measurePolicy instanceof LeafPolicy) {
            return ((LeafPolicy) node.measurePolicy).kind;
        }
        if (find(node.modifier, ViewModifier.CLICKABLE) != null && onlyTextAndIcons(node)) {
            return BUTTON;
        }
        if (node.measurePolicy instanceof LinearPolicy) {
            return ((LinearPolicy) node.measurePolicy).horizontal ? ROW : COLUMN;
        }
        return BOX;
    }

    private static boolean onlyTextAndIcons(LayoutNode node) {
        for (LayoutNode child : node.children) {
            if (child.measurePolicy instanceof LeafPolicy) {
                int kind = ((LeafPolicy) child.measurePolicy).kind;
                if (kind != TEXT && kind != ICON) {
                    return false;
                }
            } else if (find(child.modifier, ViewModifier.CLICKABLE) != null || !onlyTextAndIcons(child)) {
                return false;
            }
        }
        return true;
    }

    private static void collectTexts(LayoutNode node, List<String> texts, boolean descriptions) {
        for (LayoutNode child : node.children) {
            if (child.measurePolicy instanceof LeafPolicy) {
                LeafPolicy leaf = (LeafPolicy) child.measurePolicy;
                if ((leaf.kind == TEXT) != descriptions && leaf.text != null) {
                    texts.add(leaf.text);
                }
            }
            collectTexts(child, texts, descriptions);
        }
    }

    /** The first node of the kind (TEXT or ICON) in the node's content, depth first. */
    private static LayoutNode first(LayoutNode node, int kind) {
        for (LayoutNode child : node.children) {
            if (child.measurePolicy instanceof LeafPolicy && ((LeafPolicy) child.measurePolicy).kind == kind) {
                return child;
            }
            LayoutNode found = first(child, kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** An icon's picture: its image's bitmap, or a shape in its tint for a vector icon. */
    private Drawable picture(LeafPolicy icon) {
        if (icon.action instanceof Bitmap) {
            return new BitmapDrawable(context.getResources(), (Bitmap) icon.action);
        }
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(icon.color == Colors.UNSPECIFIED ? Color.DKGRAY : Colors.toArgb(icon.color));
        return shape;
    }

    /** An icon node's side: the width of its size, or 24 dp. */
    private int side(LayoutNode icon) {
        ViewModifier size = find(icon.modifier, ViewModifier.SIZE);
        return px(size != null && !Float.isNaN(size.a) ? size.a : 24);
    }

    private Holder create(int kind) {
        Holder holder = new Holder();
        holder.kind = kind;
        switch (kind) {
            case TEXT:
                holder.view = new TextView(context);
                break;
            case BUTTON: {
                Button button = new Button(context);
                button.setAllCaps(false);
                holder.buttonText = button.getTextColors();
                holder.view = button;
                break;
            }
            case ICON: {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.view = image;
                break;
            }
            case CANVAS:
                holder.view = new CanvasView(context);
                break;
            case FIELD:
                createField(holder);
                break;
            case LIST: {
                // Every child gets a view at once, unlike Compose's lazy lists, which compose only
                // the items in view.
                ScrollView scroll = new ScrollView(context);
                LinearLayout column = new LinearLayout(context);
                column.setOrientation(LinearLayout.VERTICAL);
                scroll.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder.view = scroll;
                holder.children = column;
                break;
            }
            case DIALOG: {
                // The dialog's window root (Compose ui's DialogLayout) centres the panel within its padding.
                Window window = context instanceof Activity ? ((Activity) context).getWindow() : null;
                WindowContentLayout scrim = new WindowContentLayout(context, window);
                scrim.consumeInsets = window == null;
                scrim.setBackgroundColor(0x99000000);
                scrim.setClickable(true);
                int margin = px(24);
                scrim.setPadding(margin, margin, margin, margin);
                // The panel takes the width it is offered: the window less the margins.
                LinearLayout panel = new LinearLayout(context) {
                    @Override
                    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                        super.onMeasure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.EXACTLY),
                                heightMeasureSpec);
                    }
                };
                panel.setOrientation(LinearLayout.VERTICAL);
                panel.setBackgroundColor(Color.WHITE);
                panel.setClickable(true);
                int pad = px(24);
                panel.setPadding(pad, pad, pad, pad);
                scrim.addView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder.view = scrim;
                holder.children = panel;
                break;
            }
            case ROW:
            case COLUMN: {
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(kind == ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                holder.view = layout;
                holder.children = layout;
                break;
            }
            default: {
                FrameLayout box = new FrameLayout(context);
                holder.view = box;
                holder.children = box;
                break;
            }
        }
        return holder;
    }

    private void createField(final Holder holder) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        holder.label = new TextView(context);
        holder.edit = new EditText(context);
        holder.supporting = new TextView(context);
        layout.addView(holder.label);
        layout.addView(holder.edit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(holder.supporting);
        holder.view = layout;
        holder.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!holder.updating && holder.field != null && holder.field.action != null
                        && !s.toString().equals(holder.field.text)) {
                    Callbacks.invoke1(holder.field.action, s.toString());
                }
            }
        });
        holder.edit.setOnEditorActionListener((view, actionId, event) -> {
            Object onDone = holder.field == null ? null : holder.field.imeAction;
            ImeActionHandler handler = new ImeActionHandler(new ImeCallbackImpl(view));
            handler.keyboardActions = new KeyboardActions(onDone == null ? null : scope -> Callbacks.invoke0(onDone), null, null, null, null, null);
            handler.focusManager = new FocusManagerImpl(view);
            return handler.performImeAction(imeAction(actionId));
        });
    }

    /** Compose's ImeAction of an Android IME action id (2 Go, 3 Search, 4 Send, 5 Previous, 6 Next, 7 Done, else Default). */
    private static int imeAction(int actionId) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_GO:
                return 2;
            case EditorInfo.IME_ACTION_SEARCH:
                return 3;
            case EditorInfo.IME_ACTION_SEND:
                return 4;
            case EditorInfo.IME_ACTION_PREVIOUS:
                return 5;
            case EditorInfo.IME_ACTION_NEXT:
                return 6;
            case EditorInfo.IME_ACTION_DONE:
                return 7;
            default:
                return 1;
        }
    }

    private void updateField(Holder holder, LeafPolicy field) {
        holder.field = field;
        holder.updating = true;
        String value = field.text == null ? "" : field.text;
        if (!holder.edit.getText().toString().equals(value)) {
            holder.edit.setText(value);
            holder.edit.setSelection(value.length());
        }
        holder.updating = false;
        holder.label.setText(field.label);
        holder.label.setVisibility(field.label == null ? View.GONE : View.VISIBLE);
        holder.edit.setHint(field.placeholder != null ? field.placeholder : field.label);
        holder.edit.setEnabled(field.enabled);
        int inputType;
        if (field.keyboardType == 3) {
            inputType = InputType.TYPE_CLASS_NUMBER;
        } else if (field.keyboardType == 9) {
            inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
        } else {
            inputType = InputType.TYPE_CLASS_TEXT | (field.singleLine ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }
        if (holder.edit.getInputType() != inputType) {
            holder.edit.setInputType(inputType);
        }
        holder.edit.setImeOptions(field.imeAction != null ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_UNSPECIFIED);
        holder.supporting.setText(field.supporting);
        holder.supporting.setTextColor(field.isError ? 0xFFB3261E : Color.DKGRAY);
        holder.supporting.setVisibility(field.supporting == null ? View.GONE : View.VISIBLE);
    }

    private void updateText(TextView view, LeafPolicy text) {
        view.setText(text.text);
        int color = Color.BLACK;
        if (text.color != Colors.UNSPECIFIED) {
            color = Colors.toArgb(text.color);
        } else if (text.style instanceof TextStyle && ((TextStyle) text.style).color != Colors.UNSPECIFIED) {
            color = Colors.toArgb(((TextStyle) text.style).color);
        }
        view.setTextColor(color);
        if (text.style instanceof TextStyle) {
            TextStyle style = (TextStyle) text.style;
            if (style.fontSize > 0) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize);
            }
            view.setTypeface(null, style.fontWeight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
        }
        if (text.maxLines > 0 && text.maxLines < Integer.MAX_VALUE) {
            view.setMaxLines(text.maxLines);
            // With any line limit the text always ends in an ellipsis, whereas Compose's Text
            // clips by default and ellipsizes only when its overflow asks for it.
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    private void applyModifier(View view, UiModifier modifier, int kind) {
        float[] padding = new float[4];
        GradientDrawable background = null;
        float alpha = 1f;
        ViewModifier click = null;
        for (ModifierElement element : elements(modifier)) {
            if (!(element instanceof ViewModifier)) {
                continue;
            }
            ViewModifier m = (ViewModifier) element;
            switch (m.kind) {
                case ViewModifier.PADDING:
                    // Paddings add up and always lie inside the background, whatever their order.
                    // In Compose, padding(8.dp) placed before background leaves 8 dp outside the
                    // coloured area. Here the background covers the whole view, padding included.
                    padding[0] += m.a;
                    padding[1] += m.b;
                    padding[2] += m.c;
                    padding[3] += m.d;
                    break;
                case ViewModifier.BACKGROUND:
                case ViewModifier.BORDER:
                    if (background == null) {
                        background = new GradientDrawable();
                    }
                    if (m.kind == ViewModifier.BACKGROUND) {
                        background.setColor(Colors.toArgb(m.color));
                    } else {
                        background.setStroke(px(m.a), Colors.toArgb(m.color));
                    }
                    if (m.value instanceof RoundedShape) {
                        background.setCornerRadius(px(((RoundedShape) m.value).radius));
                    }
                    break;
                case ViewModifier.ALPHA:
                    alpha *= m.a;
                    break;
                case ViewModifier.CLICKABLE:
                    click = m;
                    break;
                // Clip elements are not applied, so content is not cut to the shape as Compose's
                // clip does. Size, fill and align act only through layoutParams.
                default:
                    break;
            }
        }
        // A button ignores padding modifiers and keeps the Button's own padding, unlike Compose,
        // where a padding on the clickable node still applies.
        if (kind == BUTTON) {
            if (background != null) {
                view.setBackground(background);
            }
        } else if (kind != FIELD && kind != DIALOG) {
            view.setPadding(px(padding[0]), px(padding[1]), px(padding[2]), px(padding[3]));
            view.setBackground(background);
        }
        view.setAlpha(alpha);
        if (click != null) {
            final Object action = click.value;
            view.setOnClickListener(v -> Callbacks.invoke0(action));
            view.setEnabled(click.enabled);
        } else if (kind != FIELD) {
            view.setOnClickListener(null);
            view.setClickable(kind == DIALOG);
        }
    }

    private ViewGroup.LayoutParams layoutParams(LayoutNode parent, int parentKind, LayoutNode child, int index) {
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0f;
        int gravity = -1;
        for (ModifierElement element : elements(child.modifier)) {
            if (element instanceof WeightModifier) {
                weight = ((WeightModifier) element).weight;
            } else if (element instanceof FillModifier) {
                // Any fraction above 0, from a FillModifier here or a FILL element below, gives
                // MATCH_PARENT. So a 0.5 fill takes the whole width rather than half of it as in
                // Compose.
                width = ((FillModifier) element).widthFraction > 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width;
                height = ((FillModifier) element).heightFraction > 0 ? ViewGroup.LayoutParams.MATCH_PARENT : height;
            } else if (element instanceof ViewModifier) {
                ViewModifier m = (ViewModifier) element;
                // The min width and min height of a SIZE element (c and d) are not used, unlike
                // Compose's sizeIn, which keeps the node at least that large.
                if (m.kind == ViewModifier.SIZE) {
                    if (!Float.isNaN(m.a)) {
                        width = px(m.a);
                    }
                    if (!Float.isNaN(m.b)) {
                        height = px(m.b);
                    }
                } else if (m.kind == ViewModifier.FILL) {
                    if (m.a > 0) {
                        width = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                    if (m.b > 0) {
                        height = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                } else if (m.kind == ViewModifier.ALIGN && m.value instanceof BiasAlignment) {
                    gravity = ((BiasAlignment) m.value).gravity();
                }
            }
        }
        int kind = ((Holder) child.view).kind;
        if (kind == FIELD || kind == LIST) {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (kind == ICON) {
            width = width == ViewGroup.LayoutParams.WRAP_CONTENT ? px(24) : width;
            height = height == ViewGroup.LayoutParams.WRAP_CONTENT ? px(24) : height;
        } else if (width == ViewGroup.LayoutParams.WRAP_CONTENT && fillsWidth(child)) {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (parentKind == ROW || parentKind == COLUMN || parentKind == LIST || parentKind == DIALOG) {
            boolean row = parentKind == ROW;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height, weight);
            if (weight > 0) {
                if (row) {
                    params.width = 0;
                } else {
                    params.height = 0;
                }
            }
            if (parent.measurePolicy instanceof LinearPolicy) {
                LinearPolicy policy = (LinearPolicy) parent.measurePolicy;
                if (index > 0) {
                    if (row) {
                        params.setMarginStart(px(policy.spacing()));
                    } else {
                        params.topMargin = px(policy.spacing());
                    }
                }
                if (gravity == -1 && policy.alignment instanceof BiasAlignment) {
                    gravity = ((BiasAlignment) policy.alignment).gravity();
                }
            }
            params.gravity = gravity;
            return params;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        if (gravity == -1 && parent.measurePolicy instanceof BoxLayoutPolicy
                && ((BoxLayoutPolicy) parent.measurePolicy).alignment instanceof BiasAlignment) {
            gravity = ((BiasAlignment) ((BoxLayoutPolicy) parent.measurePolicy).alignment).gravity();
        }
        params.gravity = gravity;
        return params;
    }

    /**
     * Whether the node takes the width it is offered, as in Compose: it is a field or a lazy list, it fills its
     * width, or it holds a child that does (a row, also a weighted child). A set width does not fill.
     */
    private boolean fillsWidth(LayoutNode node) {
        int kind = kindOf(node);
        if (kind == FIELD || kind == LIST) {
            return true;
        }
        for (ModifierElement element : elements(node.modifier)) {
            if (element instanceof FillModifier && ((FillModifier) element).widthFraction > 0
                    || element instanceof ViewModifier && ((ViewModifier) element).kind == ViewModifier.FILL && ((ViewModifier) element).a > 0) {
                return true;
            } else if (element instanceof ViewModifier && ((ViewModifier) element).kind == ViewModifier.SIZE
                    && !Float.isNaN(((ViewModifier) element).a)) {
                return false;
            }
        }
        if (node.measurePolicy instanceof LeafPolicy) {
            return false;
        }
        boolean row = node.measurePolicy instanceof LinearPolicy && ((LinearPolicy) node.measurePolicy).horizontal;
        for (LayoutNode child : node.children) {
            if (row && weighted(child) || fillsWidth(child)) {
                return true;
            }
        }
        return false;
    }

    private static boolean weighted(LayoutNode node) {
        for (ModifierElement element : elements(node.modifier)) {
            if (element instanceof WeightModifier) {
                return true;
            }
        }
        return false;
    }

    private static ArrayList<ModifierElement> elements(UiModifier modifier) {
        ArrayList<ModifierElement> elements = new ArrayList<>();
        collect(modifier, elements);
        return elements;
    }

    private static void collect(UiModifier modifier, List<ModifierElement> out) {
        if (modifier instanceof CombinedModifier) {
            collect(((CombinedModifier) modifier).outer, out);
            collect(((CombinedModifier) modifier).inner, out);
        } else if (modifier instanceof ModifierElement) {
            out.add((ModifierElement) modifier);
        }
    }

    private static ViewModifier find(UiModifier modifier, int kind) {
        for (ModifierElement element : elements(modifier)) {
            if (element instanceof ViewModifier && ((ViewModifier) element).kind == kind) {
                return (ViewModifier) element;
            }
        }
        return null;
    }

    private static void sync(ViewGroup parent, List<View> views) {
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (parent.getChildAt(i) != view) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                parent.addView(view, i);
            }
        }
        while (parent.getChildCount() > views.size()) {
            parent.removeViewAt(parent.getChildCount() - 1);
        }
    }

    private int px(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** A canvas node's view: it draws with the node's onDraw (a function of a PaintScope). */
    private static final class CanvasView extends View {
        Object onDraw;

        CanvasView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (onDraw != null) {
                ((kotlin.jvm.functions.Function1) onDraw).invoke(
                        new PaintScope(canvas, getResources().getDisplayMetrics().density, getWidth(), getHeight()));
            }
        }
    }
}
