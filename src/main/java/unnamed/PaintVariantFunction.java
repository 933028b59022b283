/*
 * Renders one of six layout variants around a delegate content function, picked by the kind byte.
 * Every variant runs the same sequence on the NodeComposer: check the changed flags and skip if
 * told to, build the variant's modifier, and read a surface policy, the current key hash and the
 * context holder. It then opens a replaceable group, inserts or reuses the node, attaches theme
 * values and the remembered modifier, runs the delegate and closes the group. Only the modifier
 * and, for kind 3, the surface source differ between cases.
 */
package unnamed;

public final class PaintVariantFunction implements ContentFunction {

    /**
     * Selects the variant: 0 to 4 each have their own case, and every other value, negatives
     * included, falls to the vertical sizing default.
     */
    public final byte kind;
    /**
     * Content rendered inside the node; it is always called with 0 as its changed argument.
     */
    public final ContentFunction delegate;

    public PaintVariantFunction(ContentFunction delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Returns UnitObject.INSTANCE on every path, whether the group was skipped or rendered.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        NodeComposer c = (NodeComposer) composer;
        byte mask = kind;
        ModifierCompanion mod = ModifierCompanion.INSTANCE;
        UnitObject unit = UnitObject.INSTANCE;
        switch (mask) {
            case 0: {
                int flags = ((Number) changed).intValue();
                // The low bit is passed as is, and the second argument is false only when the low
                // two bits equal 2; flags 2 gives 0 and false, while flags 3 gives 1 and true.
                if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // When execution is declined, the delegate is not run and no replaceable group
                    // is started.
                    c.skipToGroupEnd();
                    return unit;
                }
                // Kind 0 aligns the bare modifier to the start edge and then pads it with the
                // theme spacing.
                Modifier align = Objects2.applyAlignment(mod, EdgeAlignment.START);
                Spacing spacing = Theme.spacing;
                Modifier padded = align.then(new PaddingModifier(spacing));
                // The surface layout policy comes from the theme shape, resolved with false.
                LayoutPolicy surface = ShapeResolver.resolve(Theme.shape, false);
                // Key hash and context holder are captured from the composer before the group is
                // started; the key later drives the typography update.
                int key = Flows.currentKeyHash(c);
                ContextHolder color = c.currentContextHolder();
                // The padded modifier is remembered through the composer and attached last, under
                // the content color entry.
                Modifier rem = ComposeUtils.rememberWrapped(c, padded);
                Restarter.INSTANCE.getClass();
                c.startReplaceableGroup();
                // While the composer is inserting, the node is created with the default layout;
                // otherwise the existing node is reused.
                if (c.inserting) {
                    c.updateNode(Layouts.DEFAULT);
                } else {
                    c.useNode();
                }
                // Attach order is surface, context holder, typography keyed by hash, then the
                // remembered modifier.
                PresenterUtil.attach(Theme.background, c, surface);
                PresenterUtil.attach(Theme.foreground, c, color);
                KeyUpdater typo = Theme.typography;
                // Typography is reconciled only on insertion or when the stored value differs from
                // the current key, so an unchanged key skips the update.
                if (c.inserting || !Objects2.sameValue(c.currentValue(), key)) {
                    Nodes.reconcileIfChanged(key, c, key, typo);
                }
                PresenterUtil.attach(Theme.contentColor, c, rem);
                // The delegate runs inside the open group with a changed value of 0.
                delegate.invoke(c, Integer.valueOf(0));
                // Closes the group opened above; every path that is not skipped ends here before
                // returning.
                c.endGroup(true);
                return unit;
            }
            case 1: {
                int flags = ((Number) changed).intValue();
                if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    c.skipToGroupEnd();
                    return unit;
                }
                // Kind 1 weights the modifier by 1.0 with false, aligns it to the end edge and
                // pads it with the theme spacing.
                WeightModifier weighted = new WeightModifier(1.0f, false);
                Modifier align = Objects2.applyAlignment(weighted, EdgeAlignment.END);
                Spacing spacing = Theme.spacing;
                Modifier padded = align.then(new PaddingModifier(spacing));
                LayoutPolicy surface = ShapeResolver.resolve(Theme.shape, false);
                int key = Flows.currentKeyHash(c);
                ContextHolder color = c.currentContextHolder();
                Modifier rem = ComposeUtils.rememberWrapped(c, padded);
                Restarter.INSTANCE.getClass();
                // From here the sequence matches kind 0 step for step.
                c.startReplaceableGroup();
                if (c.inserting) {
                    c.updateNode(Layouts.DEFAULT);
                } else {
                    c.useNode();
                }
                PresenterUtil.attach(Theme.background, c, surface);
                PresenterUtil.attach(Theme.foreground, c, color);
                KeyUpdater typo = Theme.typography;
                if (c.inserting || !Objects2.sameValue(c.currentValue(), key)) {
                    Nodes.reconcileIfChanged(key, c, key, typo);
                }
                PresenterUtil.attach(Theme.contentColor, c, rem);
                delegate.invoke(c, Integer.valueOf(0));
                c.endGroup(true);
                return unit;
            }
            case 2: {
                int flags = ((Number) changed).intValue();
                if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    c.skipToGroupEnd();
                    return unit;
                }
                // Kind 2 applies a fill weight of 1.0 to the bare modifier and adds no padding or
                // alignment.
                Modifier weighted = Weights.fill(mod, 1.0f);
                LayoutPolicy surface = ShapeResolver.resolve(Theme.shape, false);
                int key = Flows.currentKeyHash(c);
                ContextHolder color = c.currentContextHolder();
                Modifier rem = ComposeUtils.rememberWrapped(c, weighted);
                Restarter.INSTANCE.getClass();
                c.startReplaceableGroup();
                if (c.inserting) {
                    c.updateNode(Layouts.DEFAULT);
                } else {
                    c.useNode();
                }
                PresenterUtil.attach(Theme.background, c, surface);
                PresenterUtil.attach(Theme.foreground, c, color);
                KeyUpdater typo = Theme.typography;
                if (c.inserting || !Objects2.sameValue(c.currentValue(), key)) {
                    Nodes.reconcileIfChanged(key, c, key, typo);
                }
                PresenterUtil.attach(Theme.contentColor, c, rem);
                delegate.invoke(c, Integer.valueOf(0));
                c.endGroup(true);
                return unit;
            }
            case 3: {
                int flags = ((Number) changed).intValue();
                if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    c.skipToGroupEnd();
                    return unit;
                }
                // Kind 3 differs in its surface, which is resolved from the theme border instead
                // of the shape.
                LayoutPolicy surface = ShapeResolver.resolve(Theme.border, false);
                int key = Flows.currentKeyHash(c);
                ContextHolder color = c.currentContextHolder();
                // The bare modifier is remembered unchanged, with no alignment, padding or sizing.
                Modifier rem = ComposeUtils.rememberWrapped(c, mod);
                Restarter.INSTANCE.getClass();
                c.startReplaceableGroup();
                if (c.inserting) {
                    c.updateNode(Layouts.DEFAULT);
                } else {
                    c.useNode();
                }
                PresenterUtil.attach(Theme.background, c, surface);
                PresenterUtil.attach(Theme.foreground, c, color);
                KeyUpdater typo = Theme.typography;
                if (c.inserting || !Objects2.sameValue(c.currentValue(), key)) {
                    Nodes.reconcileIfChanged(key, c, key, typo);
                }
                PresenterUtil.attach(Theme.contentColor, c, rem);
                delegate.invoke(c, Integer.valueOf(0));
                c.endGroup(true);
                return unit;
            }
            case 4: {
                int flags = ((Number) changed).intValue();
                if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    c.skipToGroupEnd();
                    return unit;
                }
                // Kind 4 constrains the size horizontally with 0.0 and 2, without alignment or
                // padding.
                Modifier sized = Sizes.sizeIn(mod, SizeMode.HORIZONTAL, 0.0f, 2);
                LayoutPolicy surface = ShapeResolver.resolve(Theme.shape, false);
                int key = Flows.currentKeyHash(c);
                ContextHolder color = c.currentContextHolder();
                Modifier rem = ComposeUtils.rememberWrapped(c, sized);
                Restarter.INSTANCE.getClass();
                c.startReplaceableGroup();
                if (c.inserting) {
                    c.updateNode(Layouts.DEFAULT);
                } else {
                    c.useNode();
                }
                PresenterUtil.attach(Theme.background, c, surface);
                PresenterUtil.attach(Theme.foreground, c, color);
                KeyUpdater typo = Theme.typography;
                if (c.inserting || !Objects2.sameValue(c.currentValue(), key)) {
                    Nodes.reconcileIfChanged(key, c, key, typo);
                }
                PresenterUtil.attach(Theme.contentColor, c, rem);
                delegate.invoke(c, Integer.valueOf(0));
                c.endGroup(true);
                return unit;
            }
            // Reached for any kind other than 0 to 4.
            default: {
                int flags = ((Number) changed).intValue();
                if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    c.skipToGroupEnd();
                    return unit;
                }
                // Same as kind 4, but along the vertical axis.
                Modifier sized = Sizes.sizeIn(mod, SizeMode.VERTICAL, 0.0f, 2);
                LayoutPolicy surface = ShapeResolver.resolve(Theme.shape, false);
                int key = Flows.currentKeyHash(c);
                ContextHolder color = c.currentContextHolder();
                Modifier rem = ComposeUtils.rememberWrapped(c, sized);
                Restarter.INSTANCE.getClass();
                c.startReplaceableGroup();
                if (c.inserting) {
                    c.updateNode(Layouts.DEFAULT);
                } else {
                    c.useNode();
                }
                PresenterUtil.attach(Theme.background, c, surface);
                PresenterUtil.attach(Theme.foreground, c, color);
                KeyUpdater typo = Theme.typography;
                if (c.inserting || !Objects2.sameValue(c.currentValue(), key)) {
                    Nodes.reconcileIfChanged(key, c, key, typo);
                }
                PresenterUtil.attach(Theme.contentColor, c, rem);
                delegate.invoke(c, Integer.valueOf(0));
                c.endGroup(true);
                return unit;
            }
        }
    }
}
