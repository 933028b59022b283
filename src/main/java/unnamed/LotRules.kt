package unnamed

import java.text.Normalizer
import java.time.LocalDate

/** Why a purchase or product form was refused; each form field shows the first of its own. */
enum class FieldError {
    NAME_BLANK, NAME_TOO_LONG, QUANTITY_INVALID, QUANTITY_TOO_LARGE, QUANTITY_BELOW_SOLD, COST_NEGATIVE, COST_TOO_LARGE,
    CURRENCY_INVALID, CURRENCY_LOCKED_BY_SALES, DATE_IN_FUTURE, DATE_AFTER_SALE, TEXT_TOO_LONG, PRODUCT_NOT_FOUND,
    LOT_NOT_FOUND,
}

/** The outcome of a use case that saves: [OpSuccess] with its value, or [OpFailure] with the form's errors. */
sealed class OpResult

data class OpSuccess(@JvmField val value: Any?) : OpResult()

data class OpFailure(@JvmField val errors: Set<FieldError>) : OpResult()

/** The first of [elements] that [set] holds, in argument order. */
object FieldErrors {
    fun firstOf(set: Set<*>, vararg elements: FieldError): FieldError? = firstContained(set, *elements)
}

/**
 * A purchase: [quantity] units of a product bought for [price] in all. [name] is the id of an existing product;
 * without it the product is the one called [code], made when there is none.
 */
data class LotRequest(
    @JvmField val name: String?,
    @JvmField val code: String,
    @JvmField val quantity: Int,
    @JvmField val price: Aggregate,
    @JvmField val purchaseDate: LocalDate,
    @JvmField val supplier: String?,
    @JvmField val note: String?,
)

/** What the sales of an edited lot hold it to: the units sold, the first sale's date and the sales' currency. */
data class LotSummary(@JvmField val totalQuantity: Int, @JvmField val earliestDate: LocalDate?, @JvmField val saleCurrency: String?)

/** A saved purchase: its product, its new lot, and whether the product was made for it. */
data class SaveOutcome(@JvmField val productId: String, @JvmField val lotId: String, @JvmField val productCreated: Boolean)

class LotValidation(@JvmField val errors: Set<FieldError>)

const val NAME_MAX_LENGTH = 100
const val TEXT_MAX_LENGTH = 500
const val QUANTITY_MAX = 99_999
const val AMOUNT_MAX = 99_999_999_999L
private val CURRENCY_CODE = Regex("[A-Z]{3}")

/**
 * Checks a purchase against the form's limits, and a lot that has sales ([summary]) against them: it can't hold
 * fewer units than were sold, change the sales' currency, or be bought after its first sale.
 */
fun validateLot(request: LotRequest, today: LocalDate, summary: LotSummary?): LotValidation {
    val errors = mutableSetOf<FieldError>()
    if (request.name == null) errors += nameErrors(request.code)
    when {
        request.quantity < 1 -> errors += FieldError.QUANTITY_INVALID
        request.quantity > QUANTITY_MAX -> errors += FieldError.QUANTITY_TOO_LARGE
        summary != null && request.quantity < summary.totalQuantity -> errors += FieldError.QUANTITY_BELOW_SOLD
    }
    if (request.price.amount < 0L) errors += FieldError.COST_NEGATIVE
    if (request.price.amount > AMOUNT_MAX) errors += FieldError.COST_TOO_LARGE
    if (!CURRENCY_CODE.matches(request.price.currency)) {
        errors += FieldError.CURRENCY_INVALID
    } else if (summary?.saleCurrency != null && summary.saleCurrency != request.price.currency) {
        errors += FieldError.CURRENCY_LOCKED_BY_SALES
    }
    if (request.purchaseDate.isAfter(today)) errors += FieldError.DATE_IN_FUTURE
    if (summary?.earliestDate != null && request.purchaseDate.isAfter(summary.earliestDate)) errors += FieldError.DATE_AFTER_SALE
    if ((request.supplier?.length ?: 0) > TEXT_MAX_LENGTH || (request.note?.length ?: 0) > TEXT_MAX_LENGTH) {
        errors += FieldError.TEXT_TOO_LONG
    }
    return LotValidation(errors)
}

/** A product's name is needed and has a limit. */
fun nameErrors(name: String): Set<FieldError> = AggregateError.label(name).let {
    when {
        it.isEmpty() -> setOf(FieldError.NAME_BLANK)
        it.length > NAME_MAX_LENGTH -> setOf(FieldError.NAME_TOO_LONG)
        else -> emptySet()
    }
}

/** The name as it is shown, and as it is looked up (the name_key columns). */
object AggregateError {
    /** Trimmed, with each run of white space made one space. */
    fun label(name: String): String = name.trim().replace(Regex("\\s+"), " ")

    fun lookup(name: String): String = TextNormalizer.normalize(label(name))
}

/** Text as searches compare it: trimmed, lower case, without accents. */
object TextNormalizer {
    /** The accents that decomposed letters carry. */
    @JvmField
    val PATTERN = CompiledRegex("\\p{Mn}+")

    @JvmStatic
    fun normalize(text: String): String =
        PATTERN.regex.replace(Normalizer.normalize(text.trim().lowercase(), Normalizer.Form.NFD), "")
}

/** Trimmed text, or null when nothing is left. */
fun normalizeText(text: String?): String? = text?.trim()?.takeIf { it.isNotEmpty() }

