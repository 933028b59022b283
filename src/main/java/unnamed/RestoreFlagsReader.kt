/*
 * Reads one named argument chosen by variant, with 3 or any other value reading photo, and passes
 * it to store.check; getValue throws NoSuchElementException when the key is absent.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RestoreFlagsReader(
    val store: MessageHost,
    val arguments: Map<String, String>,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val raw = when (variant.toInt()) {
            0 -> arguments.getValue("hasSales")
            1 -> arguments.getValue("notRestored")
            2 -> arguments.getValue("noStock")
            else -> arguments.getValue("photo")
        }
        store.check(raw)
    }
}
