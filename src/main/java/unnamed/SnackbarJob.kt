package unnamed

/** A snackbar shown from a coroutine (variant 1): [message] on [host]. */
class SnackbarJob(private val host: MessageHost, private val message: String, continuation: Any?, variant: Int) : (Any?, Any?) -> Any? {
    private val body: suspend (Any?) -> Unit = { host.check(message) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as (Any?, Any?) -> Any?).invoke(scope, continuation)
}
