// Stands in for Compose foundation's lazy-list scrolling that dy0 (the body of animateScrollToItem) calls: the
// list state (fy0) with its layout info (zx0), the scroll scope (u32) and the lazy layout's scroll scope (by0).
package unnamed

/** ScrollScope: scrolls by a number of pixels and returns the part that was used. */
fun interface u32 {
    fun scrollBy(pixels: Float): Float
}

/** The list's last layout: the density it was measured with. */
class zx0(@JvmField val i: DensityInfo)

/** A lazy list's state: the first visible item, and in f the last layout. */
class fy0(density: DensityInfo) {
    @JvmField
    val f: ReadableValue<Any?> = StateCells.create(zx0(density))

    @JvmField
    val firstVisibleItemIndex: StateCell<Int> = StateCells.create(0)
}

/** The scroll scope of a lazy layout: scrolls through scope and moves the state's first visible item. */
class by0(@JvmField val scope: u32, @JvmField val state: fy0, kind: Int) {
    fun snapToItem(index: Int) {
        state.firstVisibleItemIndex.value = index
    }
}
