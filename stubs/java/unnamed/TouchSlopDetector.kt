// Stands in for Compose foundation's TouchSlopDetector: it adds up a pointer's moves (l)
// and, once they pass the touch slop, gives the part past the slop (s); before that, Offset.Unspecified.
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlin.math.sqrt

class TouchSlopDetector(var l: Offset, val orientation: Any?) {
    /**
     * orientation is ignored; Compose's detector measures only that axis when one is set.
     */
    fun s(touchSlop: Float, position: Offset, previousPosition: Offset): Offset {
        val x = l.x + position.x - previousPosition.x
        val y = l.y + position.y - previousPosition.y
        l = Offset(x, y)
        val distance = sqrt(x * x + y * y)
        if (distance < touchSlop) return Offset.Unspecified
        val past = (distance - touchSlop) / distance
        return Offset(x * past, y * past)
    }
}
