// Stands in for androidx.compose.ui.geometry.Offset: an x and y packed into one long (x in the high 32 bits),
// with Zero, Unspecified (both halves NaN) and isSpecified. FlingController adds packed offsets (PackedOffset).
package androidx.compose.ui.geometry

@JvmInline
value class Offset(val packed: Long) {
    val x: Float get() = Float.fromBits((packed ushr 32).toInt())

    val y: Float get() = Float.fromBits(packed.toInt())

    companion object {
        val Zero = Offset(0f, 0f)

        val Unspecified = Offset(Float.NaN, Float.NaN)

        /** The sum of two packed offsets, half by half. */
        fun plus(a: Long, b: Long): Long = Offset(Offset(a).x + Offset(b).x, Offset(a).y + Offset(b).y).packed
    }
}

fun Offset(x: Float, y: Float) = Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))

val Offset.isSpecified: Boolean get() = !x.isNaN() && !y.isNaN()
