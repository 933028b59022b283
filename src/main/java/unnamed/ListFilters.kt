package unnamed

/** A list's filter: a tab (0 to 2), a query, the values selected, and a second text (StateAction kinds 6-9). */
data class FilterState(
    @JvmField val tab: Int,
    @JvmField val query: String,
    @JvmField val extra: Any?,
    @JvmField val selected: Set<Any?>,
    @JvmField val text: String,
) {
    companion object {
        /** The compiled form of copy(...) with defaults: the fields whose bit is set in [mask] stay. */
        @JvmStatic
        fun copy(state: FilterState, tab: Int, query: String?, extra: Any?, selected: Set<*>?, text: String?, mask: Int) = FilterState(
            if (mask and 1 != 0) state.tab else tab, if (mask and 2 != 0) state.query else query!!,
            if (mask and 4 != 0) state.extra else extra, if (mask and 8 != 0) state.selected else selected!!.toSet(),
            if (mask and 16 != 0) state.text else text!!,
        )
    }
}

/** The holder of a list's filter. */
class FilterModel {
    @JvmField val state = StateHolder(FilterState(0, "", null, emptySet(), ""))
}
