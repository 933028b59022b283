@file:JvmName("InventoryUtilsKt")
@file:JvmMultifileClass

package unnamed

fun packRange(start: Int, end: Int): Long {
    // Both ends must be non-negative. packRange(2, 5) gives 0x0000000200000005.
    if (start < 0 || end < 0) {
        NothingArgumentErrors.a("start and end cannot be negative. [start: $start, end: $end]")
    }
    // Start in the high 32 bits, end in the low 32 bits.
    return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
}
