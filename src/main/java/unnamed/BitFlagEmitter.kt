package unnamed

// Yields the ids kept below the bit masks, then every id whose bit is set in the
// lower and in the upper 64-bit word, counted from the lower bound.
internal fun BitFlagEmitter(source: IdBitSet): suspend SequenceScope<Long>.() -> Unit = {
    val upper = source.upperBits
    val base = source.lowerBound
    val lower = source.lowerBits

    val lowWords = source.belowBound
    if (lowWords != null) {
        // Ids below the bound come out first and unchanged, before any masked id.
        var i: Int
        i = 0
        while (i < lowWords.size) {
            val word = lowWords[i]
            yield(word)
            i++
        }
    }
    if (lower != 0L) {
        var bit: Int
        bit = 0
        while (bit < 64) {
            if ((lower and (1L shl bit)) != 0L) {
                // Bit 5 of the lower word with lower bound 100 yields id 105.
                yield(base + bit)
            }
            bit++
        }
    }
    if (upper != 0L) {
        var bit: Int
        bit = 0
        while (bit < 64) {
            if (((1L shl bit) and upper) != 0L) {
                // Upper-word bits sit 64 above the lower word: bit 3 with lower bound 100 yields
                // 167.
                yield(base + bit + 64L)
            }
            bit++
        }
    }
}
