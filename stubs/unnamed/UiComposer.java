// Stands in for Compose runtime's Composer (ComposerImpl): runs composable code in order, keeps the
// groups and remembered values of each pass in a tree, provides composition locals and builds the
// LayoutNode tree. A pass re-runs the whole composition (shouldExecute is always true); groups are
// matched to the previous pass by key, so remembered values and nodes survive.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public class UiComposer {
    /** True while the current group is new in this pass: nodes are created, remembered values are empty. */
    public boolean inserting;

    public long compoundKeyHash;

    /** One group of the slot tree: its remembered values, child groups, and its node if it is a node group. */
    static final class Group {
        final int key;
        final Object dataKey;
        ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        LayoutNode node;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    /** A group open in the current pass. */
    static final class Frame {
        final Group group;
        final ArrayList<Group> oldChildren;
        int oldIndex;
        int slot;
        final boolean inserting;
        final long hash;
        final LocalsMapImpl locals;
        final boolean restoresLocals;
        /** The nodes emitted directly inside this node group (null for other groups). */
        final ArrayList<LayoutNode> nodes;
        boolean skipped;

        Frame(Group group, boolean inserting, long hash, LocalsMapImpl locals, boolean restoresLocals, boolean node) {
            this.group = group;
            this.oldChildren = group.children;
            group.children = new ArrayList<>();
            this.inserting = inserting;
            this.hash = hash;
            this.locals = locals;
            this.restoresLocals = restoresLocals;
            this.nodes = node ? new ArrayList<>() : null;
        }
    }

    private final ArrayList<Frame> frames = new ArrayList<>();
    private final Group rootGroup = new Group(0, null);
    final LayoutNode rootNode;
    private LocalsMapImpl locals;
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private LayoutNode pendingNode;

    public UiComposer(LayoutNode rootNode, LocalsMapImpl rootLocals) {
        this.rootNode = rootNode;
        this.locals = rootLocals;
        rootGroup.node = rootNode;
    }

    private final ArrayList<kotlin.jvm.functions.Function0> sideEffects = new ArrayList<>();

    /** Runs effect after the pass (SideEffect). */
    public final void afterPass(kotlin.jvm.functions.Function0 effect) {
        sideEffects.add(effect);
    }

    /** Runs one pass of content from the root; dispatchEvents then tells remembered values that entered or left. */
    final void compose(Runnable content) {
        frames.clear();
        LocalsMapImpl rootLocals = locals;
        frames.add(new Frame(rootGroup, rootGroup.slots.isEmpty() && rootGroup.children.isEmpty(), 0, rootLocals, false, true));
        syncState();
        content.run();
        while (frames.size() > 1) {
            endGroupInternal();
        }
        endGroupInternal();
        locals = rootLocals;
    }

    /** Tells the remembered values that left or entered the composition in the last pass, and runs its side effects. */
    final void dispatchEvents() {
        for (RememberObserver observer : forgotten) {
            observer.onForgotten();
        }
        forgotten.clear();
        ArrayList<RememberObserver> entered = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver observer : entered) {
            observer.onRemembered();
        }
        ArrayList<kotlin.jvm.functions.Function0> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (kotlin.jvm.functions.Function0 effect : effects) {
            effect.invoke();
        }
    }

    /** Forgets every remembered value, as the composition is disposed. */
    final void dispose() {
        forget(rootGroup);
        for (RememberObserver observer : forgotten) {
            observer.onForgotten();
        }
        forgotten.clear();
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    /** Copies the state into the alias fields of the subclasses. */
    void syncState() {
        Frame frame = top();
        inserting = frame.inserting;
        compoundKeyHash = frame.hash;
    }

    private void startGroupInternal(int key, Object dataKey, boolean node) {
        startGroupInternal(key, dataKey, node, false);
    }

    private void startGroupInternal(int key, Object dataKey, boolean node, boolean restoresLocals) {
        Frame parent = top();
        Group group = null;
        if (!parent.inserting) {
            for (int i = parent.oldIndex; i < parent.oldChildren.size(); i++) {
                Group old = parent.oldChildren.get(i);
                if (old.key == key && Objects.equals(old.dataKey, dataKey)) {
                    group = old;
                    parent.oldIndex = i + 1;
                    break;
                }
            }
        }
        boolean inserting = group == null;
        if (inserting) {
            group = new Group(key, dataKey);
        }
        parent.group.children.add(group);
        long hash = (Long.rotateLeft(parent.hash, 3) ^ key) ^ (dataKey == null ? 0 : dataKey.hashCode());
        frames.add(new Frame(group, inserting, hash, locals, restoresLocals, node));
        syncState();
    }

    private void endGroupInternal() {
        Frame frame = frames.remove(frames.size() - 1);
        Group group = frame.group;
        if (frame.skipped) {
            for (int i = frame.oldIndex; i < frame.oldChildren.size(); i++) {
                group.children.add(frame.oldChildren.get(i));
            }
            if (frame.nodes != null) {
                for (Group child : group.children) {
                    collectNodes(child, frame.nodes);
                }
            }
        } else {
            for (Group old : frame.oldChildren) {
                if (!group.children.contains(old)) {
                    forget(old);
                }
            }
            while (group.slots.size() > frame.slot) {
                forgetValue(group.slots.remove(group.slots.size() - 1));
            }
        }
        if (frame.restoresLocals) {
            locals = frame.locals;
        }
        if (frame.nodes != null) {
            group.node.setChildren(frame.nodes);
            if (!frames.isEmpty()) {
                addNode(group.node);
            }
        }
        if (!frames.isEmpty()) {
            syncState();
        }
    }

    private void addNode(LayoutNode node) {
        for (int i = frames.size() - 1; i >= 0; i--) {
            if (frames.get(i).nodes != null) {
                frames.get(i).nodes.add(node);
                return;
            }
        }
    }

    private static void collectNodes(Group group, ArrayList<LayoutNode> out) {
        if (group.node != null) {
            out.add(group.node);
            return;
        }
        for (Group child : group.children) {
            collectNodes(child, out);
        }
    }

    private void forget(Group group) {
        for (Object value : group.slots) {
            forgetValue(value);
        }
        for (Group child : group.children) {
            forget(child);
        }
    }

    private void forgetValue(Object value) {
        if (value instanceof RememberObserver) {
            forgotten.add((RememberObserver) value);
            remembered.remove(value);
        }
    }

    // Groups

    public final void startReplaceGroup(int key) {
        startGroupInternal(key, null, false);
    }

    public final void startGroup(int key, int kind, Object dataKey, Object data) {
        startGroupInternal(key, dataKey, false);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        startGroupInternal(key, dataKey, false);
    }

    public final void startRestartGroup(int key) {
        startGroupInternal(key, null, false);
    }

    /** Ends a restart group. Every pass re-runs from the root, so no scope is handed out for a restart block. */
    public final ScopeUpdate endRestartGroup() {
        endGroupInternal();
        return null;
    }

    /** Ends the current group, or the current node when isNode. */
    public final void end(boolean isNode) {
        endGroupInternal();
    }

    public final void startDefaults() {
        startGroupInternal(-127, null, false);
    }

    public final void endDefaults() {
        endGroupInternal();
    }

    public final boolean defaultsInvalid() {
        return true;
    }

    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return true;
    }

    /** Keeps what the current group held in the last pass, instead of running it again. */
    public final void skipToGroupEnd() {
        top().skipped = true;
    }

    // Nodes

    public final void startReusableNode() {
        startGroupInternal(125, null, true);
    }

    public final void createNode(NodeConstructor factory) {
        LayoutNode node = factory.create();
        top().group.node = node;
    }

    public final void useNode() {
        // The node of a matched group is kept in the group and used as it is.
    }

    /** The node of the innermost open node group. */
    final LayoutNode currentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            Frame frame = frames.get(i);
            if (frame.nodes != null) {
                return frame.group.node;
            }
        }
        return rootNode;
    }

    /** Applies a setter to the current node (Composer.apply). */
    public final void apply(Object value, ComposeUiNodeSetter setter) {
        setter.a(currentNode(), value);
    }

    // Remembered values

    public final Object rememberedValue() {
        Frame frame = top();
        if (frame.inserting) {
            return ComposerCompanion.a;
        }
        ArrayList<Object> slots = frame.group.slots;
        Object value = frame.slot < slots.size() ? slots.get(frame.slot) : ComposerCompanion.a;
        frame.slot++;
        return value;
    }

    public final void updateRememberedValue(Object value) {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        if (frame.inserting) {
            while (slots.size() > frame.slot) {
                forgetValue(slots.remove(slots.size() - 1));
            }
            slots.add(value);
            frame.slot++;
        } else {
            while (slots.size() < frame.slot) {
                slots.add(ComposerCompanion.a);
            }
            if (frame.slot == 0) {
                frame.slot = 1;
                if (slots.isEmpty()) {
                    slots.add(ComposerCompanion.a);
                }
            }
            Object old = slots.set(frame.slot - 1, value);
            if (old == value) {
                return;
            }
            forgetValue(old);
        }
        if (value instanceof RememberObserver) {
            remembered.add((RememberObserver) value);
        }
    }

    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (!Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    // Composition locals

    public final Object consume(LocalKey local) {
        return locals.read(local);
    }

    public final LocalMap currentLocalMap() {
        return locals;
    }

    /** Opens a group in which the given locals hold the given values (CompositionLocalProvider). */
    public final void startProviders(LocalKey[] keys, Object[] values) {
        startGroupInternal(201, null, false, true);
        locals = locals.with(keys, values);
    }

    public final void endProviders() {
        endGroupInternal();
    }
}
