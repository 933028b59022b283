// Stands in for Compose foundation's lazy-list scrolling that ScrollToItemJob (the body of animateScrollToItem) calls: the
// list state (LazyListState; ListState, its scroll position and nearest range, as ActionDispatcher reads them) with its layout
// info (LazyListLayoutInfo), the scroll scope (ScrollScope) and the lazy layout's scroll scope (LazyLayoutScrollScope).
package unnamed

/** ScrollScope: scrolls by a number of pixels and returns the part that was used. */
fun interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

/** The list's last layout: the density it was measured with. */
class LazyListLayoutInfo(@JvmField val i: DensityInfo)

/** A lazy list's state (LazyListState, as ActionDispatcher names it): the first visible item and its scroll position. */
open class ListState {
    @JvmField
    val firstVisibleItemIndex: StateCell<Int> = StateCells.create(0)

    @JvmField
    val scrollPosition = ListScrollPosition(firstVisibleItemIndex)
}

/**
 * LazyListScrollPosition: nearestRange is the range of items whose keys are looked up, a window of 30 items around the
 * first visible one with 100 more on each side.
 */
class ListScrollPosition(index: ReadableValue<Int>) {
    @JvmField
    val nearestRange: DerivedValue<IndexRange> = DerivedValue {
        val windowStart = 30 * (index.value / 30)
        IndexRange(maxOf(windowStart - 100, 0), windowStart + 30 + 100 - 1)
    }
}

/** A lazy list's state under dy0's name: also, in f, the last layout. */
class LazyListState(density: DensityInfo) : ListState() {
    @JvmField
    val f: ReadableValue<Any?> = StateCells.create(LazyListLayoutInfo(density))
}

/** The scroll scope of a lazy layout: scrolls through scope and moves the state's first visible item. */
class LazyLayoutScrollScope(@JvmField val scope: ScrollScope, @JvmField val state: LazyListState, kind: Int) {
    fun snapToItem(index: Int) {
        state.firstVisibleItemIndex.value = index
    }
}
