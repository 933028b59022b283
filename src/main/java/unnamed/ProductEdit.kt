package unnamed

import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The product (and lot) that the edit screen edits; neither for a new product. */
data class EditArgs(@JvmField val productId: String?, @JvmField val lotId: String? = null)

/** The product form as typed: a new product may come with its first purchase ([quantity] set). */
data class ProductInput(
    @JvmField val name: String,
    @JvmField val note: String?,
    @JvmField val quantity: Int?,
    @JvmField val cost: Aggregate?,
    @JvmField val purchaseDate: LocalDate?,
    @JvmField val supplier: String?,
)

/** The photo picked in the form, as a content URI. */
data class ProductForm(@JvmField val photoUri: String?)

data class CreatedProduct(@JvmField val id: String, @JvmField val lotCreated: Boolean)

data class ProductEditState(@JvmField val productId: String?, @JvmField val saving: Boolean) {
    companion object {
        @JvmStatic
        fun withSaving(state: ProductEditState, saving: Boolean) = state.copy(saving = saving)
    }
}

/** The product edit was saved: the screen opens the new product, or goes back. */
data class SavedProduct(@JvmField val id: String, @JvmField val lotCreated: Boolean, @JvmField val updated: Boolean)

/** The first refusal of each field of the product form. */
data class FieldErrorState(
    @JvmField val name: FieldError?,
    @JvmField val quantity: FieldError?,
    @JvmField val price: FieldError?,
    @JvmField val cost: FieldError?,
    @JvmField val date: FieldError?,
    @JvmField val text: FieldError?,
    @JvmField val reference: FieldError?,
) {
    /** The compiled form with defaults: a field whose bit is set in [mask] is left empty. */
    constructor(
        name: FieldError?, quantity: FieldError?, price: FieldError?, cost: FieldError?, date: FieldError?, text: FieldError?,
        reference: FieldError?, mask: Int,
    ) : this(kept(mask, 0, null, name), kept(mask, 1, null, quantity), kept(mask, 2, null, price), kept(mask, 3, null, cost),
        kept(mask, 4, null, date), kept(mask, 5, null, text), kept(mask, 6, null, reference))
}

/** The product edit screen: [save] runs ProductValidationFlow, which reports [fieldErrors] or sends [SavedProduct]. */
class ProductEditViewModel(@JvmField val args: EditArgs, @JvmField val repository: Repository, @JvmField val photoStore: ProductPhotos) :
    ViewModelBase() {
    @JvmField val uiState = StateFlowImpl(ProductEditState(args.productId, false))
    @JvmField val fieldErrors = StateFlowImpl(FieldErrorState(null, null, null, null, null, null, null))
    @JvmField val events = EventQueue()

    fun save(input: ProductInput, form: ProductForm) {
        uiState.value = ProductEditState.withSaving(uiState.value, true)
        Coroutines.launch(viewModelScope(), null, ProductValidationFlow(this, input, form, null), 3)
    }
}

private fun textErrors(vararg texts: String?): Set<FieldError> =
    if (texts.any { (it?.length ?: 0) > TEXT_MAX_LENGTH }) setOf(FieldError.TEXT_TOO_LONG) else emptySet()

/** Creates the product of [input], with its first lot when it has one. Run as a transaction's block. */
class CreateProductTransaction(private val repository: Repository, private val input: ProductInput, continuation: Continuation<Any?>?, kind: Int) :
    (Continuation<Any?>) -> Any? {
    override fun invoke(continuation: Continuation<Any?>): Any? = cps(continuation) {
        val store = repository.store
        val lot = input.quantity?.let {
            LotRequest(null, input.name, it, input.cost ?: Aggregate(0L, ""), input.purchaseDate ?: store.idGenerator.today(), input.supplier, null)
        }
        val errors = nameErrors(input.name) + textErrors(input.note) + (lot?.let { validateLot(it, store.idGenerator.today(), null).errors } ?: emptySet())
        if (errors.isNotEmpty()) {
            OpFailure(errors)
        } else {
            val now = store.clock.millis()
            val id = store.ids.newId()
            store.listDao.insert(ProductEntity(id, AggregateError.label(input.name), AggregateError.lookup(input.name),
                normalizeText(input.note), null, now, now, null))
            if (lot != null) {
                store.itemDao.save(ListEntry(store.ids.newId(), id, lot.quantity, lot.price.amount, lot.price.currency,
                    lot.purchaseDate.toString(), normalizeText(lot.supplier), null, now, now, null))
            }
            OpSuccess(CreatedProduct(id, lot != null))
        }
    }
}

/** Renames the live product [id] and sets its note. Run as a transaction's block. */
class UpdateProductTransaction(private val repository: Repository, private val id: String, private val input: ProductInput, continuation: Continuation<Any?>?, kind: Int) :
    (Continuation<Any?>) -> Any? {
    override fun invoke(continuation: Continuation<Any?>): Any? = cps(continuation) {
        val store = repository.store
        val product = store.listDao.findProduct(id)?.takeIf { it.deletedAt == null }
        val errors = nameErrors(input.name) + textErrors(input.note) + (if (product == null) setOf(FieldError.PRODUCT_NOT_FOUND) else emptySet())
        if (product == null || errors.isNotEmpty()) {
            OpFailure(errors)
        } else {
            store.listDao.insert(product.copy(name = AggregateError.label(input.name), nameKey = AggregateError.lookup(input.name),
                note = normalizeText(input.note), updatedAt = store.clock.millis()))
            OpSuccess(Unit)
        }
    }
}

/** Products' photos: an image picked for a product is imported into the photo store and replaces its photo. */
class ProductPhotos(private val photos: Store, private val store: ServiceContext) {
    @Suppress("UNCHECKED_CAST")
    suspend fun importPhoto(productId: String, uri: String) {
        val file = withContext(Dispatchers.IO, SaveResizedBitmap(uri, photos, null) as suspend CoroutineScope.() -> Any?) as String?
        val product = store.listDao.findProduct(productId)
        if (file == null || product == null) return
        store.listDao.insert(product.copy(photoFile = file, updatedAt = store.clock.millis()))
        product.photoFile?.let { withContext(Dispatchers.IO, SaveResizedBitmap(photos, it, null) as suspend CoroutineScope.() -> Any?) }
    }

    /** [importPhoto] for callers that pass their continuation. */
    fun store(productId: String, uri: String, continuation: Continuation<Any?>): Any? = cps(continuation) { importPhoto(productId, uri) }
}
