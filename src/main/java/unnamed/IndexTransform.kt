/*
 * Wraps a downstream collector and, by kind, converts each value before forwarding it: unwrapping
 * a result, taking visible albums or messages, grouping assets or supplements from an Index2, or
 * formatting a number; a null index still emits an empty list or map.
 */
package unnamed

import app.totality.Index2
import kotlinx.coroutines.flow.FlowCollector

class IndexTransform(
    val target: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Failure rethrows its exception into the collecting flow, only Success forwards a
                // value, and the other known result kinds raise an IllegalStateException through
                // error.
                val t = value as Result?

                if (t is Failure) {
                    throw t.exception
                } else if (t is Success) {
                    target.emit(t.value)
                } else if (t is RetryResult || t is CancelResult || t is OtherResult) {
                    error(
                        "This is a bug in DataStore. Please file a bug at: " +
                            "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    );
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            1 -> {
                val index = value as Index2?;
                // Keeps entries AlbumUtil.isVisible accepts and sorts by negated scheduleUnixSecs,
                // so times 100, 300, 200 come out as 300, 200, 100.
                val result = index?.albums
                    ?.filter { el -> AlbumUtil.isVisible(el.schedule, el.scheduleUnixSecs) }
                    ?.sortedBy { el -> -el.scheduleUnixSecs }
                    ?: emptyList()
                target.emit(result)
            }

            2 -> {
                val index = value as Index2?;
                val result = index?.assets
                    ?.filter { el ->
                        val parts = el.id.split("/")
                        // An id such as "a/b" splits into two parts and is kept, while "a" or
                        // "a/b/c" is logged and dropped; kept ids then share a group key like "a".
                        val valid = parts.size == 2
                        if (!valid) logger.log("asset id invalid: id = ${el.id}")
                        valid
                    }
                    // Group by the part of the id before the first "/"
                    ?.groupBy { el -> el.id.indexOf("/").let { index -> if (index == -1) el.id else el.id.substring(0, index) } }
                    ?: emptyMap()
                target.emit(result)
            }

            3 -> {
                val index = value as Index2?;
                val result = index?.supplements
                    ?.groupBy { el -> el.albumId }
                    ?: emptyMap()
                target.emit(result)
            }

            4 -> {
                val index = value as Index2?;
                val result = index?.messages
                    ?.filter { el -> AlbumUtil.isVisible(el.schedule, el.scheduleUnixSecs) }
                    ?.sortedBy { el -> -el.scheduleUnixSecs }
                    ?: emptyList()
                target.emit(result)
            }

            else -> {
                // Any other kind expects a Number, which is widened to Long before formatting.
                val result = AlbumUtil.format((value as Number).toLong());
                target.emit(result)
            }
        }
    }
}
