/*
 * Packs many one-argument callbacks into one class. kind picks the behaviour, and the bound
 * receiver is cast to whatever type that branch expects, so a kind paired with the wrong receiver
 * fails with ClassCastException. The no-argument invoke flips a boolean state whatever the kind
 * is. Most branches rewrite immutable state in a StateHolder with a read, copy and compareAndSet
 * loop, some after filtering or trimming the input; others launch tasks on the receiver model's
 * scope or call the model directly. Kinds 3 to 5 return a value computed from the argument, and
 * every other branch returns UnitObject.INSTANCE.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateAction extends ReferenceBase implements UnaryFunction, Function1<Object, Object>, Function0<Object> {

    /**
     * Chooses the branch of invoke(Object): 0 to 28 each have their own case, and every other
     * value falls into the default branch, which edits an entry form.
     */
    public final byte kind;

    /**
     * kind is the only state this class adds; all the reference details go to ReferenceBase.
     */
    public StateAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * A toggle of the state (the product detail's header opens and closes the product form with kind 23), as
     * ContentLambda builds it: a bound reference to the state's setter, run without an argument.
     */
    public StateAction(ComposeMutableState state, byte kind) {
        this(0, state, ComposeMutableState.class, "setValue", "setValue(Ljava/lang/Object;)V", 0, kind);
    }

    @Override
    public final Object invoke() {
        ComposeMutableState state = (ComposeMutableState) this.receiver;
        // Anything other than Boolean.TRUE, null included, counts as off and becomes true; only a
        // stored TRUE becomes false. kind is ignored, so this works for any action whose receiver
        // is a ComposeMutableState.
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return UnitObject.INSTANCE;
    }

    @Override
    public final Object invoke(Object argument) {
        // Every case casts its argument and its receiver before changing anything, so an argument
        // of the wrong type throws ClassCastException and leaves all state as it was.
        switch (this.kind) {
            case 0: {
                boolean enabled = (Boolean) argument;
                TargetController controller = (TargetController) this.receiver;
                CameraSettings targets = controller.pendingTargets;
                if (enabled) {
                    // Enabling only delegates to enable, and the pending targets stay as they are.
                    controller.enable();
                } else {
                    // Tasks are launched only when a host is set, but the clearing after this
                    // block runs either way, so disabling always empties the pending targets and
                    // drops the current one.
                    if (controller.host != null) {
                        Object[] elements = targets.elements;
                        long[] metadata = targets.metadata;
                        // Metadata holds one long per group of 8 slots, and a slot's element sits
                        // at index group * 8 + slot. With fewer than two longs, lastGroup is
                        // negative and the scan is skipped.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // groups holding no element are skipped
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Each group before the last scans 8 slots. At the last group,
                                    // ~(group - lastGroup) is -1, its shifted top bit is 1, and
                                    // only 7 slots are scanned; e.g. lastGroup 2 gives 8, 8 and 7
                                    // slots.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // The low byte of word is the current slot's marker, and a
                                        // value below 128 means an element lives in that slot.
                                        if ((word & 0xffL) < 128L) {
                                            TargetEntry entry = (TargetEntry) elements[(group << 3) + slot];
                                            Coroutines.launch(controller.scope(), null, new TargetTask(controller, entry, null, (byte) 0), 3);
                                        }
                                        // Moves the next slot's marker into the low byte.
                                        word >>= 8;
                                    }
                                    // Only the last group scans fewer than 8 slots, so this ends
                                    // the scan after that group.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        TargetEntry current = controller.currentTarget;
                        if (current != null) {
                            // The current target gets a task with variant 1, launched after the
                            // tasks for all pending targets.
                            Coroutines.launch(controller.scope(), null, new TargetTask(controller, current, null, (byte) 1), 3);
                        }
                    }
                    targets.clear();
                    controller.currentTarget = null;
                }
                return UnitObject.INSTANCE;
            }
            case 1: {
                ((Set) argument).getClass();
                ListenerRegistry registry = (ListenerRegistry) this.receiver;
                // The lock guards only the copy of the listener values. The callbacks then run
                // unlocked over the snapshot, so changes a listener makes to the map during the
                // pass do not disturb this loop.
                ReentrantLock lock = registry.lock;
                lock.lock();
                Iterable snapshot;
                try {
                    snapshot = CollectionUtil.copyToList((Iterable) registry.listeners.values());
                } finally {
                    lock.unlock();
                }
                Iterator it = snapshot.iterator();
                while (it.hasNext()) {
                    ((Listener) it.next()).onInvalidated((Set) argument);
                }
                return UnitObject.INSTANCE;
            }
            // Hands the throwable to the receiver's onFailure and does nothing else.
            case 2:
                ((FailureHandler) this.receiver).onFailure((Throwable) argument);
                return UnitObject.INSTANCE;
            case 3: {
                // Kinds 3 to 5 only null-check the graph and the receiver, then return what a
                // static ListingQueries method derives from the graph; the receiver's own state is
                // not read.
                ListingGraph graph = (ListingGraph) argument;
                graph.getClass();
                ((ListingQueries) this.receiver).getClass();
                return ListingQueries.toLabel(graph);
            }
            case 4: {
                ListingGraph graph = (ListingGraph) argument;
                graph.getClass();
                ((ListingQueries) this.receiver).getClass();
                return ListingQueries.toKey(graph);
            }
            case 5: {
                ListingGraph graph = (ListingGraph) argument;
                graph.getClass();
                ((ListingQueries) this.receiver).getClass();
                return ListingQueries.toValue(graph);
            }
            case 6: {
                // The loop repeats until compareAndSet accepts a copy made from the value just
                // read, so each attempt starts from the latest state; every StateHolder update
                // below works the same way. The index passes through Ranges.clamp with bounds 0
                // and 2.
                int index = ((Number) argument).intValue();
                StateHolder state = ((FilterModel) this.receiver).state;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        FilterState.copy((FilterState) value, Ranges.clamp(index, 0, 2), null, null, null, null, 62))) {
                }
                return UnitObject.INSTANCE;
            }
            case 7: {
                String text = (String) argument;
                FilterModel model = (FilterModel) this.receiver;
                model.getClass();
                StateHolder state = model.state;
                Object value;
                // Stores the text unchanged; kinds 7 and 9 differ only in which copy argument
                // carries it.
                while (!state.compareAndSet(value = state.getValue(), FilterState.copy((FilterState) value, 0, text, null, null, null, 61))) {
                }
                return UnitObject.INSTANCE;
            }
            case 8: {
                String text = (String) argument;
                text.getClass();
                FilterModel model = (FilterModel) this.receiver;
                model.getClass();
                StateHolder state = model.state;
                Object current;
                FilterState filterState;
                LinkedHashSet updated;
                do {
                    current = state.getValue();
                    filterState = (FilterState) current;
                    Set selected = filterState.selected;
                    // Toggles membership. A present text is dropped by copying the other items, in
                    // order, into a new LinkedHashSet, and an absent one is added through
                    // SetUtil.plus; e.g. {a, b} with b gives {a}.
                    if (selected.contains(text)) {
                        selected.getClass();
                        // Sizes the new set from the old set's size through Maps.capacityFor.
                        updated = new LinkedHashSet(Maps.capacityFor(selected.size()));
                        boolean removed = false;
                        for (Object item : selected) {
                            // Once removed is set, later items are kept without comparing, so at
                            // most one item is dropped.
                            if (!removed && KeyBindingMap.areEqual(item, text)) {
                                removed = true;
                            } else {
                                updated.add(item);
                            }
                        }
                    } else {
                        updated = SetUtil.plus(selected, text);
                    }
                } while (!state.compareAndSet(current, FilterState.copy(filterState, 0, null, null, updated, null, 55)));
                return UnitObject.INSTANCE;
            }
            case 9: {
                String text = (String) argument;
                FilterModel model = (FilterModel) this.receiver;
                model.getClass();
                StateHolder state = model.state;
                Object value;
                while (!state.compareAndSet(value = state.getValue(), FilterState.copy((FilterState) value, 0, null, null, null, text, 47))) {
                }
                return UnitObject.INSTANCE;
            }
            case 10: {
                String text = (String) argument;
                text.getClass();
                CatalogModel model = (CatalogModel) this.receiver;
                model.getClass();
                // Sets the query to the text and resets selection to null in the same call.
                model.query.replace(null, text);
                model.selection.setValue(null);
                return UnitObject.INSTANCE;
            }
            case 11: {
                String text = (String) argument;
                text.getClass();
                CatalogModel model = (CatalogModel) this.receiver;
                model.getClass();
                // Kinds 11 to 13 and 16 to 20 return at once and do their work in a task launched
                // on the model's scope, so any effect arrives after this call has returned.
                Coroutines.launch(Coroutines.scopeOf(model), null, new CatalogTask(model, text, null, (byte) 0), 3);
                return UnitObject.INSTANCE;
            }
            case 12: {
                PlatformNode platformNode = (PlatformNode) argument;
                platformNode.getClass();
                CatalogModel model = (CatalogModel) this.receiver;
                model.getClass();
                Coroutines.launch(Coroutines.scopeOf(model), null, new ModelTask(model, platformNode, null, (byte) 5), 3);
                return UnitObject.INSTANCE;
            }
            case 13: {
                String text = (String) argument;
                text.getClass();
                CatalogModel model = (CatalogModel) this.receiver;
                model.getClass();
                Coroutines.launch(Coroutines.scopeOf(model), null, new CatalogTask(model, text, null, (byte) 1), 3);
                return UnitObject.INSTANCE;
            }
            case 14: {
                String text = (String) argument;
                text.getClass();
                CatalogModel model = (CatalogModel) this.receiver;
                model.getClass();
                // Kinds 14 and 15 differ only in the step given to adjust: -1 or 1.
                model.adjust(text, -1);
                return UnitObject.INSTANCE;
            }
            case 15: {
                String text = (String) argument;
                text.getClass();
                CatalogModel model = (CatalogModel) this.receiver;
                model.getClass();
                model.adjust(text, 1);
                return UnitObject.INSTANCE;
            }
            case 16: {
                String text = (String) argument;
                text.getClass();
                SettingsModel model = (SettingsModel) this.receiver;
                model.getClass();
                Coroutines.launch(Coroutines.scopeOf(model), null, new SettingsTask(model, text, null, (byte) 3), 3);
                return UnitObject.INSTANCE;
            }
            case 17: {
                String text = (String) argument;
                text.getClass();
                SettingsModel model = (SettingsModel) this.receiver;
                model.getClass();
                // Kind 17 is the only one of this group that launches a SettingsJob rather than a
                // SettingsTask.
                Coroutines.launch(Coroutines.scopeOf(model), null, new SettingsJob(model, text, null, (byte) 0), 3);
                return UnitObject.INSTANCE;
            }
            case 18: {
                String text = (String) argument;
                text.getClass();
                SettingsModel model = (SettingsModel) this.receiver;
                model.getClass();
                Coroutines.launch(Coroutines.scopeOf(model), null, new SettingsTask(model, text, null, (byte) 4), 3);
                return UnitObject.INSTANCE;
            }
            case 19: {
                String text = (String) argument;
                text.getClass();
                SettingsModel model = (SettingsModel) this.receiver;
                model.getClass();
                Coroutines.launch(Coroutines.scopeOf(model), null, new SettingsTask(model, text, null, (byte) 0), 3);
                return UnitObject.INSTANCE;
            }
            case 20: {
                String text = (String) argument;
                text.getClass();
                SettingsModel model = (SettingsModel) this.receiver;
                model.getClass();
                Coroutines.launch(Coroutines.scopeOf(model), null, new SettingsTask(model, text, null, (byte) 1), 3);
                return UnitObject.INSTANCE;
            }
            case 21: {
                String text = (String) argument;
                // The text fills the eighth copy argument. Only the form changes here, while kinds
                // 22, 24, 25 and 27 also rewrite the errors.
                StateHolder form = ((EntryFormModel) this.receiver).form;
                Object current;
                EntryForm entry;
                do {
                    current = form.getValue();
                    entry = (EntryForm) current;
                    entry.getClass();
                } while (!form.compareAndSet(current, EntryForm.copy(entry, null, null, null, null, null, null, null, text, 127)));
                return UnitObject.INSTANCE;
            }
            case 22: {
                String text = (String) argument;
                text.getClass();
                EntryFormModel model = (EntryFormModel) this.receiver;
                model.getClass();
                StateHolder form = model.form;
                Object current;
                EntryForm entry;
                do {
                    current = form.getValue();
                    entry = (EntryForm) current;
                    entry.getClass();
                } while (!form.compareAndSet(current, EntryForm.copy(entry, text, null, null, null, null, null, null, null, 254)));
                // After the form commits, a second loop rewrites the errors through
                // EntryErrors.copy with null. The two commits are separate, so a reader can see
                // the new form alongside the old errors in between.
                StateHolder errors = model.errors;
                Object value;
                while (!errors.compareAndSet(value = errors.getValue(), EntryErrors.copy((EntryErrors) value, null, 126))) {
                }
                return UnitObject.INSTANCE;
            }
            case 23: {
                ProductOption option = (ProductOption) argument;
                option.getClass();
                EntryFormModel model = (EntryFormModel) this.receiver;
                model.getClass();
                StateHolder form = model.form;
                Object current;
                EntryForm entry;
                do {
                    current = form.getValue();
                    entry = (EntryForm) current;
                    entry.getClass();
                } while (!form.compareAndSet(current, EntryForm.copy(entry, option.name, null, null, null, null, null, null, null, 254)));
                return UnitObject.INSTANCE;
            }
            case 24: {
                String text = (String) argument;
                text.getClass();
                EntryFormModel model = (EntryFormModel) this.receiver;
                model.getClass();
                StateHolder form = model.form;
                Object current;
                EntryForm entry;
                StringBuilder digits;
                do {
                    current = form.getValue();
                    entry = (EntryForm) current;
                    entry.getClass();
                    digits = new StringBuilder();
                    for (int i = 0; i < text.length(); i++) {
                        // Keeps digits only and rebuilds them on every attempt. Character.isDigit
                        // also accepts non-ASCII digits such as Arabic-Indic ones; e.g. "12a-345
                        // 6" keeps "123456", and that result then goes through StringUtil.take
                        // with 5.
                        char ch = text.charAt(i);
                        if (Character.isDigit(ch)) {
                            digits.append(ch);
                        }
                    }
                } while (!form.compareAndSet(current,
                        EntryForm.copy(entry, null, StringUtil.take(digits.toString(), 5), null, null, null, null, null, null, 253)));
                StateHolder errors = model.errors;
                Object value;
                while (!errors.compareAndSet(value = errors.getValue(), EntryErrors.copy((EntryErrors) value, null, 117))) {
                }
                return UnitObject.INSTANCE;
            }
            case 25: {
                String text = (String) argument;
                text.getClass();
                EntryFormModel model = (EntryFormModel) this.receiver;
                model.getClass();
                StateHolder form = model.form;
                Object current;
                EntryForm entry;
                // On each attempt the text goes through StringUtil.take with 20 into the third
                // copy argument, and the errors are rewritten afterwards.
                do {
                    current = form.getValue();
                    entry = (EntryForm) current;
                    entry.getClass();
                } while (!form.compareAndSet(current, EntryForm.copy(entry, null, null, StringUtil.take(text, 20), null, null, null, null, null, 251)));
                StateHolder errors = model.errors;
                Object value;
                while (!errors.compareAndSet(value = errors.getValue(), EntryErrors.copy((EntryErrors) value, null, 115))) {
                }
                return UnitObject.INSTANCE;
            }
            case 26: {
                ChoiceOption choice = (ChoiceOption) argument;
                choice.getClass();
                EntryFormModel model = (EntryFormModel) this.receiver;
                model.getClass();
                StateHolder form = model.form;
                Object current;
                EntryForm entry;
                // The choice fills the fourth copy argument, and the errors stay as they were.
                do {
                    current = form.getValue();
                    entry = (EntryForm) current;
                    entry.getClass();
                } while (!form.compareAndSet(current, EntryForm.copy(entry, null, null, null, choice, null, null, null, null, 247)));
                return UnitObject.INSTANCE;
            }
            case 27: {
                LocalDate localDate = (LocalDate) argument;
                localDate.getClass();
                EntryFormModel model = (EntryFormModel) this.receiver;
                model.getClass();
                StateHolder form = model.form;
                Object current;
                EntryForm entry;
                // The date fills the fifth copy argument, and the errors are rewritten afterwards
                // as in kind 22.
                do {
                    current = form.getValue();
                    entry = (EntryForm) current;
                    entry.getClass();
                } while (!form.compareAndSet(current, EntryForm.copy(entry, null, null, null, null, localDate, null, null, null, 239)));
                StateHolder errors = model.errors;
                Object value;
                while (!errors.compareAndSet(value = errors.getValue(), EntryErrors.copy((EntryErrors) value, null, 111))) {
                }
                return UnitObject.INSTANCE;
            }
            case 28: {
                String text = (String) argument;
                text.getClass();
                EntryFormModel model = (EntryFormModel) this.receiver;
                model.getClass();
                StateHolder form = model.form;
                Object current;
                EntryForm entry;
                // The text fills the sixth copy argument, with no change to the errors.
                do {
                    current = form.getValue();
                    entry = (EntryForm) current;
                    entry.getClass();
                } while (!form.compareAndSet(current, EntryForm.copy(entry, null, null, null, null, null, text, null, null, 223)));
                return UnitObject.INSTANCE;
            }
            // Every kind not matched above lands here, so a new kind needs its own case before
            // this one. The receiver must be an EntryFormModel, and the text fills the seventh
            // copy argument.
            default: {
                String text = (String) argument;
                text.getClass();
                EntryFormModel model = (EntryFormModel) this.receiver;
                model.getClass();
                StateHolder form = model.form;
                Object current;
                EntryForm entry;
                do {
                    current = form.getValue();
                    entry = (EntryForm) current;
                    entry.getClass();
                } while (!form.compareAndSet(current, EntryForm.copy(entry, null, null, null, null, null, null, text, null, 191)));
                return UnitObject.INSTANCE;
            }
        }
    }
}
