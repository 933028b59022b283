/*
 * Performs one of twenty-eight form and input actions chosen by kind, using the inherited field g
 * as the receiver the action works on. The form-entry cases (kinds 0 to 9) each read the current
 * EntryFormState, build a copy with one field changed, and repeat until h on the state flow
 * returns true; most of them then run the same loop on the errors flow. The settings and editor
 * cases pass the argument to a state holder through j, or start a task through
 * CoroutineAndModifierHelpers.D. The default case handles a hardware key event for a text field
 * and returns whether it was consumed, kinds 10 and 21 return a path string, and all other kinds
 * return UnitObject.INSTANCE.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.Build;
import android.os.LocaleList;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.io.File;
import java.time.LocalDate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Kind is fixed at construction, so one instance always runs the same case; any kind outside 0 to
 * 26 falls through to the key-event handler in the default branch.
 */
public final class ActionHandler extends FunctionReferenceImpl implements Callback1 {

    /** Selects which of the grouped function references this instance performs. */
    public final byte kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl; only kind is kept by this
     * class.
     */
    public ActionHandler(int arity, Object receiver, Class owner, String name, String sig, int flags, byte kind) {
        super(arity, receiver, owner, name, sig, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        UnitObject unit = UnitObject.INSTANCE;
        // The receiver must be the type the chosen case casts it to, for example
        // EntryFormViewModel for kinds 0 to 9.
        Object receiver = g;
        return switch (kind) {
            case 0     -> {
                LocalDate date = (LocalDate) argument;
                EntryFormViewModel viewModel = (EntryFormViewModel) receiver;
                // Each pass of the loop below reads the value again and builds its copy from that
                // fresh value, so a retry never reuses a copy made from an older state.
                StateFlowImpl state = viewModel.state;
                Object value;
                // Retries until the flow accepts the updated value.
                while (!state.h(value = state.getValue(),
                        EntryFormState.copy((EntryFormState) value, null, null, null, null, null, null, null, null, date,
                        null, 1535))) {}
                // The errors flow is updated in its own loop after the form state, so the field
                // change and its error update are two separate steps rather than one combined
                // change.
                StateFlowImpl errors = viewModel.errors;
                Object errorValue;
                while (!errors.h(errorValue = errors.getValue(), EntryFormErrors.copy((EntryFormErrors) errorValue, 95))) {}
                yield unit;
            }
            // Like kinds 5, 8 and 9, kind 1 updates only the form state and leaves the errors flow
            // untouched.
            case 1     -> {
                String text = (String) argument;
                StateFlowImpl state = ((EntryFormViewModel) receiver).state;
                Object value;
                while (!state.h(value = state.getValue(),
                        EntryFormState.copy((EntryFormState) value, null, null, null, null, null, null, null, null, null,
                        text, 1023))) {}
                yield unit;
            }
            case 2     -> {
                String text = (String) argument;
                EntryFormViewModel viewModel = (EntryFormViewModel) receiver;
                StateFlowImpl state = viewModel.state;
                Object value;
                while (!state.h(value = state.getValue(),
                        EntryFormState.copy((EntryFormState) value, text, null, null, null, null, null, null, null, null,
                        null, 2046))) {}
                StateFlowImpl errors = viewModel.errors;
                Object errorValue;
                while (!errors.h(errorValue = errors.getValue(), EntryFormErrors.copy((EntryFormErrors) errorValue, 92))) {}
                yield unit;
            }
            case 3     -> {
                String text = (String) argument;
                EntryFormViewModel viewModel = (EntryFormViewModel) receiver;
                StateFlowImpl state = viewModel.state;
                Object current;
                EntryFormState formState;
                StringBuilder digits;
                // The digit filter sits inside the do loop, so it is rebuilt on every retry.
                // Character.isDigit accepts any Unicode decimal digit, not only ASCII. For
                // example, "12-3a4" becomes "1234", and that string is then passed through
                // StringQueryHelpers.h0 with 5 before it is stored.
                do {
                    current = state.getValue();
                    formState = (EntryFormState) current;
                    // Keeps only the digits of the input.
                    digits = new StringBuilder();
                    int length = text.length();
                    for (int i = 0; i < length; i++) {
                        char c = text.charAt(i);
                        if (Character.isDigit(c)) {
                            digits.append(c);
                        }
                    }
                } while (!state.h(current,
                        EntryFormState.copy(formState, null, StringQueryHelpers.h0(digits.toString(), 5), null, null, null, null, null,
                        null, null, null, 2045)));
                StateFlowImpl errors = viewModel.errors;
                Object errorValue;
                while (!errors.h(errorValue = errors.getValue(), EntryFormErrors.copy((EntryFormErrors) errorValue, 125))) {}
                yield unit;
            }
            case 4     -> {
                String text = (String) argument;
                EntryFormViewModel viewModel = (EntryFormViewModel) receiver;
                StateFlowImpl state = viewModel.state;
                Object value;
                // The text is passed through StringQueryHelpers.h0 with 20 before it is stored, in
                // the same way as kinds 6 and 7.
                while (!state.h(value = state.getValue(),
                        EntryFormState.copy((EntryFormState) value, null, null, StringQueryHelpers.h0(text, 20), null, null, null, null,
                        null, null, null, 2043))) {}
                StateFlowImpl errors = viewModel.errors;
                Object errorValue;
                while (!errors.h(errorValue = errors.getValue(), EntryFormErrors.copy((EntryFormErrors) errorValue, 123))) {}
                yield unit;
            }
            case 5     -> {
                EntryOption option = (EntryOption) argument;
                StateFlowImpl state = ((EntryFormViewModel) receiver).state;
                Object value;
                while (!state.h(value = state.getValue(),
                        EntryFormState.copy((EntryFormState) value, null, null, null, option, null, null, null, null, null,
                        null, 2039))) {}
                yield unit;
            }
            case 6     -> {
                String text = (String) argument;
                EntryFormViewModel viewModel = (EntryFormViewModel) receiver;
                StateFlowImpl state = viewModel.state;
                Object value;
                while (!state.h(value = state.getValue(),
                        EntryFormState.copy((EntryFormState) value, null, null, null, null, StringQueryHelpers.h0(text, 20), null, null,
                        null, null, null, 2031))) {}
                StateFlowImpl errors = viewModel.errors;
                Object errorValue;
                while (!errors.h(errorValue = errors.getValue(), EntryFormErrors.copy((EntryFormErrors) errorValue, 119))) {}
                yield unit;
            }
            case 7     -> {
                String text = (String) argument;
                EntryFormViewModel viewModel = (EntryFormViewModel) receiver;
                StateFlowImpl state = viewModel.state;
                Object value;
                while (!state.h(value = state.getValue(),
                        EntryFormState.copy((EntryFormState) value, null, null, null, null, null, StringQueryHelpers.h0(text, 20), null,
                        null, null, null, 2015))) {}
                StateFlowImpl errors = viewModel.errors;
                Object errorValue;
                while (!errors.h(errorValue = errors.getValue(), EntryFormErrors.copy((EntryFormErrors) errorValue, 111))) {}
                yield unit;
            }
            case 8     -> {
                String selection = (String) argument;
                StateFlowImpl state = ((EntryFormViewModel) receiver).state;
                Object current;
                EntryFormState formState;
                // The payment method follows the selection only until one has been chosen. If
                // paymentMethodChosen is true, the existing paymentMethod is kept. Otherwise any
                // non-null selection sets PLATFORM and a null selection sets CASH. For example,
                // with nothing chosen, picking a selection gives PLATFORM, and clearing it back to
                // null gives CASH.
                do {
                    current = state.getValue();
                    formState = (EntryFormState) current;
                } while (!state.h(current,
                        EntryFormState.copy(formState, null, null, null, null, null, null, selection,
                        formState.paymentMethodChosen ? formState.paymentMethod
                                : selection != null ? PaymentMethod.PLATFORM : PaymentMethod.CASH,
                        null, null, 1855)));
                yield unit;
            }
            case 9     -> {
                // The argument is stored directly as the payment method with no check against the
                // current selection.
                PaymentMethod method = (PaymentMethod) argument;
                StateFlowImpl state = ((EntryFormViewModel) receiver).state;
                Object value;
                while (!state.h(value = state.getValue(),
                        EntryFormState.copy((EntryFormState) value, null, null, null, null, null, null, null, method, null,
                        null, 1663))) {}
                yield unit;
            }
            // Returns a String or null, not unit. A null name, or a null File from files.resolve,
            // yields null; otherwise the result is the file's absolute path. Kind 21 follows the
            // same steps through StyleSettingsViewModel.
            case 10    -> {
                String name = (String) argument;
                PresetSettingsViewModel viewModel = (PresetSettingsViewModel) receiver;
                String path = null;
                if (name != null) {
                    File file = viewModel.files.resolve(name);
                    if (file != null) {
                        path = file.getAbsolutePath();
                    }
                }
                yield path;
            }
            case 11    -> {
                Preset preset = (Preset) argument;
                ((PresetSettingsViewModel) receiver).presetState.j(null, preset);
                yield unit;
            }
            case 12    -> {
                DisplayOption option = (DisplayOption) argument;
                ((PresetSettingsViewModel) receiver).displayState.j(null, option);
                yield unit;
            }
            case 13    -> {
                String text = (String) argument;
                ((PresetSettingsViewModel) receiver).textState.j(null, text);
                yield unit;
            }
            case 14    -> {
                String text = (String) argument;
                PresetSettingsViewModel viewModel = (PresetSettingsViewModel) receiver;
                // The text is captured in a PresetSettingsTask with tag 0 and handed to
                // CoroutineAndModifierHelpers.D together with the scope from z. Kinds 15 and 16
                // use the same call shape with SettingsTask tags 3 and 4.
                CoroutineAndModifierHelpers.D(CoroutineAndModifierHelpers.z(viewModel), null, new PresetSettingsTask(viewModel, text, null, (byte) 0), 3);
                yield unit;
            }
            case 15    -> {
                String text = (String) argument;
                SettingsViewModel viewModel = (SettingsViewModel) receiver;
                // Runs the work as a SettingsTask in the scope from CoroutineAndModifierHelpers.z rather than in this
                // call.
                CoroutineAndModifierHelpers.D(CoroutineAndModifierHelpers.z(viewModel), null, new SettingsTask(viewModel, text, null, (byte) 3), 3);
                yield unit;
            }
            case 16    -> {
                SettingOption option = (SettingOption) argument;
                SettingsViewModel viewModel = (SettingsViewModel) receiver;
                CoroutineAndModifierHelpers.D(CoroutineAndModifierHelpers.z(viewModel), null, new SettingsTask(viewModel, option, null, (byte) 4), 3);
                yield unit;
            }
            case 17    -> {
                LocaleSetting option = (LocaleSetting) argument;
                LocaleRepository locales = ((SettingsViewModel) receiver).locales;
                // Per-app languages need the LocaleManager of API 33.
                if (Build.VERSION.SDK_INT >= 33) {
                    String tag = option.languageTag;
                    LocaleList list;
                    // On API 33 and above, a null languageTag, or a null list from
                    // forLanguageTags, becomes the empty LocaleList, which the platform treats as
                    // following the system locales. The option is stored in languageState only
                    // after setApplicationLocales. Below API 33 neither step runs, so the option
                    // is not recorded.
                    if (tag == null || (list = LocaleList.forLanguageTags(tag)) == null) {
                        list = LocaleList.getEmptyLocaleList();
                    }
                    locales.context.getSystemService(LocaleManager.class).setApplicationLocales(list);
                    locales.languageState.j(null, option);
                }
                yield unit;
            }
            case 18    -> {
                Preset preset = (Preset) argument;
                ((PresetEditorViewModel) receiver).presetState.j(null, preset);
                yield unit;
            }
            case 19    -> {
                CustomPreset customPreset = (CustomPreset) argument;
                PresetEditorViewModel viewModel = (PresetEditorViewModel) receiver;
                // The custom preset is passed to its holder before presetState is switched to
                // Preset.CUSTOM, so the custom value is in place by the time the preset reports
                // CUSTOM.
                viewModel.customPresetState.j(null, customPreset);
                viewModel.presetState.j(null, Preset.CUSTOM);
                yield unit;
            }
            case 20    -> {
                String text = (String) argument;
                ((PresetEditorViewModel) receiver).textState.j(null, text);
                yield unit;
            }
            case 21    -> {
                String name = (String) argument;
                StyleSettingsViewModel viewModel = (StyleSettingsViewModel) receiver;
                String path = null;
                if (name != null) {
                    File file = viewModel.files.resolve(name);
                    if (file != null) {
                        path = file.getAbsolutePath();
                    }
                }
                yield path;
            }
            case 22    -> {
                String text = (String) argument;
                ((StyleSettingsViewModel) receiver).textState.j(null, text);
                yield unit;
            }
            case 23    -> {
                StyleOption option = (StyleOption) argument;
                ((StyleSettingsViewModel) receiver).styleState.j(null, option);
                yield unit;
            }
            case 24    -> {
                FormatOption option = (FormatOption) argument;
                ((StyleSettingsViewModel) receiver).formatState.j(null, option);
                yield unit;
            }
            case 25    -> {
                // The position is read as the long in Offset.a and passed unchanged to both the
                // position provider and the launched block.
                long position = ((Offset) argument).a;
                TextContextMenuNode node = (TextContextMenuNode) receiver;
                TextContextMenuPresenter handler = (TextContextMenuPresenter) CollectAndScrollHelpers.s(node, LocalTextContextMenuPresenter.a);
                // Without a handler from LocalTextContextMenuPresenter.a, nothing is launched and the position is ignored.
                if (handler != null) {
                    ContextMenuPositionProvider callback = new ContextMenuPositionProvider(node, position);
                    CoroutineAndModifierHelpers.D(node.B0(), null, new OpenContextMenuBlock(node, position, handler, callback, null), 3);
                }
                yield unit;
            }
            case 26    -> {
                ((TextCallbackNode) receiver).b.a((Function1) argument);
                yield unit;
            }
            default    -> {
                // This branch returns a Boolean rather than unit. It is true only when a typed
                // character was committed to an editable field, or when a key command ran and left
                // handled set to true.
                KeyEvent event = ((ComposeKeyEvent) argument).a;
                TextFieldKeyInput input = (TextFieldKeyInput) receiver;
                TextPreparedSelectionState preparedSelection = input.f;
                boolean editable = input.d;
                boolean consumed = false;
                CommitTextCommand command;
                // Only key-down events whose unicode character is not an ISO control code can
                // produce typed text. Key-up events, and keys such as Enter or Tab that map to
                // control codes, skip to the key-command path.
                if (event.getAction() == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.getUnicodeChar())) {
                    DeadKeyCombiner combiner = input.i;
                    int unicodeChar = event.getUnicodeChar();
                    Integer codePoint;
                    // The sign bit is KeyCharacterMap.COMBINING_ACCENT; masking it off with
                    // 0x7fffffff leaves the accent's code point.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // A dead key: remember it for the next character.
                        combiner.a = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer deadKey = combiner.a;
                        if (deadKey != null) {
                            combiner.a = null;
                            // A stored accent is used once and then cleared. getDeadChar returns 0
                            // when the accent and character do not combine, and in that case the
                            // plain character is typed and the accent is dropped. For example, an
                            // acute accent followed by e gives é.
                            int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                            codePoint = deadChar != 0 ? deadChar : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint writes a surrogate pair for code points above 0xFFFF, so
                        // typed can be two chars long.
                        String typed = new StringBuilder().appendCodePoint(codePoint).toString();
                        command = new CommitTextCommand(typed, 1);
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                if (command != null) {
                    // On a non-editable field the typed character is dropped and consumed stays
                    // false. Because of the else-if, the key-command path is not tried for this
                    // event either.
                    if (editable) {
                        input.a(TextFormats.listOf(command));
                        preparedSelection.a = null;
                        consumed = true;
                    }
                } else if (CollectAndScrollHelpers.D(event) == 2) {
                    KeyCommand keyCommand = ArrangementClickableHelpers.s.c(event);
                    if (keyCommand != null && (!keyCommand.f || editable)) {
                        Ref.BooleanRef handled = new Ref.BooleanRef();
                        // handled starts as true and may be changed by the SelectionAction with
                        // tag 20; its final value becomes the return value.
                        handled.element = true;
                        SelectionAction action = new SelectionAction(keyCommand, input, handled, (byte) 20);
                        TextFieldValue value = input.c;
                        TextFieldPreparedSelection selection = new TextFieldPreparedSelection(value, input.g, input.a.d(), preparedSelection);
                        action.invoke(selection);
                        // After the action runs, the prepared selection's f is compared with
                        // value.b and its text g with value.a. input.j receives a new
                        // TextFieldValue only when either comparison fails, so a command that
                        // changes nothing sends no update.
                        boolean sameRange = CancellationCauseAndTextRange.b(selection.f, value.b);
                        AnnotatedString text = selection.g;
                        if (!sameRange || !ArrangementClickableHelpers.k(text, value.a)) {
                            input.j.invoke(TextFieldValue.a(value, text, selection.f, 4));
                        }
                        // input.h.e is set to true for every command that runs, whether or not the
                        // value changed.
                        input.h.e = true;
                        consumed = handled.element;
                    }
                }
                yield consumed;
            }
        };
    }
}
