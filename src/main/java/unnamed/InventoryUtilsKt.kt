/*
 * Builds the purchase entry screen. PurchaseScreen gets an EntryFormModel for the current
 * ViewModelStoreOwner through a Hilt factory and creation extras built from args, then collects
 * its state and launches an effect tied to onSaved and onBack. It also wraps each model handler in
 * a reference for PurchaseEditor. PurchaseEditor lays out the titled top bar, the
 * PurchaseFormContent form and, while its own boolean state is true, a photo sheet fed by a photo
 * picker. AddPhotoSection draws a clickable tile with either a photo icon or LabeledTextField's
 * thumbnail, and the four theme accessors each read one AppThemeLocalKeys entry.
 */
@file:JvmName("InventoryUtilsKt")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.view.ViewParent

import dev.sebpok.resellbook.staging.R

import java.text.BreakIterator
import java.time.temporal.ChronoUnit

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import org.xmlpull.v1.XmlPullParser

/**
 * dirty takes 4 or 2 for error and 32 or 16 for photoPath, with changed ORed in directly. The tile
 * is a 52-size box clipped to a 14-radius rounded shape, passed through
 * CoroutineAndModifierHelpers.p with the theme's i.c color and made clickable with onClick.
 */
fun AddPhotoSection(error: String?, photoPath: String?, onClick: () -> Any?, composer: CompiledComposer, changed: Int) {
    composer.a0(-456594686)
    val dirty = changed or (if (composer.f(error)) 4 else 2) or (if (composer.f(photoPath)) 32 else 16)
    if (composer.Q(dirty and 1, (dirty and 0x93) != 146)) {
        composer.j(AppThemeLocalKeys.spacing) as Spacing
        val shape = RoundedCornerShapes.b(14.0f)
        val sized = ClipAndDrawHelpers.t(FillAndSizeModifiers.l(EmptyModifierType.a, 52.0f), shape)
        val theme = AppThemeLocalKeys.colors
        val clickable = ArrangementClickableHelpers.w(CoroutineAndModifierHelpers.p(sized, (composer.j(theme) as ThemeColors).i.c, CoroutineAndModifierHelpers.d0), false, null, null, onClick, 15)
        val measurePolicy = BoxMeasurePolicies.c(NodeSettersAndAlignments.l, false)
        // The composite key here is composer.T.hashCode(), applied without a comparison and
        // followed by Updater.D before the modifier.
        val compositeKey = composer.T.hashCode()
        val locals = composer.l()
        val modifier = FormFields.materializeModifier(composer, clickable)
        composer.c0()
        if (composer.S) {
            composer.k(ComposeUiNodeCompanion.U)
        } else {
            composer.l0()
        }
        Updater.I(NodeSettersAndAlignments.E, composer, measurePolicy)
        Updater.I(NodeSettersAndAlignments.D, composer, locals)
        Updater.I(NodeSettersAndAlignments.F, composer, compositeKey)
        Updater.D(composer)
        Updater.I(NodeSettersAndAlignments.C, composer, modifier)
        // A non-null error replaces the photo icon with LabeledTextField, using error as its value
        // and photoPath as its label; each branch opens its own group key through composer.Z.
        if (error != null) {
            composer.Z(-1863555284)
            // dirty and 0x7e forwards the bits of error and photoPath unchanged, because
            // LabeledTextField takes them in the same two positions.
            LabeledTextField(error, photoPath, composer, dirty and 0x7e)
            composer.q(false)
        } else {
            composer.Z(-1863501406)
            MaterialIcon.a(
                LazyAppIcons.photo.value as ImageVector, ResourceTexts.stringResource(R.string.inv_photo_add, composer), null,
                (composer.j(theme) as ThemeColors).i.d, composer, 0, 4
            )
            composer.q(false)
        }
        composer.q(true)
    } else {
        composer.T()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = AddPhotoSectionRestart(error, photoPath, onClick, changed, 10)
    }
}

/**
 * Holds a String? state that starts at null and is recreated whenever value's bits equal 4, so
 * each new value starts from null again. A PurchaseScreenEffect built from context, value and that
 * state is launched with value as its key, and the thumbnail receives label and the state's
 * current value at size 52.
 */
fun LabeledTextField(value: String, label: String?, composer: CompiledComposer, changed: Int) {
    composer.a0(-237105528)
    val dirty = (if (composer.f(value)) 4 else 2) or changed or (if (composer.f(label)) 32 else 16)
    if (composer.Q(dirty and 1, (dirty and 0x13) != 18)) {
        val context = composer.j(AndroidCompositionLocals.b) as Context
        val valueChanged = (dirty and 0xe) == 4
        var remembered = composer.L()
        val empty = ComposerCompanion.a
        if (valueChanged || remembered === empty) {
            remembered = createState(null)
            composer.i0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val loaded = remembered as ComposeMutableState<String?>
        val effectChanged = composer.f(loaded) or composer.h(context) or valueChanged
        var effect = composer.L()
        if (effectChanged || effect === empty) {
            effect = PurchaseScreenEffect(context, value, loaded, null, 9)
            composer.i0(effect)
        }
        EffectLaunchers.f(effect as (Any?, Any?) -> Any?, composer, value)
        // ((dirty shr 3) and 0xe) moves label's bits from the 0x70 group into the first group,
        // where thumbnail takes label. Example: label bits 16 become 2, then ORed with 0xc00.
        ViewModelDefaults.thumbnail(label, loaded.value as String?, null, 52.0f, 0.0f, composer, ((dirty shr 3) and 0xe) or 0xc00, 20)
    } else {
        composer.T()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = LabeledTextFieldRestart(value, label, changed, 0)
    }
}

/**
 * Lays out the editor: a title chosen by mode, a subtitle from the existing product's name,
 * top-bar actions from PurchaseTopBarActions, the form content and an optional photo sheet.
 */
fun PurchaseEditor(
    state: PurchaseScreenState,
    onBack: () -> Any?,
    onName: (Any?) -> Any?,
    onSuggestion: (Any?) -> Any?,
    onQuantity: (Any?) -> Any?,
    onPrice: (Any?) -> Any?,
    onPriceMode: (Any?) -> Any?,
    onDate: (Any?) -> Any?,
    onSource: (Any?) -> Any?,
    onNote: (Any?) -> Any?,
    onPhoto: (Any?) -> Any?,
    onSave: () -> Any?,
    composer: CompiledComposer,
    changed: Int,
) {
    composer.a0(-1101650607)
    // Bit 8 of changed picks composer.h over composer.f for state; either way 4 or 2 lands in the
    // first group.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(state) else composer.h(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onBack)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onName)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onSuggestion)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onQuantity)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.h(onPrice)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.h(onPriceMode)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.h(onDate)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.h(onSource)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.h(onNote)) 536870912 else 268435456)
    }
    // onPhoto and onSave get a separate mask because dirty already uses bit 0 plus three bits for
    // each of the first ten parameters, up to 0x30000000; dirty1 is built without reading changed.
    val dirty1 = (if (composer.h(onPhoto)) 4 else 2) or (if (composer.h(onSave)) 32 else 16)
    if (composer.Q(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        val source = state.form
        val details = state.errors
        var remembered = composer.L()
        val empty = ComposerCompanion.a
        // showPhotoSheet has no keys, so it is created once and keeps its value when state
        // changes.
        if (remembered === empty) {
            remembered = createState(false)
            composer.i0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val showPhotoSheet = remembered as ComposeMutableState<Boolean>
        // onPhoto's bits in dirty1 key both the picker callback and removePhoto below.
        val photoChanged = (dirty1 and 0xe) == 4
        var photoCallback = composer.L()
        if (photoChanged || photoCallback === empty) {
            photoCallback = PhotoPickedCallback(onPhoto, 2)
            composer.i0(photoCallback)
        }
        val photoLauncher = PhotoSheetHelpers.rememberPhotoPicker(photoCallback as (Any?) -> Any?, composer)
        // Falls back to 0 when NumberParsingHelpers.Q yields null, so the content block always receives a number.
        val quantity = NumberParsingHelpers.Q(source.quantity) ?: 0
        val existing = state.product
        val groupKey: Int
        val titleRes: Int
        // editing takes precedence over an existing product. Example: editing with a product gives
        // inv_edit_purchase, a product without editing gives inv_buy_more, and neither gives
        // inv_new_purchase; each branch passes its own group key to KeyHashAndStringHelpers.i.
        if (state.editing) {
            groupKey = -2124255781
            titleRes = R.string.inv_edit_purchase
        } else if (existing != null) {
            groupKey = -2124253610
            titleRes = R.string.inv_buy_more
        } else {
            groupKey = -2124251878
            titleRes = R.string.inv_new_purchase
        }
        val title = KeyHashAndStringHelpers.i(composer, groupKey, titleRes, composer, false)
        val subtitle = existing?.name
        val actions = TextFormats.rememberComposableLambda(-1740645280, PurchaseTopBarActions(state, onSave, 19), composer)
        // PurchaseFormContent is rebuilt when state, the product, the form, the errors or quantity
        // report a change, or when any callback from onName to onNote has its own bits set;
        // showPhotoSheet is no key since it is created once.
        val contentChanged = ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.h(state)) or
            composer.h(existing) or composer.h(source) or composer.h(details) or
            ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048) or ((0xe000 and dirty) == 16384) or
            composer.d(quantity) or
            ((0x380000 and dirty) == 1048576) or ((0x70000 and dirty) == 131072) or
            ((0x1c00000 and dirty) == 8388608) or ((0xe000000 and dirty) == 67108864) or
            ((0x70000000 and dirty) == 536870912)
        var content = composer.L()
        if (contentChanged || content === empty) {
            content = PurchaseFormContent(
                state, existing, quantity, source, details, onName, showPhotoSheet, onSuggestion, onQuantity,
                onPriceMode, onPrice, onDate, onSource, onNote
            )
            composer.i0(content)
        }
        // (dirty and 0x70) forwards onBack's bits, matching its second position in
        // SerialEncoder.e.
        SerialEncoder.e(title, onBack, null, subtitle, null, null, actions, null, content as (Any?) -> Any?, composer, (dirty and 0x70) or 0x180000, 180)
        // The content block receives showPhotoSheet, and the sheet's dismiss action, built once
        // without keys, receives it as well.
        if (showPhotoSheet.value) {
            composer.Z(-2124077628)
            val hasPhoto = source.photo != null
            var removePhoto = composer.L()
            if (photoChanged || removePhoto === empty) {
                removePhoto = RemovePhotoAction(onPhoto, 3)
                composer.i0(removePhoto)
            }
            var dismiss = composer.L()
            if (dismiss === empty) {
                dismiss = CloseSheetAction(showPhotoSheet, 27)
                composer.i0(dismiss)
            }
            PhotoSheetHelpers.photoSheet(photoLauncher, hasPhoto, removePhoto as () -> Any?, dismiss as () -> Any?, composer, 3072)
        } else {
            composer.Z(-1421786511)
        }
        composer.q(false)
    } else {
        composer.T()
    }
    val scope = composer.s()
    if (scope != null) {
        // The restart block receives the original changed, not dirty.
        scope.d = PurchaseEditorRestartBlock(
            state, onBack, onName, onSuggestion, onQuantity, onPrice, onPriceMode, onDate, onSource, onNote,
            onPhoto, onSave, changed
        )
    }
}

/**
 * Connects one EntryFormModel to PurchaseEditor and launches its effect with onSaved and onBack.
 */
fun PurchaseScreen(args: PurchaseArgs, onBack: () -> Any?, onSaved: (Any?) -> Any?, composer: CompiledComposer, changed: Int) {
    composer.a0(2016728330)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.h(args)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onBack)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onSaved)) 256 else 128)
    }
    // Example: changed 0 with args, onBack and onSaved all unchanged gives 2 + 16 + 128 = 146, and
    // 146 and 0x93 is 146, so composer.Q's second argument is false; a different args gives 148,
    // masked to 144, and it becomes true.
    if (composer.Q(dirty and 1, (dirty and 0x93) != 146)) {
        val argsChanged = composer.h(args)
        var initializer = composer.L()
        val empty = ComposerCompanion.a
        // Keyed on args and fed into the creation extras, so a different args yields a different
        // initializer passed to Updater.P.
        if (argsChanged || initializer === empty) {
            initializer = PurchaseModelInitializer(args, 20)
            composer.i0(initializer)
        }
        val viewModelInitializer = initializer as (Any?) -> Any?
        val owner = LocalViewModelStoreOwner.a(composer)
        if (owner == null) {
            StdlibThrowHelpers.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // The return after StdlibThrowHelpers.r lets owner be used as non-null below.
            return
        }
        val factory = HiltViewModelFactory.S(ViewModelDefaults.factory(owner), composer)
        val extras = HiltViewModelExtensions.Y(ViewModelDefaults.creationExtras(owner), viewModelInitializer)
        val viewModel = Updater.P(EntryFormModel::class, owner, factory, extras, composer) as EntryFormModel
        // uiState wraps viewModel.k; its value is read once per pass further down and handed to
        // PurchaseEditor as the whole screen state.
        val uiState = CollectAndScrollHelpers.l(viewModel.k, composer)
        val backFlags = dirty and 0x70
        // The effect is rebuilt when onSaved's bits equal 256, onBack's equal 32, or viewModel or
        // args report a change; it is launched with viewModel as its key.
        val effectChanged = ((dirty and 0x380) == 256) or (composer.h(viewModel) or composer.h(args)) or (backFlags == 32)
        var effect = composer.L()
        if (effectChanged || effect === empty) {
            effect = PurchaseScreenEffect(viewModel, args, onSaved, onBack, null)
            composer.i0(effect)
        }
        EffectLaunchers.f(effect as (Any?, Any?) -> Any?, composer, viewModel)
        val current = uiState.value as PurchaseScreenState
        // Every handler reference is keyed on viewModel alone, so the same model keeps all ten
        // references and a new one rebuilds them. The nine StateActions carry arity 1, and save is
        // a PurchaseSaveReference with arity 0.
        val nameChanged = composer.h(viewModel)
        var nameRef = composer.L()
        if (nameChanged || nameRef === empty) {
            nameRef = StateAction(1, viewModel, EntryFormModel::class.java, "onName", "onName(Ljava/lang/String;)V", 0, 22)
            composer.i0(nameRef)
        }
        val suggestionChanged = composer.h(viewModel)
        var suggestionRef = composer.L()
        if (suggestionChanged || suggestionRef === empty) {
            suggestionRef = StateAction(
                1, viewModel, EntryFormModel::class.java, "onSuggestion",
                "onSuggestion(Ldev/sebpok/resellbook/feature/inventory/impl/purchase/ProductSuggestion;)V", 0, 23
            )
            composer.i0(suggestionRef)
        }
        val quantityChanged = composer.h(viewModel)
        var quantityRef = composer.L()
        if (quantityChanged || quantityRef === empty) {
            quantityRef = StateAction(1, viewModel, EntryFormModel::class.java, "onQuantity", "onQuantity(Ljava/lang/String;)V", 0, 24)
            composer.i0(quantityRef)
        }
        val priceChanged = composer.h(viewModel)
        var priceRef = composer.L()
        if (priceChanged || priceRef === empty) {
            priceRef = StateAction(1, viewModel, EntryFormModel::class.java, "onPrice", "onPrice(Ljava/lang/String;)V", 0, 25)
            composer.i0(priceRef)
        }
        val priceModeChanged = composer.h(viewModel)
        var priceModeRef = composer.L()
        if (priceModeChanged || priceModeRef === empty) {
            priceModeRef = StateAction(
                1, viewModel, EntryFormModel::class.java, "onPriceMode",
                "onPriceMode(Ldev/sebpok/resellbook/feature/inventory/impl/purchase/PriceMode;)V", 0, 26
            )
            composer.i0(priceModeRef)
        }
        val dateChanged = composer.h(viewModel)
        var dateRef = composer.L()
        if (dateChanged || dateRef === empty) {
            dateRef = StateAction(1, viewModel, EntryFormModel::class.java, "onDate", "onDate(Ljava/time/LocalDate;)V", 0, 27)
            composer.i0(dateRef)
        }
        val sourceChanged = composer.h(viewModel)
        var sourceRef = composer.L()
        if (sourceChanged || sourceRef === empty) {
            sourceRef = StateAction(1, viewModel, EntryFormModel::class.java, "onSource", "onSource(Ljava/lang/String;)V", 0, 28)
            composer.i0(sourceRef)
        }
        val noteChanged = composer.h(viewModel)
        var noteRef = composer.L()
        if (noteChanged || noteRef === empty) {
            noteRef = StateAction(1, viewModel, EntryFormModel::class.java, "onNote", "onNote(Ljava/lang/String;)V", 0, 29)
            composer.i0(noteRef)
        }
        val photoChanged = composer.h(viewModel)
        var photoRef = composer.L()
        if (photoChanged || photoRef === empty) {
            photoRef = StateAction(1, viewModel, EntryFormModel::class.java, "onPhoto", "onPhoto(Ljava/lang/String;)V", 0, 21)
            composer.i0(photoRef)
        }
        val saveChanged = composer.h(viewModel)
        var saveRef = composer.L()
        if (saveChanged || saveRef === empty) {
            saveRef = PurchaseSaveReference(0, viewModel, EntryFormModel::class.java, "save", "save()V", 0, 12)
            composer.i0(saveRef)
        }
        // The refs are StateActions, which are Function0s too: a cast to (Any?) -> Any? would check their arity and
        // fail, so they are cast to UnaryFunction.
        // Passing bit 8 makes PurchaseEditor compare state with composer.h rather than composer.f.
        // Only onBack's flags are forwarded, so the other callbacks are compared inside
        // PurchaseEditor.
        PurchaseEditor(
            current, onBack, nameRef as UnaryFunction, suggestionRef as UnaryFunction, quantityRef as UnaryFunction,
            priceRef as UnaryFunction, priceModeRef as UnaryFunction, dateRef as UnaryFunction, sourceRef as UnaryFunction,
            noteRef as UnaryFunction, photoRef as UnaryFunction, saveRef as () -> Any?, composer, 8 or backFlags
        )
    } else {
        composer.T()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = PurchaseScreenRestartBlock(args, onBack, onSaved, changed, 10)
    }
}

/**
 * Each accessor below reads one AppThemeLocalKeys entry through composer.j and casts it, so a
 * value of another type throws ClassCastException.
 */
fun currentTheme(composer: CompiledComposer): ThemeColors {
    return composer.j(AppThemeLocalKeys.colors) as ThemeColors
}

fun currentThemeTokens(composer: CompiledComposer): SecondaryTextColor {
    return composer.j(AppThemeLocalKeys.secondaryText) as SecondaryTextColor
}

fun currentThemeStyles(composer: CompiledComposer): TypeScale {
    return composer.j(AppThemeLocalKeys.typography) as TypeScale
}

fun currentThemeMetrics(composer: CompiledComposer): ShapeValues {
    return composer.j(AppThemeLocalKeys.shapes) as ShapeValues
}
