// Stands in for Compose's mutableFloatStateOf cell and the packed Offset and Color value classes that OfferLoader's
// state-holder constructor creates.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class MutableFloatCell(value: Float) : MutableState<Float> by mutableStateOf(value)

/** An x/y pair packed in one Long, as Compose's Offset. */
data class Position(val packed: Long) {
    companion object {
        const val DEFAULT = 0L
    }
}

/** A colour packed in one Long, as Compose's Color. */
data class Tint(val packed: Long) {
    companion object {
        const val DEFAULT = 0L
    }
}
