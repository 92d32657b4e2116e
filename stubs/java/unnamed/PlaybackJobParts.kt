// Stands in for the library pieces PlaybackJob's labels 2 and 4 run: navigation-compose's DialogHost
// effect (StateHolder: the State of the dialog back stack; EntryNavigator: DialogNavigator, a Navigator)
// and compose-foundation's detectDownAndDragGesturesWithObserver (JobSource: the PointerInputScope;
// JobTarget: the TextDragObserver; ParallelJob: its two detector lambdas, kinds 1 and 2).
package unnamed

import kotlin.coroutines.Continuation

interface StateHolder : StateValue

open class EntryNavigator : Navigator()

interface JobSource

interface JobTarget

class ParallelJob(val source: JobSource, val target: JobTarget, completion: Continuation<*>?, val kind: Int) : (Any?, Any?) -> Any? {
    // The stand-in's pointer input sends no events, so neither detector has a gesture to wait for.
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
