package unnamed

import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.time.LocalDate
import java.util.Locale

/** A money text parsed: [MoneyParseSuccess] with the amount in minor units, or [MoneyParseFailure] with why it was refused. */
sealed class MoneyParseResult

data class MoneyParseSuccess(@JvmField val amount: Long) : MoneyParseResult()

data class MoneyParseFailure(@JvmField val error: MoneyErrorKind) : MoneyParseResult()

enum class MoneyErrorKind { INVALID, TOO_LARGE }

/** How the purchase form's price is meant: for each unit, or for the whole lot. */
enum class PriceMode : ChoiceOption { PER_UNIT, TOTAL }

/** The purchase form as typed: the product's name (or a suggestion's id), the texts, and the photo picked. */
data class EntryForm(
    @JvmField val name: String,
    @JvmField val quantity: String,
    @JvmField val price: String,
    @JvmField val priceMode: PriceMode,
    @JvmField val date: LocalDate,
    @JvmField val source: String,
    @JvmField val note: String,
    @JvmField val photo: String?,
) {
    companion object {
        /** The compiled form of copy(...) with defaults: the fields whose bit is set in [mask] stay. */
        @JvmStatic
        fun copy(form: EntryForm, name: String?, quantity: String?, price: String?, priceMode: ChoiceOption?, date: LocalDate?,
                 source: String?, note: String?, photo: String?, mask: Int) = EntryForm(
            if (mask and 1 != 0) form.name else name!!, if (mask and 2 != 0) form.quantity else quantity!!,
            if (mask and 4 != 0) form.price else price!!, if (mask and 8 != 0) form.priceMode else priceMode as PriceMode,
            if (mask and 16 != 0) form.date else date!!, if (mask and 32 != 0) form.source else source!!,
            if (mask and 64 != 0) form.note else note!!, if (mask and 128 != 0) form.photo else photo,
        )
    }
}

object MoneyParsingHelpers {
    /** currentCompositeKeyHash (Compose runtime, in the same merged holder). */
    @JvmStatic
    fun currentCompositeKeyHash(composer: CompiledComposer): Int = composer.T.hashCode()

    /** requireNonNull(value, message). */
    @JvmStatic
    fun requireValue(value: Any?, message: String): Any = requireNotNull(value) { message }

    /**
     * Money as typed ("12", "12.5", "1 234,56") in minor units. The decimals follow the [locale]'s separator or a
     * point, at most two of them; more than 99,999,999,999 minor units is too large.
     */
    @JvmStatic
    fun parseMoney(text: String, locale: String): MoneyParseResult {
        val separator = DecimalFormatSymbols.getInstance(Locale.forLanguageTag(locale)).decimalSeparator
        val plain = text.replace(Regex("[\\s\\u00a0\\u202f]"), "").replace(separator, '.')
        if (!plain.matches(Regex("\\d+(\\.\\d{0,2})?"))) return MoneyParseFailure(MoneyErrorKind.INVALID)
        val amount = BigDecimal(plain).movePointRight(2)
        return if (amount > BigDecimal.valueOf(AMOUNT_MAX)) MoneyParseFailure(MoneyErrorKind.TOO_LARGE) else MoneyParseSuccess(amount.toLong())
    }
}
