// Stands in for compose-foundation's cursor blink pieces that ApiRequestLambda's body 0 names: the running
// blink Job (ActiveJob), CursorAnimationState's job slot (JobHolder), and the launched blink lambda (SyncJob),
// which here only cancels the job it replaces and waits for it to end.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

interface ActiveJob : Job

class JobHolder {
    @JvmField val job = AtomicReference<Any?>()
}

class SyncJob(private val previous: ActiveJob?, val holder: JobHolder, completion: Continuation<*>?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        callSuspending(continuation as Continuation<*>) { previous?.cancelAndJoin() }
}
