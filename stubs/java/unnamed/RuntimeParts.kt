// Stands in for Compose runtime internals the library fragments name: SnapshotIdSet (IdBitSet, read by
// BitFlagEmitter), and for ItemReceiver (Operation.Remember) the change list's Operation (ChangeOperation), its
// argument iterator (OperationArgs), Applier (TreeApplier) and OperationErrorContext (OperationContext).
package unnamed

class IdBitSet(val upperBits: Long, val lowerBits: Long, val lowerBound: Long, val belowBound: LongArray?)

abstract class ChangeOperation(val ints: Int, val objects: Int, val slots: Int) {
    abstract fun apply(args: OperationArgs, applier: TreeApplier, editor: SlotEditor, sync: AlbumIndexSync, context: OperationContext)
}

class OperationArgs(private val values: Array<Any?>) {
    fun getObject(index: Int) = values[index]
}

interface TreeApplier

interface OperationContext
