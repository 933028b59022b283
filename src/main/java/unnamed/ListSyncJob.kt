/*
 * The whole job is one suspending run over the DAOs of services. It returns true on success, and
 * false when both ids are equal or when either list is missing or deleted. The order is strict:
 * load both lists, upsert copies of every item, then every attachment, then every share, then
 * merge the note and photo of the target with those of the source, and finally retire the source.
 * Before each DAO call that may suspend, label names the resume point, and the locals still needed
 * are copied into fields that execute reads back on resumption.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Moves the items, attachments and shares of the list [name] into the list [path]
class ListSyncJob(
    completion: ContinuationParent,
    val services: ServiceContext,
    val name: String,
    val path: String
) : SuspendingLambda(1, completion), UnaryFunction {
    /**
     * The loaded source and target records, kept across suspensions.
     */
    var source: ListRecord? = null
    var target: ListRecord? = null
    /**
     * The platformId values of the target's shares; they are held only while the shares are moved.
     */
    var takenKeys: Set<Any?>? = null
    /**
     * While an item or attachment upsert is suspended, these three fields hold the loop's context,
     * path and iterator. The share loop instead keeps the context in loopValue and the path in
     * loopCursor.
     */
    var loopContext: ServiceContext? = null
    var loopValue: Any? = null
    var loopCursor: Any? = null
    var shareIterator: Iterator<*>? = null
    /**
     * A single clock reading, taken once both lists are loaded, and used as the timestamp on every
     * copy so that all changes carry the same time.
     */
    var now: Long = 0L
    /**
     * The suspension point to resume from: 0 at the start and 11 after the final update; any other
     * value fails.
     */
    var label: Byte = 0

    /**
     * Builds a new job with the same arguments for the completion and starts it, so each call runs
     * from the beginning.
     */
    override fun invoke(
        completion: Any?
    ): Any? = ListSyncJob(completion as ContinuationParent, services, name, path).execute(UnitObject.INSTANCE)

    override fun execute(
        result: Any?
    ): Any? {
        val label = this.label
        val name = this.name
        var path = this.path
        val context = this.services
        val suspended = COROUTINE_SUSPENDED
        lateinit var source: ListRecord
        lateinit var target: ListRecord
        lateinit var takenKeys: Set<Any?>
        lateinit var itemIterator: Iterator<*>
        lateinit var itemPath: String
        lateinit var itemContext: ServiceContext
        lateinit var attachmentIterator: Iterator<*>
        lateinit var attachmentPath: String
        lateinit var attachmentContext: ServiceContext
        lateinit var shareIterator: Iterator<*>
        lateinit var shareContext: ServiceContext
        var now = 0L
        var value: Any? = null
        // Selects which part of the loop below runs next; each resume case sets it to the part
        // that follows its own suspension point.
        var step: Int

        // Restores the locals of the suspension point the job resumes from
        when (label.toInt()) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                // Merging a list into itself returns false before any lookup.
                if (Objects2.areEqual(name, path)) {
                    return false
                }
                val listDao = context.listDao
                this.label = 1
                // label is set before the call, so if findById suspends, the resumed execute picks
                // up the result in case 1.
                value = listDao.findById(name, this)
                if (value === suspended) {
                    return suspended
                }
                step = 0
            }
            1 -> {
                ResultUtil.throwOnFailure(result)
                value = result
                step = 0
            }
            2 -> {
                source = this.source!!
                ResultUtil.throwOnFailure(result)
                value = result
                step = 1
            }
            3 -> {
                now = this.now
                target = this.target!!
                source = this.source!!
                ResultUtil.throwOnFailure(result)
                value = result
                step = 2
            }
            4 -> {
                now = this.now
                // Resuming inside the item loop restores the saved iterator, so the loop continues
                // with the next item instead of starting over.
                itemIterator = this.loopCursor as Iterator<*>
                itemPath = this.loopValue as String
                itemContext = this.loopContext!!
                target = this.target!!
                source = this.source!!
                ResultUtil.throwOnFailure(result)
                step = 3
            }
            5 -> {
                now = this.now
                target = this.target!!
                source = this.source!!
                ResultUtil.throwOnFailure(result)
                value = result
                step = 4
            }
            6 -> {
                now = this.now
                attachmentIterator = this.loopCursor as Iterator<*>
                attachmentPath = this.loopValue as String
                attachmentContext = this.loopContext!!
                target = this.target!!
                source = this.source!!
                ResultUtil.throwOnFailure(result)
                step = 5
            }
            7 -> {
                now = this.now
                target = this.target!!
                source = this.source!!
                ResultUtil.throwOnFailure(result)
                value = result
                step = 6
            }
            8 -> {
                now = this.now
                takenKeys = this.takenKeys!!
                target = this.target!!
                source = this.source!!
                ResultUtil.throwOnFailure(result)
                value = result
                step = 7
            }
            9 -> {
                now = this.now
                shareIterator = this.shareIterator!!
                path = this.loopCursor as String
                shareContext = this.loopValue as ServiceContext
                takenKeys = this.takenKeys!!
                target = this.target!!
                source = this.source!!
                ResultUtil.throwOnFailure(result)
                step = 8
            }
            10 -> {
                now = this.now
                target = this.target!!
                source = this.source!!
                ResultUtil.throwOnFailure(result)
                step = 9
            }
            11 -> {
                ResultUtil.throwOnFailure(result)
                // Label 11 resumes after the source was retired, which is the last write, so the
                // job reports success.
                return true
            }
            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            when (step) {
                0 -> {
                    // The source list must exist and must not be deleted
                    source = (value as ListRecord?)?.takeIf { it.deletedAt == null } ?: return false
                    val listDao = context.listDao
                    this.source = source
                    this.label = 2
                    value = listDao.findById(path, this)
                    if (value === suspended) {
                        return suspended
                    }
                    step = 1
                }
                1 -> {
                    // A missing or deleted target also returns false, and nothing has been written
                    // at this point.
                    target = (value as ListRecord?)?.takeIf { it.deletedAt == null } ?: return false
                    now = context.clock.millis()
                    val itemDao = context.itemDao
                    this.source = source
                    this.target = target
                    this.now = now
                    this.label = 3
                    value = itemDao.findByListId(name, this)
                    if (value === suspended) {
                        return suspended
                    }
                    step = 2
                }
                2 -> {
                    itemIterator = (value as Iterable<*>).iterator()
                    itemPath = path
                    itemContext = context
                    step = 3
                }
                3 -> {
                    while (itemIterator.hasNext()) {
                        val item = itemIterator.next() as ListItem
                        val itemDao = itemContext.itemDao
                        // Each item is upserted one at a time with itemPath and now. If an upsert
                        // throws, the job stops with the earlier items already written.
                        val moved = ListItem.copyWith(item, itemPath, 0, 0L, null, null, null, null, now, null, 1533)
                        this.source = source
                        this.target = target
                        // Fields that the next resume point does not need are set to null, so the
                        // job does not keep them alive.
                        this.takenKeys = null
                        this.loopContext = itemContext
                        this.loopValue = itemPath
                        this.loopCursor = itemIterator
                        this.shareIterator = null
                        this.now = now
                        this.label = 4
                        if (itemDao.upsert(moved, this) === suspended) {
                            return suspended
                        }
                    }
                    // After the last item the loop fields are cleared, and the attachments of the
                    // list name are loaded.
                    val attachmentDao = context.attachmentDao
                    this.source = source
                    this.target = target
                    this.takenKeys = null
                    this.loopContext = null
                    this.loopValue = null
                    this.loopCursor = null
                    this.shareIterator = null
                    this.now = now
                    this.label = 5
                    value = attachmentDao.findByListId(name, this)
                    if (value === suspended) {
                        return suspended
                    }
                    step = 4
                }
                4 -> {
                    attachmentIterator = (value as Iterable<*>).iterator()
                    attachmentPath = path
                    attachmentContext = context
                    step = 5
                }
                5 -> {
                    while (attachmentIterator.hasNext()) {
                        val attachment = attachmentIterator.next() as ListAttachment
                        val attachmentDao = attachmentContext.attachmentDao
                        val moved = ListAttachment.copyWith(attachment, attachmentPath, now, null, 24573)
                        this.source = source
                        this.target = target
                        this.takenKeys = null
                        this.loopContext = attachmentContext
                        this.loopValue = attachmentPath
                        this.loopCursor = attachmentIterator
                        this.shareIterator = null
                        this.now = now
                        this.label = 6
                        if (attachmentDao.upsert(moved, this) === suspended) {
                            return suspended
                        }
                    }
                    val shareDao = context.shareDao
                    this.source = source
                    this.target = target
                    this.takenKeys = null
                    this.loopContext = null
                    this.loopValue = null
                    this.loopCursor = null
                    this.shareIterator = null
                    this.now = now
                    this.label = 7
                    val database = shareDao.database
                    // The shares of the target list are read first, so their keys are known before
                    // any source share is written.
                    value = DatabaseUtil.performSuspending(this, QueryLambda(path, 9), database, true, false)
                    if (value === suspended) {
                        return suspended
                    }
                    step = 6
                }
                6 -> {
                    // Keys already used by the shares of the target list
                    val shares = value as Iterable<*>
                    val keys = ArrayList<Any?>(Iterables.collectionSizeOrDefault(shares, 10))
                    for (share in shares) {
                        keys.add((share as ListShare).platformId)
                    }
                    // Duplicate keys collapse into one entry of the set.
                    takenKeys = CollectionUtil.toSet(keys)
                    val shareDao = context.shareDao
                    this.source = source
                    this.target = target
                    this.takenKeys = takenKeys
                    this.now = now
                    this.label = 8
                    val database = shareDao.database
                    // Next come the shares of the source list, name, which are the ones that get
                    // moved.
                    value = DatabaseUtil.performSuspending(this, QueryLambda(name, 11), database, true, false)
                    if (value === suspended) {
                        return suspended
                    }
                    step = 7
                }
                7 -> {
                    shareIterator = (value as Iterable<*>).iterator()
                    shareContext = context
                    step = 8
                }
                8 -> {
                    while (shareIterator.hasNext()) {
                        val share = shareIterator.next() as ListShare
                        // A share whose key is already taken in the target list gets a fresh key
                        val conflicting = share.delistedOn == null && takenKeys.contains(share.platformId)
                        val shareDao = shareContext.shareDao
                        val moved = if (conflicting) {
                            ListShare.copyWith(share, path, null, null, null, shareContext.idGenerator.today().toString(), "unlisted", null, now, null, 2877)
                        } else {
                            ListShare.copyWith(share, path, null, null, null, null, null, null, now, null, 3069)
                        }
                        this.source = source
                        this.target = target
                        this.takenKeys = takenKeys
                        this.loopContext = null
                        this.loopValue = shareContext
                        this.loopCursor = path
                        this.shareIterator = shareIterator
                        this.now = now
                        this.label = 9
                        if (shareDao.upsert(moved, this) === suspended) {
                            return suspended
                        }
                    }
                    val listDao = context.listDao
                    // The target keeps its own note and photoFile; the source's values only fill
                    // in where the target's are null.
                    val title = target.note
                    val mergedTitle = title ?: source.note
                    val description = target.photoFile
                    val merged = ListRecord.copyWith(target, null, null, mergedTitle, description ?: source.photoFile, now, null, 167)
                    this.source = source
                    this.target = target
                    this.takenKeys = null
                    this.loopContext = null
                    this.loopValue = null
                    this.loopCursor = null
                    this.shareIterator = null
                    this.now = now
                    this.label = 10
                    if (listDao.update(merged, this) === suspended) {
                        return suspended
                    }
                    step = 9
                }
                9 -> {
                    // The source list is marked deleted once everything was moved
                    val listDao = context.listDao
                    // When the target had no photoFile, the merge above gave it the source's, and
                    // null is passed here instead of source.photoFile.
                    val retired = ListRecord.copyWith(source, null, null, null, if (target.photoFile == null) null else source.photoFile, now, now, 47)
                    // The fields are cleared before the final suspension, because case 11 needs
                    // none of them.
                    this.source = null
                    this.target = null
                    this.takenKeys = null
                    this.now = now
                    this.label = 11
                    if (listDao.update(retired, this) === suspended) {
                        return suspended
                    }
                    // True means every step, including retiring the source, completed without
                    // suspending further.
                    return true
                }
            }
        }
    }
}
