// Stands in for kotlin stdlib / savedstate throw helpers that Kotlin callers need typed as Nothing.
package unnamed

object NothingArgumentErrors {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

object SavedStateErrors {
    /** No value of the expected type was saved under key. */
    @JvmStatic
    fun o(key: String): Nothing = throw IllegalArgumentException("No valid saved state was found for the key '$key'.")
}
