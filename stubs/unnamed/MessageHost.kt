// Stands in for material3's SnackbarHostState: one message at a time; check(message) is showSnackbar(message).
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class MessageHost {
    private val lock = Mutex()

    /** The message on screen, or null; the UI shows it. */
    val current = MutableStateFlow<String?>(null)

    /** Shows message for a short snackbar's time, after any message already showing. */
    suspend fun check(message: String): SnackbarResult = lock.withLock {
        current.value = message
        try {
            delay(SHORT_MILLIS)
            SnackbarResult.Dismissed
        } finally {
            current.value = null
        }
    }

    private companion object {
        const val SHORT_MILLIS = 4000L
    }
}
