package unnamed

import android.content.res.Resources
import dev.sebpok.resellbook.staging.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The platforms screen's effect (kind 8): each refusal that the view model reports (a rename or a change of a platform
 * that is gone) is shown in the snackbar of [host].
 */
class RenameEffect(
    private val model: CatalogModel,
    private val scope: CoroutineScope,
    private val host: MessageHost,
    private val resources: Resources,
    continuation: Any?,
    kind: Byte,
) : Callback2 {
    private val body: suspend (CoroutineScope) -> Unit = {
        model.events.flow.collect { event ->
            val error = (event as? Invalid)?.error as? PlatformNameError ?: return@collect
            val message = resources.getString(
                when (error) {
                    PlatformNameError.BLANK -> R.string.plat_err_blank
                    PlatformNameError.TOO_LONG -> R.string.plat_err_long
                    PlatformNameError.TAKEN -> R.string.plat_err_taken
                    PlatformNameError.GONE -> R.string.plat_err_gone
                },
            )
            scope.launch { host.check(message) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as (Any?, Any?) -> Any?).invoke(scope, continuation)
}
