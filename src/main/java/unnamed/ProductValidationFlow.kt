/*
 * Runs two suspending jobs picked by the kind byte, each a resumable state machine that stores its
 * progress in label and its live values in subject, spill and the two flags. Kind 0 runs a block
 * against a Transactor, either directly or inside a transaction whose type follows readOnly, with
 * extra tracker calls around writes. Kind 1 saves a product form through the view model's
 * repository, creating or updating depending on whether an id is being edited. It then either
 * reports field errors, or stores the photo and sends a SavedProduct event. invoke builds a fresh
 * copy through s and runs that copy.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ProductValidationFlow private constructor(
    @JvmField val kind: Byte,
    @JvmField var subject: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField var primaryFlag: Boolean,
    @JvmField var secondaryFlag: Boolean,
    continuation: Continuation<Any?>?
) : CompiledSuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * label is the resume point and is set before each suspending call, so a resume with that
     * call's result enters the matching branch; values outside the handled states throw.
     */
    @JvmField var label: Byte = 0
    /**
     * spill carries the transaction type in kind 0 and the product id in kind 1 across a
     * suspension; it is set to null once it is no longer needed.
     */
    @JvmField var spill: Any? = null

    /**
     * Kind 0: database goes to firstArg, block to secondArg, inTransaction to primaryFlag and
     * readOnly to secondaryFlag; s later fills subject with the receiver.
     */
    constructor(continuation: Continuation<Any?>?, block: (Any?) -> Any?, database: RoomDatabase, inTransaction: Boolean, readOnly: Boolean) :
        this(0, null, database, block, inTransaction, readOnly, continuation)

    /**
     * Kind 1 keeps the view model in subject; both flags start false and are later reused to hold
     * lotCreated and updated.
     */
    constructor(viewModel: ProductEditViewModel, input: ProductInput, form: ProductForm, continuation: Continuation<Any?>?) :
        this(1, viewModel, input, form, false, false, continuation)

    /**
     * Each call runs on a new instance from s, so this instance's label and fields are left
     * unchanged.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        return (s(continuation as Continuation<Any?>, receiver) as ProductValidationFlow).u(UnitObject.INSTANCE)
    }

    override fun s(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> {
        // Kind 0 copies its fixed inputs and takes value as subject, which u reads as the
        // Transactor; kind 1 ignores value.
        return when (kind.toInt()) {
            0 -> {
                val copy = ProductValidationFlow(continuation, secondArg as (Any?) -> Any?, firstArg as RoomDatabase, primaryFlag, secondaryFlag)
                copy.subject = value
                copy
            }
            else -> ProductValidationFlow(subject as ProductEditViewModel, firstArg as ProductInput, secondArg as ProductForm, continuation)
        }
    }

    override fun u(result: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val block = secondArg as (Any?) -> Any?
                val database = firstArg as RoomDatabase
                val readOnly = secondaryFlag
                // States: 0 start, 1 after the first c check, 2 after the tracker sync, 3 after
                // the transaction, 4 after the second c check.
                val state = label.toInt()
                if (state !in 0..4) {
                    StdlibThrowHelpers.r("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val transactionResult: Any?
                val stillInTransaction: Any?
                if (state == 4) {
                    transactionResult = subject
                    ResultAndSpacerHelpers.E(result)
                    stillInTransaction = result
                } else {
                    val transactor: Transactor
                    if (state == 3) {
                        transactor = subject as Transactor
                        ResultAndSpacerHelpers.E(result)
                        transactionResult = result
                    } else {
                        val type: SQLiteTransactionType
                        var syncNeeded = false
                        if (state == 0) {
                            ResultAndSpacerHelpers.E(result)
                            transactor = subject as Transactor
                            // With primaryFlag false, no transaction is opened: block runs once on
                            // the accessor from b(), and its result is returned as it is.
                            if (!primaryFlag) {
                                return block.invoke((transactor as RawConnectionAccessor).b())
                            }
                            // Read-only work uses DEFERRED and skips the first c check; writes use
                            // IMMEDIATE and call c, where a false result makes syncNeeded true.
                            type = if (readOnly) SQLiteTransactionType.DEFERRED else SQLiteTransactionType.IMMEDIATE
                            if (!readOnly) {
                                // Transactor and type are saved before c is called because c may
                                // suspend; state 1 reads them back along with c's Boolean result.
                                subject = transactor
                                spill = type
                                label = 1
                                val active = transactor.c(this)
                                if (active === suspended) {
                                    return suspended
                                }
                                syncNeeded = !(active as Boolean)
                            }
                        } else if (state == 1) {
                            type = spill as SQLiteTransactionType
                            transactor = subject as Transactor
                            ResultAndSpacerHelpers.E(result)
                            syncNeeded = !(result as Boolean)
                        } else {
                            type = spill as SQLiteTransactionType
                            transactor = subject as Transactor
                            ResultAndSpacerHelpers.E(result)
                        }
                        // a write outside a running transaction syncs the tracker first
                        if (syncNeeded) {
                            // The sync calls Updater.N on tracker.a and then tracker.b.f; state 2
                            // resumes straight into opening the transaction.
                            val tracker = database.e()
                            subject = transactor
                            spill = type
                            label = 2
                            Updater.N(tracker.a)
                            val synced = tracker.b.f(this)
                            if ((if (synced === suspended) synced else UnitObject.INSTANCE) === suspended) {
                                return suspended
                            }
                        }
                        subject = transactor
                        spill = null
                        label = 3
                        // The block is wrapped in a TransactionBlock and run with the chosen type;
                        // spill is cleared first because state 3 only needs the transactor.
                        transactionResult = transactor.a(type, TransactionBlock(null, block), this)
                        if (transactionResult === suspended) {
                            return suspended
                        }
                    }
                    // Read-only calls return the transaction result right away; writes call c once
                    // more and keep the result in subject so state 4 can return it.
                    if (readOnly) {
                        return transactionResult
                    }
                    subject = transactionResult
                    label = 4
                    stillInTransaction = transactor.c(this)
                    if (stillInTransaction === suspended) {
                        return suspended
                    }
                }
                // Example: in a write where c returns false both times, the tracker syncs before
                // the transaction. Afterwards, if the AtomicBoolean at tracker.a.g.i reads false,
                // tracker.b.c is called with f and g. If the second c returns true, no call
                // follows.
                if (!(stillInTransaction as Boolean)) {
                    val tracker = database.e()
                    if (!(tracker.a.g.i as AtomicBoolean).get()) {
                        tracker.b.c(tracker.f, tracker.g)
                    }
                }
                return transactionResult
            }
            else -> {
                val input = firstArg as ProductInput
                val viewModel = subject as ProductEditViewModel
                val state = label.toInt()
                // State 4 means the event send has finished, so nothing remains to do.
                if (state == 4) {
                    ResultAndSpacerHelpers.E(result)
                    return UnitObject.INSTANCE
                }
                // Valid states: 0 start, 1 after an update, 2 after a create, 3 after storing the
                // photo, 4 after sending the event.
                if (state !in 0..3) {
                    StdlibThrowHelpers.r("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val productId: String
                val lotCreated: Boolean
                val updated: Boolean
                if (state == 3) {
                    updated = secondaryFlag
                    lotCreated = primaryFlag
                    productId = spill as String
                    ResultAndSpacerHelpers.E(result)
                } else {
                    val creating: Boolean
                    val saveResult: Any?
                    when (state) {
                        0 -> {
                            ResultAndSpacerHelpers.E(result)
                            val editedId = viewModel.args.productId
                            val repository = viewModel.repository
                            // A null productId in the view model's args means a new product, so
                            // CreateProductTransaction runs with label 2; otherwise
                            // UpdateProductTransaction runs for that id with label 1. Both go
                            // through runInTransaction on the repository's database.
                            if (editedId == null) {
                                label = 2
                                saveResult = (repository.database as RoomDatabase).runInTransaction(this, CreateProductTransaction(repository, input, null, 5))
                                creating = true
                            } else {
                                label = 1
                                saveResult = (repository.database as RoomDatabase).runInTransaction(this, UpdateProductTransaction(repository, editedId, input, null, 2))
                                creating = false
                            }
                            if (saveResult === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            ResultAndSpacerHelpers.E(result)
                            saveResult = result
                            creating = false
                        }
                        else -> {
                            ResultAndSpacerHelpers.E(result)
                            saveResult = result
                            creating = true
                        }
                    }
                    // Any OpResult other than OpSuccess or OpFailure ends in
                    // StdlibThrowHelpers.m() and returns null.
                    var outcome = saveResult as OpResult
                    if (creating) {
                        if (outcome is OpSuccess) {
                            val created = outcome.value as CreatedProduct
                            // Both paths are reduced to Triple(id, lotCreated, updated). A create
                            // gives (id, lotCreated, false) and an update gives (state id, false,
                            // true).
                            outcome = OpSuccess(Triple(created.id, created.lotCreated, false))
                        } else if (outcome !is OpFailure) {
                            StdlibThrowHelpers.m()
                            return null
                        }
                    } else {
                        if (outcome is OpSuccess) {
                            // The update path takes the id from the current ProductEditState; if
                            // that id is null the Triple carries an empty string, as in Triple("",
                            // false, true).
                            val id = (viewModel.uiState.value as ProductEditState).productId
                            outcome = OpSuccess(Triple(id ?: "", false, true))
                        } else if (outcome !is OpFailure) {
                            StdlibThrowHelpers.m()
                            return null
                        }
                    }
                    val uiState = viewModel.uiState
                    var current: Any?
                    do {
                        current = uiState.value
                    } while (!uiState.h(current, ProductEditState.withSaving(current as ProductEditState, false)))
                    // On failure, each field group gets the first matching error from
                    // FieldErrors.firstOf and the third slot stays null. The errors go to
                    // fieldErrors, and neither the photo store nor the event runs.
                    if (outcome is OpFailure) {
                        val errors = outcome.errors
                        val nameError = FieldErrors.firstOf(errors, FieldError.NAME_BLANK, FieldError.NAME_TOO_LONG)
                        val quantityError = FieldErrors.firstOf(
                            errors, FieldError.QUANTITY_INVALID, FieldError.QUANTITY_TOO_LARGE, FieldError.QUANTITY_BELOW_SOLD
                        )
                        val costError = FieldErrors.firstOf(
                            errors, FieldError.COST_NEGATIVE, FieldError.COST_TOO_LARGE,
                            FieldError.CURRENCY_INVALID, FieldError.CURRENCY_LOCKED_BY_SALES
                        )
                        val dateError = FieldErrors.firstOf(errors, FieldError.DATE_IN_FUTURE, FieldError.DATE_AFTER_SALE)
                        val textError = FieldErrors.firstOf(errors, FieldError.TEXT_TOO_LONG)
                        val referenceError = FieldErrors.firstOf(errors, FieldError.PRODUCT_NOT_FOUND, FieldError.LOT_NOT_FOUND)
                        val errorState = FieldErrorState(
                            nameError, quantityError, null, costError, dateError, textError, referenceError, 4
                        )
                        viewModel.fieldErrors.j(null, errorState)
                        return UnitObject.INSTANCE
                    }
                    if (outcome !is OpSuccess) {
                        StdlibThrowHelpers.m()
                        return null
                    }
                    val values = outcome.value as Triple<*, *, *>
                    productId = values.first as String
                    lotCreated = values.second as Boolean
                    updated = values.third as Boolean
                    // A photo is stored only when the form has photoUri; the id and both flags are
                    // saved first so that state 3 can rebuild them after store resumes.
                    val photo = (secondArg as ProductForm).photoUri
                    if (photo != null) {
                        spill = productId
                        primaryFlag = lotCreated
                        secondaryFlag = updated
                        label = 3
                        if (viewModel.photoStore.store(productId, photo, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // The event carries the id, lotCreated and updated, taken either straight from the
                // Triple or restored in state 3.
                val events = viewModel.events
                val saved = SavedProduct(productId, lotCreated, updated)
                spill = null
                primaryFlag = lotCreated
                secondaryFlag = updated
                label = 4
                if (events.send(this, saved) !== suspended) {
                    return UnitObject.INSTANCE
                }
                return suspended
            }
        }
    }
}
