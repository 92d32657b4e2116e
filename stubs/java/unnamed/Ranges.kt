// Stands in for kotlin's IntRange (IndexRange; RangeUtils.until, MiscUtil.rangeUntil), its iterator
// (IndexRangeIterator, IntIteratorBase) and firstOrNull (ListOps); MiscUtil also holds Compose's
// derivedStateOf and an unidentified layout.
package unnamed

abstract class IntIteratorBase : Iterator<Int> {
    abstract fun nextInt(): Int

    override fun next(): Int = nextInt()
}

class IndexRangeIterator(first: Int, private val last: Int) : IntIteratorBase() {
    @JvmField var hasMore = first <= last
    private var next = first

    override fun hasNext() = hasMore

    override fun nextInt(): Int {
        if (!hasMore) throw NoSuchElementException()
        val value = next
        if (value == last) hasMore = false else next++
        return value
    }
}

class IndexRange(val first: Int, val last: Int) : Iterable<Int> {
    override fun iterator(): Iterator<Int> = IndexRangeIterator(first, last)
}

/**
 * Compose's derivedStateOf caches its value until a state it read changes, but derivedState here
 * recomputes on every read.
 */
object MiscUtil {
    /**
     * Kotlin's until is empty when to is Int.MIN_VALUE, but here to - 1 wraps to Int.MAX_VALUE.
     */
    @JvmStatic
    fun rangeUntil(from: Int, to: Int) = IndexRange(from, to - 1)

    // Compose's derivedStateOf: a state computed on each read.
    @JvmStatic
    fun derivedState(calculation: () -> Any?): StateValue = StateValue { calculation() }

    // An unidentified Compose layout: it shows its content.
    @JvmStatic
    fun layoutContent(spec: LayoutSpec, content: SlotContent, composer: ComposeContext, changed: Int) =
        content.content(null, composer, 0)
}

object RangeUtils {
    fun until(from: Int, to: Int): IntRange = from until to
}

object ListOps {
    @JvmStatic
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}
