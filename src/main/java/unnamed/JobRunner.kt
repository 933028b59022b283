/*
 * Runs one of two pointer-gesture behaviours, chosen by the constructor that sets kind, and keeps
 * that behaviour's handlers in shared untyped fields that invoke casts back. Kind 0 waits for a
 * down on the Initial pass and passes it, with the area, config and three handlers, to
 * trackGesture. Kind 1 handles a press. It starts a reset job in the task scope, consumes the
 * down, and runs the press, release or cancel callbacks through launchAfterReset with that job.
 * The tap handler is called directly on the up.
 */
package unnamed

class JobRunner {
    val kind: Byte
    val area: Any?
    val owner: Any?
    val primaryAction: CallbackBase
    val secondaryAction: CallbackBase
    val payload: Any?

    constructor(area: GestureArea, config: GestureConfig, onStart: GestureStartHandler, onMove: GestureMoveHandler, onEnd: GestureEndHandler) {
        // Kind 0 selects the gesture-tracking branch in invoke, with handlers stored in start,
        // move and end order.
        kind = 0
        this.area = area
        owner = config
        primaryAction = onStart
        secondaryAction = onMove
        payload = onEnd
    }

    constructor(scope: TaskScope, onPress: PressHandler, onTap: TapHandler, pressScope: PressScope) {
        // Kind 1 selects the press branch, and area stays null because that branch never reads it.
        kind = 1
        area = null
        owner = scope
        primaryAction = onPress
        secondaryAction = onTap
        payload = pressScope
    }

    suspend operator fun invoke(pointerScope: PointerScope) {
        // Every kind other than 0 takes the press branch, so its casts rely on the second
        // constructor having filled the fields.
        when (kind.toInt()) {
            0 -> {
                val down = pointerScope.awaitDown(false, PointerPass.Initial)
                pointerScope.trackGesture(
                    down,
                    area as GestureArea,
                    owner as GestureConfig,
                    primaryAction as GestureStartHandler,
                    secondaryAction as GestureMoveHandler,
                    payload as GestureEndHandler,
                )
            }
            else -> {
                val scope = owner as TaskScope
                val pressScope = payload as PressScope
                // The reset job is passed to each later launchAfterReset call, which ties press,
                // cancel and release to it.
                val resetJob = startJob(scope) { pressScope.reset() }
                val down = pointerScope.awaitDown()
                down.consume()
                val onPress = primaryAction as PressHandler
                // The press callback only runs when one was supplied
                if (onPress !== noPressHandler) {
                    launchAfterReset(scope, resetJob) { onPress(pressScope, down.position) }
                }
                val up = pointerScope.awaitUpOrCancel(PointerPass.Main)
                // A null up means the pointer was cancelled rather than released, so the press
                // scope is cancelled and no tap is reported.
                if (up == null) {
                    launchAfterReset(scope, resetJob) { pressScope.cancel() }
                } else {
                    up.consume()
                    launchAfterReset(scope, resetJob) { pressScope.release() }
                    val onTap = secondaryAction as TapHandler
                    // The tap handler is called inline in the pointer coroutine, not launched in
                    // the task scope like the other callbacks.
                    onTap(up.position)
                }
            }
        }
    }
}
