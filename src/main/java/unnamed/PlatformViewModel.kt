package unnamed

import java.time.Clock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** A form check that passed. */
object Valid : ValidationResult

/** The platforms screen: the active platforms in their order, the archived ones, and the add field. */
data class PlatformState(
    @JvmField val activePlatforms: List<PlatformNode>,
    @JvmField val archivedPlatforms: List<PlatformNode>,
    @JvmField val add: PlatformAddState,
)

const val PLATFORM_NAME_MAX_LENGTH = 40

/**
 * The platforms screen's rules: a platform is added, renamed, archived, restored and moved in the list. A name is
 * refused when it is blank, too long or taken by another platform (archived ones too), and a platform that is gone
 * can't be changed. The add field's refusal is its [selection]; the others go to [events] as [Invalid].
 */
open class CatalogModel(private val platforms: PlatformSource, private val ids: AppConfig, private val clock: Clock) :
    ViewModelBase() {
    @JvmField val query = StateFlowImpl("")
    @JvmField val selection = MutableStateFlow<PlatformNameError?>(null)
    @JvmField val events = EventQueue()

    @JvmField
    val uiState: StateFlow<PlatformState> =
        combine(Utils.observeTables(platforms.source, arrayOf("platforms"), PlatformMapper(24)), query, selection) { rows, name, error ->
            val nodes = (rows as List<*>).map { val p = it as PlatformRow; PlatformNode(p.id, p.name, p.sortKey, p.archivedAt) }
            PlatformState(nodes.filter { it.archivedAt == null }, nodes.filter { it.archivedAt != null }, PlatformAddState(name, error))
        }.stateIn(viewModelScope(), SharingStarted.Eagerly, PlatformState(emptyList(), emptyList(), PlatformAddState("", null)))

    fun onNewName(name: String) {
        query.value = name
        selection.value = null
    }

    fun addTyped() = launch(CatalogTask(this, query.value, null, 0))

    fun addSuggested(name: String) = launch(CatalogTask(this, name, null, 0))

    fun rename(name: String, newName: String) = launch(CatalogTask(this, name, null, 2, newName))

    fun archive(platform: PlatformNode) = launch(ModelTask(this, platform, null, 5))

    fun unarchive(id: String) = launch(CatalogTask(this, id, null, 1))

    fun moveUp(id: String) = adjust(id, -1)

    fun moveDown(id: String) = adjust(id, 1)

    fun adjust(id: String, delta: Int) = launch(CatalogTask(this, id, null, 3, delta))

    private fun launch(task: suspend (CoroutineScope) -> Unit) {
        Coroutines.launch(viewModelScope(), null, task as Function2<*, *, *>, 3)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun all(): List<PlatformRow> =
        performSuspending({ PlatformMapper(24).apply(it) }, platforms.source, true, false) as List<PlatformRow>

    private suspend fun check(name: String, id: String?): ValidationResult {
        val label = AggregateError.label(name)
        return when {
            label.isEmpty() -> Invalid(PlatformNameError.BLANK)
            label.length > PLATFORM_NAME_MAX_LENGTH -> Invalid(PlatformNameError.TOO_LONG)
            all().any { it.nameKey == AggregateError.lookup(label) && it.id != id } -> Invalid(PlatformNameError.TAKEN)
            else -> Valid
        }
    }

    /** Adds the platform [name] at the end of the list; the add field is cleared, or shows the refusal. */
    suspend fun addPlatform(name: String): ValidationResult {
        val result = check(name, null)
        if (result is Invalid) {
            selection.value = result.error as PlatformNameError
            return result
        }
        val now = clock.millis()
        val sortKey = "%08d".format((all().mapNotNull { it.sortKey.toIntOrNull() }.maxOrNull() ?: -1) + 1)
        platforms.upsert(PlatformRow(ids.newId(), AggregateError.label(name), AggregateError.lookup(name), sortKey, null, now, now))
        query.value = ""
        return result
    }

    /** Renames the platform now called [name]. */
    suspend fun renamePlatform(name: String, newName: String): ValidationResult {
        val platform = all().firstOrNull { it.name == name }
        val result = if (platform == null) Invalid(PlatformNameError.GONE) else check(newName, platform.id)
        if (platform != null && result == Valid) {
            platforms.upsert(platform.copy(name = AggregateError.label(newName), nameKey = AggregateError.lookup(newName),
                updatedAt = clock.millis()))
        }
        return report(result)
    }

    /** Archives the platform [id], or brings it back; its listings and sales keep it. */
    suspend fun setArchived(id: String, archived: Boolean): ValidationResult {
        val platform = platforms.findPlatform(id) ?: return report(Invalid(PlatformNameError.GONE))
        val now = clock.millis()
        platforms.upsert(platform.copy(archivedAt = if (archived) now else null, updatedAt = now))
        return Valid
    }

    /** Moves the active platform [id] by [delta] places; each active platform is given its new place as sort key. */
    suspend fun move(id: String, delta: Int): ValidationResult {
        val active = all().filter { it.archivedAt == null }.toMutableList()
        val from = active.indexOfFirst { it.id == id }
        if (from < 0) return report(Invalid(PlatformNameError.GONE))
        val to = (from + delta).coerceIn(0, active.size - 1)
        active.add(to, active.removeAt(from))
        val now = clock.millis()
        platforms.source.withTransaction {
            active.forEachIndexed { index, row ->
                val sortKey = "%08d".format(index)
                if (row.sortKey != sortKey) platforms.upsert(row.copy(sortKey = sortKey, updatedAt = now))
            }
        }
        return Valid
    }

    private suspend fun report(result: ValidationResult): ValidationResult {
        if (result is Invalid) events.send(result)
        return result
    }
}

/** The platforms screen's view model, under the name its screen builds it by. */
class PlatformViewModel(platforms: PlatformSource, ids: AppConfig, clock: Clock) : CatalogModel(platforms, ids, clock)

/** A platforms action run in the view model's scope: 0 adds, 1 restores, 2 renames, 3 moves. */
class CatalogTask @JvmOverloads constructor(
    private val model: CatalogModel,
    private val text: String,
    continuation: Continuation<Any?>?,
    private val variant: Byte,
    private val argument: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> model.addPlatform(text)
            1 -> model.setArchived(text, false)
            2 -> model.renamePlatform(text, argument as String)
            else -> model.move(text, argument as Int)
        }
    }
}

/** Archives a platform in the view model's scope (variant 5). */
class ModelTask(private val model: CatalogModel, private val platform: PlatformNode, continuation: Continuation<Any?>?, variant: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.setArchived(platform.id, true)
    }
}
