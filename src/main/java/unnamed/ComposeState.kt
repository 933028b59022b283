@file:JvmName("InventoryUtilsKt")
@file:JvmMultifileClass

package unnamed

fun createState(value: Any?): ij1<Any?> {
    val policy = fc1.w
    return ij1(value, policy)
}

fun rememberMutableState(value: Any?, composer: hh0): x91<Any?> {
    var remembered = composer.L()
    if (remembered === ir.a) {
        remembered = createState(value)
        composer.i0(remembered)
    }
    @Suppress("UNCHECKED_CAST")
    val state = remembered as x91<Any?>
    // Assigned on every call, so the state always holds the latest argument, not only the first
    // one.
    state.value = value
    return state
}
