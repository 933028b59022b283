/*
 * Builds snapshot mutable states with one fixed mutation policy; rememberMutableState reuses an
 * existing state or makes one through createState, then sets it to the argument.
 */
@file:JvmName("InventoryUtilsKt")
@file:JvmMultifileClass

package unnamed

fun createState(value: Any?): SnapshotMutableStateImpl<Any?> {
    val policy = SnapshotMutationPolicies.w
    return SnapshotMutableStateImpl(value, policy)
}

fun rememberMutableState(value: Any?, composer: CompiledComposer): ComposeMutableState<Any?> {
    var remembered = composer.L()
    if (remembered === ComposerCompanion.a) {
        remembered = createState(value)
        composer.i0(remembered)
    }
    @Suppress("UNCHECKED_CAST")
    val state = remembered as ComposeMutableState<Any?>
    // The value is overwritten on every call, so the state always holds the latest argument rather
    // than any earlier write.
    state.value = value
    return state
}
