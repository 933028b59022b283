package unnamed

import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.time.LocalDate
import java.util.Locale

/** A money text parsed: [s3] with the amount in minor units, or [r3] with why it was refused. */
sealed class t3

data class s3(@JvmField val a: Long) : t3()

data class r3(@JvmField val error: q3) : t3()

enum class q3 { INVALID, TOO_LARGE }

/** How the purchase form's price is meant: for each unit, or for the whole lot. */
enum class PriceMode { PER_UNIT, TOTAL }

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
)

object km {
    /**
     * Money as typed ("12", "12.5", "1 234,56") in minor units. The decimals follow the [locale]'s separator or a
     * point, at most two of them; more than 99,999,999,999 minor units is too large.
     */
    @JvmStatic
    fun R(text: String, locale: String): t3 {
        val separator = DecimalFormatSymbols.getInstance(Locale.forLanguageTag(locale)).decimalSeparator
        val plain = text.replace(Regex("[\\s\\u00a0\\u202f]"), "").replace(separator, '.')
        if (!plain.matches(Regex("\\d+(\\.\\d{0,2})?"))) return r3(q3.INVALID)
        val amount = BigDecimal(plain).movePointRight(2)
        return if (amount > BigDecimal.valueOf(AMOUNT_MAX)) r3(q3.TOO_LARGE) else s3(amount.toLong())
    }
}
