/*
 * Runs many small coroutine bodies from one two-argument suspend-lambda class. The integer kind
 * picks which body invokeSuspend runs, and three untyped slots carry the values each body needs. A
 * call enters through invoke, which asks create for a fresh copy bound to the caller's
 * continuation and then starts that copy with a unit result. Each body is a resumable state
 * machine: label records the suspension point it waits at, and slots are rewritten before a
 * suspension so the resumed call can read them back. The bodies cover interaction emission, scroll
 * and drag handling, preference-store reads and updates, channel draining, cover download and
 * storage, and user-session loading.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.totality.User
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// One class backs several suspend lambdas; [kind] selects which body runs.
class SuspendTask(
    var firstArg: Any?,
    var secondArg: Any?,
    val thirdArg: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion),
    (Any?, Any?) -> Any? {
    /**
     * Resume point of the state machine. It is 0 on first entry and is set to the number of a
     * suspension point just before each suspending call. Any value a body does not expect makes it
     * fail with the resume-before-invoke message.
     */
    var label: Int = 0

    /**
     * Leaves firstArg null. create uses it for kinds whose firstArg is then filled from the lambda
     * argument. Kind 7 uses it to build its kind 6 task, with the gesture state in secondArg and
     * the block in thirdArg.
     */
    constructor(
        secondArg: Any?,
        thirdArg: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : this(null, secondArg, thirdArg, completion, kind)

    /**
     * Leaves firstArg and secondArg null. Kinds 8, 13, 24 and the default kind read only thirdArg
     * on first entry, while kind 4 receives secondArg from create.
     */
    constructor(
        thirdArg: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : this(null, null, thirdArg, completion, kind)

    /**
     * p1 is the lambda's argument and p2 the caller's continuation. Because create always makes a
     * new instance, invoking the same object twice gives two runs, each with its own label and
     * slots.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p2 as Continuation<*>, p1) as SuspendTask).invokeSuspend(KotlinUnit.INSTANCE)

    /**
     * Returns a new instance of the same kind with label 0, copying the captured slots. For kinds
     * 1, 3, 5, 6, 9, 10 and 17 to 22, the lambda argument value goes into firstArg; for kind 4 it
     * goes into secondArg; every other kind ignores it. Any kind above 24 becomes kind 25, which
     * invokeSuspend handles in its else branch.
     */
    override fun create(
        completion: Continuation<*>,
        value: Any?,
    ): Continuation<*> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> SuspendTask(firstArg, secondArg, thirdArg, continuation, 0)
            1 -> SuspendTask(secondArg, thirdArg, continuation, 1).also { it.firstArg = value }
            2 -> SuspendTask(firstArg, secondArg, thirdArg, continuation, 2)
            3 -> SuspendTask(secondArg, thirdArg, continuation, 3).also { it.firstArg = value }
            // Kind 4 is the only kind whose lambda argument lands in secondArg. Its body reads
            // that slot as the collector to emit into.
            4 -> SuspendTask(thirdArg, continuation, 4).also { it.secondArg = value }
            5 -> SuspendTask(secondArg, thirdArg, continuation, 5).also { it.firstArg = value }
            6 -> SuspendTask(secondArg, thirdArg, continuation, 6).also { it.firstArg = value }
            7 -> SuspendTask(firstArg, secondArg, thirdArg, continuation, 7)
            // Kinds 8, 13 and 24 keep only thirdArg, and their bodies build any further state
            // themselves.
            8 -> SuspendTask(thirdArg, continuation, 8)
            9 -> SuspendTask(secondArg, thirdArg, continuation, 9).also { it.firstArg = value }
            10 -> SuspendTask(secondArg, thirdArg, continuation, 10).also { it.firstArg = value }
            11 -> SuspendTask(firstArg, secondArg, thirdArg, continuation, 11)
            12 -> SuspendTask(firstArg, secondArg, thirdArg, continuation, 12)
            13 -> SuspendTask(thirdArg, continuation, 13)
            14 -> SuspendTask(firstArg, secondArg, thirdArg, continuation, 14)
            15 -> SuspendTask(firstArg, secondArg, thirdArg, continuation, 15)
            16 -> SuspendTask(firstArg, secondArg, thirdArg, continuation, 16)
            17 -> SuspendTask(secondArg, thirdArg, continuation, 17).also { it.firstArg = value }
            18 -> SuspendTask(secondArg, thirdArg, continuation, 18).also { it.firstArg = value }
            19 -> SuspendTask(secondArg, thirdArg, continuation, 19).also { it.firstArg = value }
            20 -> SuspendTask(secondArg, thirdArg, continuation, 20).also { it.firstArg = value }
            21 -> SuspendTask(secondArg, thirdArg, continuation, 21).also { it.firstArg = value }
            22 -> SuspendTask(secondArg, thirdArg, continuation, 22).also { it.firstArg = value }
            // Kind 23 copies secondArg and thirdArg but drops the lambda argument. firstArg stays
            // null until runWithHandlers stores an error there.
            23 -> SuspendTask(secondArg, thirdArg, continuation, 23)
            24 -> SuspendTask(thirdArg, continuation, 24)
            else -> SuspendTask(thirdArg, continuation, 25)
        }
    }

    /**
     * Dispatches on kind. When a callee suspends, a branch returns COROUTINE_SUSPENDED after
     * having set label, so the next call with the resumed result re-enters the same branch past
     * that point. Otherwise the branch returns its final value, usually the unit instance. Kinds
     * 21, 23 and 24 delegate to the private helpers below.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            // Emits a press interaction into the sink, then calls the optional done callback once
            // the emit has finished, whether the emit completed at once or after a resume.
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        // Any label other than 0 or 1 means the machine was resumed at a point
                        // this branch never set. The same guard appears in every branch.
                        ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume only the result is checked; the sink and interaction are not
                    // needed again.
                    ResultUtil.unwrap(result)
                } else {
                    ResultUtil.unwrap(result)
                    val sink = firstArg as InteractionSink
                    val interaction = secondArg as PressInteraction
                    // Setting label before calling emit means that, if emit suspends, the next
                    // invokeSuspend takes the label 1 path, which skips the emit and goes straight
                    // to the callback. The same order precedes every suspending call in this
                    // class.
                    label = 1
                    if (sink.emit(interaction, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                (thirdArg as DoneCallback?)?.call()
                return KotlinUnit.INSTANCE
            }
            // Builds a flow from a ValueReader over the source, wrapped in SnapshotFlowBlock and
            // FlowAdapter. It collects that flow with a StateCollector holding the producer, the
            // source and the mutable value, and the body ends when the collection returns.
            1 -> {
                val source = secondArg as SnapshotSource
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.unwrap(result)
                } else {
                    ResultUtil.unwrap(result)
                    val producer = firstArg as ChannelProducer
                    val reader = ValueReader(3, source)
                    val block = SnapshotFlowBlock(reader, null)
                    val flow = FlowAdapter(3, block)
                    val collector = StateCollector(producer, source, thirdArg as MutableValue, 0)
                    label = 1
                    if (flow.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return KotlinUnit.INSTANCE
            }
            // Brings a child's rect into view. If the rect is null or already visible in the
            // scroller, it returns unit at once. Otherwise it queues a BringRequest with the
            // scroller and suspends on a waiter until that waiter is resumed or cancelled.
            2 -> {
                val unit = KotlinUnit.INSTANCE
                val node = firstArg as ScrollContainerNode
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.unwrap(result)
                } else {
                    ResultUtil.unwrap(result)
                    val scroller = node.scroller
                    // The provider computes the child's bounds within the node. It is queried
                    // again below, and each queued request's provider is queried during the scan,
                    // so bounds are always taken from current layout rather than cached.
                    val rectProvider = LocalRectProvider(node, secondArg as ChildCoordinates, thirdArg as RectSupplier)
                    label = 1
                    val bounds = rectProvider.compute() as Bounds?
                    val outcome: Any?
                    if (bounds != null && !ViewportScroller.isVisible(scroller, bounds, 0L, 0L, 3)) {
                        // The waiter wraps the intercepted continuation, so resuming it continues
                        // this coroutine through its dispatcher. Cancellability is enabled before
                        // the cancellation callback is registered.
                        val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(this))
                        waiter.initCancellability()
                        val request = BringRequest(rectProvider, waiter)
                        val queue = scroller.requestQueue
                        val requests = queue.requests
                        // Bounds are computed a second time after the waiter exists. If they are
                        // now null, the waiter is resumed with unit immediately and nothing is
                        // queued.
                        val target = rectProvider.compute() as Bounds?
                        if (target == null) {
                            waiter.resumeValue(unit)
                        } else {
                            // Registers a CallbackLambda holding the queue and this request, to
                            // run if the waiter is cancelled.
                            waiter.invokeOnCancellation(CallbackLambda(6, queue, request))
                            // The scan runs from the last queued request down to index 0, so the
                            // newest entries are compared first. An empty queue gives the range 0
                            // until 0, the loop is skipped, and the request goes straight to
                            // position 0.
                            val range = RangeUtils.until(0, requests.size)
                            val first = range.first
                            var index = range.last
                            var inserted = false
                            if (first <= index) {
                                while (true) {
                                    val existing = (requests.content[index] as BringRequest).boundsProvider.compute() as Bounds?
                                    if (existing != null) {
                                        val overlap = target.intersect(existing)
                                        // A target lying wholly inside an existing request's
                                        // bounds intersects to itself, so the new request is
                                        // placed just after that one and the scan stops. For
                                        // example, target (10,10,20,20) inside existing
                                        // (0,0,50,50) gives overlap (10,10,20,20).
                                        if (overlap == target) {
                                            requests.add(index + 1, request)
                                            inserted = true
                                            break
                                        }
                                        // When the existing bounds lie inside the target, the
                                        // intersection equals the existing bounds. In that case
                                        // nothing is cancelled and the scan moves on to an older
                                        // entry.
                                        if (overlap != existing) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            var cancelIndex = requests.size - 1
                                            if (cancelIndex <= index) {
                                                while (true) {
                                                    (requests.content[index] as BringRequest).continuation.cancel(cause)
                                                    if (cancelIndex == index) {
                                                        break
                                                    }
                                                    cancelIndex++
                                                }
                                            }
                                        }
                                    }
                                    if (index == first) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // If no enclosing request was found, the new request goes to the front
                            // of the queue, the last position the scan reaches.
                            if (!inserted) {
                                requests.add(0, request)
                            }
                            // Starts the scroll animation only when none is running; an animation
                            // already in progress is not restarted.
                            if (!scroller.isAnimating) {
                                scroller.launchAnimation(0L)
                            }
                        }
                        // A waiter that has already completed yields something other than
                        // COROUTINE_SUSPENDED. That value is replaced by unit, so this branch
                        // returns only unit or the suspension marker.
                        var waited = waiter.getResult()
                        if (waited != COROUTINE_SUSPENDED) {
                            waited = unit
                        }
                        outcome = waited
                    } else {
                        outcome = unit
                    }
                    if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return unit
            }
            // Turns the channel factory into a subscription inside the lambda's scope, then
            // forwards everything it yields into the collector through emitAll. It ends when
            // emitAll returns.
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.unwrap(result)
                } else {
                    ResultUtil.unwrap(result)
                    val scope = firstArg as Scope
                    val collector = secondArg as ValueCollector
                    val subscription = (thirdArg as ChannelFactory).produceIn(scope)
                    label = 1
                    if (FlowHelpers.emitAll(collector, subscription, true, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return KotlinUnit.INSTANCE
            }
            // Loads the store's current state on the store scope's context and emits its value to
            // the collector, then collects later updates into the same collector. Its three
            // suspension points map to labels 1, 2 and 3.
            4 -> {
                val unit = KotlinUnit.INSTANCE
                val store = thirdArg as PreferenceStore
                val collector: ValueCollector
                val state: StoreState
                if (label == 0 || label == 1) {
                    val loaded: Any?
                    if (label == 0) {
                        ResultUtil.unwrap(result)
                        collector = secondArg as ValueCollector
                        // The collector is written back to secondArg so the label 1 resume path
                        // can read it from there.
                        secondArg = collector
                        label = 1
                        // Loads state by running a kind 2 StoreTask under the store scope's
                        // context. The result must be a StoreState, or the cast below fails.
                        loaded = CoroutineUtils.withContext(store.scope.context(), StoreTask(store, null, 2), this)
                        if (loaded == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        collector = secondArg as ValueCollector
                        ResultUtil.unwrap(result)
                        loaded = result
                    }
                    state = loaded as StoreState
                    // Only a DataState goes on. An ErrorState rethrows its stored error, a
                    // ClosedState ends the body with unit, and a pending, uninitialized or
                    // unmatched state fails.
                    if (state !is DataState) {
                        if (state !is UninitializedState) {
                            if (state is ErrorState) {
                                throw state.error
                            }
                            if (state is ClosedState) {
                                return unit
                            }
                            if (state is PendingState) {
                                ErrorUtil.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                                return null
                            }
                            WhenErrors.noBranchMatched()
                            return null
                        }
                        ErrorUtil.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        return null
                    }
                    // The state and the collector are saved in the slots because the label 2
                    // resume path restores both from there.
                    secondArg = collector
                    firstArg = state
                    label = 2
                    // The loaded value is emitted first, and the update flow below is collected
                    // only after this emit completes.
                    if (collector.emit(state.value, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 2) {
                    state = firstArg as DataState
                    collector = secondArg as ValueCollector
                    ResultUtil.unwrap(result)
                } else {
                    if (label == 3) {
                        ResultUtil.unwrap(result)
                        return unit
                    }
                    ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Builds the update flow: the state flow is started by a kind 0 StoreTask and
                // filtered by a StateFilter. It then passes through a StartFilter seeded with the
                // state just emitted, is adapted, and is finally wrapped together with a
                // CompletionHandler for the store.
                val stateFlow = store.stateHolder.stateFlow as ValueFlow
                val startTask = StoreTask(store, null, 0)
                val updates = FlowOperator(0, startTask, stateFlow)
                val filter = StateFilter(2, null, 0)
                val filtered = FlowOperator(2, updates, filter)
                val startFilter = StartFilter(state, null, 1)
                val started = FlowOperator(filtered, startFilter)
                val adapted = FlowAdapter(0, started)
                val onCompletion = CompletionHandler(store, null)
                val flow = CompletingFlow(adapted, onCompletion)
                // Slots are cleared before the final collection, since the label 3 resume path
                // needs nothing from them.
                secondArg = null
                firstArg = null
                label = 3
                // A ThrowingCollector's stored error is thrown instead of collecting into it.
                if (collector is ThrowingCollector) {
                    throw collector.error
                }
                if (flow.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return unit
            }
            // Sends an update message to the store's write actor, then awaits the deferred that
            // travels with the message. Whatever the deferred yields becomes the body's result.
            5 -> {
                val store = secondArg as PreferenceStore
                var outcome: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        ResultUtil.unwrap(result)
                        // On resume, the awaited value itself becomes the outcome returned to the
                        // caller.
                        outcome = result
                    } else {
                        ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUtil.unwrap(result)
                    val scope = firstArg as Scope
                    val deferred = Deferreds.create()
                    val current = store.stateHolder.currentState()
                    // A DataState is replaced by a PendingState carrying the same version, so the
                    // message holds the version without the data. Any other state is passed as it
                    // is.
                    val snapshot = if (current is DataState) PendingState(current.version) else current
                    // The message bundles the transform from thirdArg, the deferred awaited below,
                    // the state snapshot and the caller's coroutine context.
                    val message = UpdateMessage(thirdArg as (Any?, Any?) -> Any?, deferred, snapshot, scope.context())
                    val actor = store.writeActor
                    val sendResult = (actor.channel as MessageChannel).trySend(message)
                    // On a closed channel, the close cause is rethrown, or a
                    // ChannelClosedException is thrown when the channel was closed without a
                    // cause.
                    if (sendResult is ClosedResult) {
                        val cause = sendResult.cause
                        throw cause ?: ChannelClosedException("Channel was closed normally")
                    }
                    if (sendResult !is FailedResult) {
                        // Only the sender that finds the counter at 0 launches a kind 2 ActorTask
                        // in the actor's scope. For example, three sends in a row read 0, 1 and 2,
                        // so only the first one launches.
                        if (((actor.remaining as AtomicCounter).value as AtomicInteger).getAndIncrement() == 0) {
                            CoroutineUtils.launch(actor.scope as Scope, null, ActorTask(actor, null, 2), 3)
                        }
                        label = 1
                        // await's return, either the suspension marker or the value, is returned
                        // directly through outcome.
                        outcome = deferred.await(this)
                    } else {
                        ErrorUtil.fail("Check failed.")
                    }
                }
                return outcome
            }
            // Runs the block on the scroll receiver while the gesture state's inProgress flag is
            // true. The flag is reset to false on normal completion and on any exception,
            // including one raised while unwrapping a resumed result.
            6 -> {
                val inProgress = (secondArg as GestureState).inProgress
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtil.unwrap(result)
                    } catch (e: Throwable) {
                        inProgress.value = false
                        throw e
                    }
                } else {
                    ResultUtil.unwrap(result)
                    val receiver = firstArg as ScrollReceiver
                    inProgress.value = true
                    try {
                        val block = thirdArg as (Any?, Any?) -> Any?
                        label = 1
                        // If the block suspends, inProgress stays true until the label 1 resume
                        // either finishes or throws.
                        if (block.invoke(receiver, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        inProgress.value = false
                        throw e
                    }
                }
                inProgress.value = false
                return KotlinUnit.INSTANCE
            }
            // Builds a kind 6 task that reuses this block and toggles inProgress. It wraps that
            // task in a MutationTask with the given priority, the state's mutex and the gesture
            // scope, then runs the result through runScoped.
            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.unwrap(result)
                } else {
                    ResultUtil.unwrap(result)
                    val state = firstArg as GestureState
                    val mutex = state.mutex
                    val gestureScope = state.gestureScope
                    val priority = secondArg as MutationPriority
                    // Its completion is null here. When the task is invoked as a lambda, create
                    // gives the copy a real continuation and puts the receiver into firstArg.
                    val task = SuspendTask(state, thirdArg as (Any?, Any?) -> Any?, null, 6)
                    label = 1
                    if (FlowHelpers.runScoped(MutationTask(priority, mutex, task, gestureScope, null), this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return KotlinUnit.INSTANCE
            }
            // Consumes the processor's queue item by item until hasNext reports false. Each item
            // is passed to processItem. A failure other than cancellation is logged and the loop
            // continues, so one failing item does not stop the rest.
            8 -> {
                val processor = thirdArg as ItemProcessor
                var iterator: MessageIterator? = null
                var hasNext: Any? = null
                var item: String? = null
                var failure: Exception? = null
                var step: Int
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Resuming after processItem: the item and iterator are restored from the
                        // slots. A failure becomes step 2 so it gets logged, while a cancellation
                        // is rethrown and ends the body.
                        item = secondArg as String?
                        iterator = firstArg as MessageIterator
                        try {
                            ResultUtil.unwrap(result)
                            step = 3
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            failure = e
                            step = 2
                        }
                    } else {
                        iterator = firstArg as MessageIterator
                        ResultUtil.unwrap(result)
                        // Resuming after hasNext: the result is the boolean answer, handled at
                        // step 1.
                        hasNext = result
                        step = 1
                    }
                } else {
                    ResultUtil.unwrap(result)
                    iterator = MessageIterator(processor.queue)
                    step = 0
                }
                while (true) {
                    // step 0 asks for the next element, step 1 acts on the answer, step 2 logs a
                    // failure, and step 3, handled by else, returns to 0.
                    when (step) {
                        0 -> {
                            // secondArg is cleared here because the label 1 resume path reads only
                            // the iterator.
                            firstArg = iterator
                            secondArg = null
                            label = 1
                            hasNext = iterator!!.hasNext(this)
                            if (hasNext == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            step = 1
                        }
                        1 -> {
                            if (!(hasNext as Boolean)) {
                                return KotlinUnit.INSTANCE
                            }
                            item = iterator!!.next() as String
                            try {
                                firstArg = iterator
                                // The item is saved in secondArg before processing, so the log
                                // message can still name it after a resume.
                                secondArg = item
                                label = 2
                                if (ItemProcessor.processItem(processor, item, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                                step = 3
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                failure = e
                                step = 2
                            }
                        }
                        2 -> {
                            // For an item a1, the logged message reads processItem(a1) failed
                            // unexpectedly, followed by step 3 and the next hasNext call.
                            AppLog.tree.logError(failure, StringConcat.concat("processItem(", item, ") failed unexpectedly"))
                            step = 3
                        }
                        else -> step = 0
                    }
                }
            }
            // Collects the event flow with a CallbackLambda bound to the producer channel and the
            // draggable node. It ends when the flow completes.
            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.unwrap(result)
                } else {
                    ResultUtil.unwrap(result)
                    val channel = firstArg as ProducerChannel
                    val events = secondArg as EventFlow
                    val node = thirdArg as DraggableNode
                    val collector = CallbackLambda(8, channel, node)
                    label = 1
                    if (events.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return KotlinUnit.INSTANCE
            }
            // Reports a drag stop. The velocity is negated when the node's direction is reversed,
            // reduced to its vertical or horizontal component according to orientation, and passed
            // with the scope to onDragStopped.
            10 -> {
                val node = secondArg as DraggableNode
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.unwrap(result)
                } else {
                    ResultUtil.unwrap(result)
                    val scope = firstArg as Scope
                    val onStopped = node.onDragStopped
                    val velocity = (thirdArg as DragStopped).velocity
                    // For example, velocity (3, -4) on a reversed vertical node becomes (-3, 4),
                    // so 4 is passed to onDragStopped.
                    val scaled = VelocityMath.scale(if (node.reverseDirection) -1.0f else 1.0f, velocity)
                    val orientation = node.orientation
                    val component =
                        if (orientation == DragOrientation.Vertical) VelocityMath.yComponent(scaled) else VelocityMath.xComponent(scaled)
                    label = 1
                    if (onStopped.invoke(scope, component, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return KotlinUnit.INSTANCE
            }
            // Forwards the flow into the producer. With an empty context, it collects directly
            // through a SendingCollector. Otherwise it runs a ForwardingTask under the given
            // context.
            11 -> {
                val producer = thirdArg as ChannelProducer
                val flow = secondArg as DataFlow
                val context = firstArg as ExecutionContext
                if (label == 0) {
                    ResultUtil.unwrap(result)
                    // An empty context means no switch is requested, so collection stays in the
                    // current coroutine.
                    if (CoreUtils.areEqual(context, EmptyCoroutineContext)) {
                        val collector = SendingCollector(producer, 0)
                        label = 1
                        if (flow.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        val task = ForwardingTask(flow, producer, null, 0)
                        label = 2
                        // Label 2 marks the context switch. Its resume, like label 1, only unwraps
                        // the result before returning unit.
                        if (CoroutineUtils.withContext(context, task, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } else {
                    if (label != 1 && label != 2) {
                        ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.unwrap(result)
                }
                return KotlinUnit.INSTANCE
            }
            // Same shape as kind 0, but emits a release interaction before calling the optional
            // done callback.
            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.unwrap(result)
                } else {
                    ResultUtil.unwrap(result)
                    val sink = firstArg as InteractionSink
                    val interaction = secondArg as ReleaseInteraction
                    label = 1
                    if (sink.emit(interaction, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                (thirdArg as DoneCallback?)?.call()
                return KotlinUnit.INSTANCE
            }
            // Consumes the channel. Each received element triggers a check of the global snapshot,
            // which is advanced only when it has modifications. Once the loop stops, the channel
            // is cancelled, with a cause if anything failed.
            13 -> {
                val subscription: Subscription
                var iterator: MessageIterator? = null
                var hasNext: Any? = null
                var step = 0
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resuming after hasNext. A failure delivered here skips the loop and goes
                    // straight to cancelling the channel.
                    iterator = secondArg as MessageIterator
                    subscription = firstArg as Subscription
                    try {
                        ResultUtil.unwrap(result)
                        hasNext = result
                        step = 1
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultUtil.unwrap(result)
                    val channel = thirdArg as MessageChannel
                    subscription = channel
                    try {
                        iterator = MessageIterator(channel)
                        step = 0
                    } catch (e: Throwable) {
                        // A failure while creating the iterator also skips the loop.
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        while (true) {
                            if (step == 0) {
                                firstArg = subscription
                                secondArg = iterator
                                label = 1
                                hasNext = iterator!!.hasNext(this)
                                if (hasNext == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                                step = 1
                                continue
                            }
                            if (!(hasNext as Boolean)) {
                                break
                            }
                            // The element's value is ignored; each arrival only triggers the check
                            // below.
                            iterator!!.next()
                            ApplyScheduler.pending.set(false)
                            val hasChanges =
                                synchronized(SnapshotRegistry.lock) {
                                    val changes = SnapshotRegistry.globalSnapshot.modified
                                    changes != null && changes.hasChanges()
                                }
                            if (hasChanges) {
                                SnapshotRegistry.advance()
                            }
                            step = 0
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    // Normal end: hasNext returned false, and the channel is cancelled with no
                    // cause.
                    subscription.cancel(null)
                    return KotlinUnit.INSTANCE
                }
                // A CancellationException is used as the cause directly. Any other failure is
                // wrapped in a new CancellationException with the failure as its cause, and the
                // original failure is rethrown after cancelling.
                val cause =
                    failure as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(failure) }
                subscription.cancel(cause)
                throw failure
            }
            // Downloads a cover by id and checks its MD5 digest against the expected string. Only
            // on a match does it write the image, downscaled if large, plus an .md5 sidecar file,
            // then mark the id saved and record it on the downloader.
            14 -> {
                val unit = KotlinUnit.INSTANCE
                val expectedMd5 = thirdArg as String
                val downloader = firstArg as CoverDownloader
                val storage = downloader.storage as CoverStorage
                val coverId = secondArg as String
                val downloaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.unwrap(result)
                    // On resume, the fetched bytes arrive as the result.
                    downloaded = result
                } else {
                    ResultUtil.unwrap(result)
                    val url = "https://cdn.cover-host.example/" + coverId
                    label = 1
                    downloaded = downloader.fetchBytes(url, 3, this)
                    if (downloaded == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                var bytes = downloaded as ByteArray
                val digest = MessageDigest.getInstance("MD5").digest(bytes)
                // The digest bytes are joined into one string with no separator before comparison.
                // The expected value must be in the same form for the check to pass.
                val actualMd5 = ByteArrays.joinToString(digest, "", HexFormatter(19), 30)
                // A mismatch only logs a warning with both values; nothing is written and the id
                // is not recorded.
                if (actualMd5 != expectedMd5) {
                    AppLog.tree.logWarning(
                        StringBuilderFactory.create("downloadCover md5 mismatch: id=", coverId, " got=", actualMd5, " expect=")
                            .append(expectedMd5)
                            .toString(),
                    )
                } else {
                    val file: File = storage.coverFile(coverId)
                    file.parentFile?.mkdirs()
                    var resized: ByteArray? = null
                    val options = BitmapFactory.Options()
                    // The first decode only fills in outWidth and outHeight. If the header cannot
                    // be decoded, the sizes are not positive and the original bytes are written
                    // unchanged.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                    val outWidth = options.outWidth
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            val max = Math.max(outWidth, outHeight)
                            // Images whose long side is 600 or less are stored exactly as
                            // downloaded.
                            if (max > 600) {
                                // Largest power-of-two sample size that keeps the long side at 600px or more.
                                var sampleSize = 1
                                while (true) {
                                    val next = sampleSize * 2
                                    // For a 2500px long side: 2500/2 is 1250, so 2 is kept; 2500/4
                                    // is 625, so 4 is kept; 2500/8 is 312, which stops the loop.
                                    // sampleSize ends at 4.
                                    if (max / next < 600) {
                                        break
                                    }
                                    sampleSize = next
                                }
                                options.inSampleSize = sampleSize
                                options.inJustDecodeBounds = false
                                val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                                if (decoded != null) {
                                    // Scales the long side to exactly 600. A 625x400 decode gives
                                    // a scale of 0.96 and a 600x384 bitmap.
                                    val scale = 600.0f / Math.max(decoded.width, decoded.height)
                                    val scaled =
                                        Bitmap.createScaledBitmap(
                                            decoded,
                                            (decoded.width * scale).toInt(),
                                            (decoded.height * scale).toInt(),
                                            true,
                                        )
                                    // createScaledBitmap can return the same bitmap when no size
                                    // change is needed. Checking identity avoids recycling the
                                    // bitmap that is about to be compressed.
                                    if (scaled !== decoded) {
                                        decoded.recycle()
                                    }
                                    val stream = ByteArrayOutputStream()
                                    // Re-encodes as JPEG at quality 85, whatever the source format
                                    // was.
                                    scaled.compress(Bitmap.CompressFormat.JPEG, 85, stream)
                                    scaled.recycle()
                                    resized = stream.toByteArray()
                                }
                            }
                        }
                    }
                    // If the sampled decode returned null, resized stays null and the original
                    // bytes are saved.
                    if (resized != null) {
                        bytes = resized
                    }
                    // The file is overwritten in full, and use closes the stream even if the write
                    // throws.
                    FileOutputStream(file).use { it.write(bytes) }
                    val md5File = File(file.path + ".md5")
                    val charset: Charset = TextCharsets.DEFAULT
                    // The sidecar holds the expected hash. That equals the hash of the downloaded
                    // bytes, not of a resized file written above.
                    FileOutputStream(md5File).use { StreamText.write(it, expectedMd5, charset) }
                    storage.markSaved(coverId)
                    @Suppress("UNCHECKED_CAST")
                    (downloader.downloadedIds as LinkedHashSet<Any?>).add(coverId)
                }
                return unit
            }
            // Animates back to the entry before the last one when the list holds more than one
            // entry. With one entry or none, it returns unit at once.
            15 -> {
                val entries = secondArg as MutableValue
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.unwrap(result)
                } else {
                    ResultUtil.unwrap(result)
                    if ((entries.value as List<*>).size > 1) {
                        // For entries [A, B, C], the size is 3 and index 1 gives B as the previous
                        // entry.
                        val previous = (entries.value as List<*>)[(entries.value as List<*>).size - 2] as NavEntry
                        val state = firstArg as BackNavigationState
                        val progress = (thirdArg as ProgressState).progress()
                        label = 1
                        if (state.animateBack(progress, previous, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                return KotlinUnit.INSTANCE
            }
            // With no user, it shows the auth prompt and returns. Otherwise it asks the repository
            // to load the verification code. Any failure other than cancellation, whether thrown
            // by the call or delivered on resume, is logged instead of rethrown.
            16 -> {
                val unit = KotlinUnit.INSTANCE
                var failure: Exception? = null
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtil.unwrap(result)
                        return unit
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    ResultUtil.unwrap(result)
                    if (firstArg as User? == null) {
                        (secondArg as AuthPrompt).show()
                        return unit
                    }
                    try {
                        val repository = (thirdArg as AccountViewModel).userRepository
                        label = 1
                        if (repository.loadVerificationCode(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return unit
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // Reached only from the catch blocks above; the body still returns unit after
                // logging.
                AppLog.tree.logError(failure, "Failed to load verification code")
                return unit
            }
            // Starts the runner with the scope, the config and this continuation. The first call
            // always returns COROUTINE_SUSPENDED, leaving completion to whoever resumes this
            // continuation; that resumed call returns unit.
            17 -> {
                var outcome: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        ResultUtil.unwrap(result)
                        outcome = KotlinUnit.INSTANCE
                    } else {
                        ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUtil.unwrap(result)
                    val scope = firstArg as Scope
                    val runner = secondArg as SessionRunner
                    val config = thirdArg as RunConfig
                    label = 1
                    // The return value of start is not examined.
                    runner.start(scope, config, this)
                    outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }
            // Collects scroll events with a CallbackLambda bound to the nested scroll receiver and
            // the scroll session.
            18 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.unwrap(result)
                } else {
                    ResultUtil.unwrap(result)
                    val receiver = firstArg as NestedScrollReceiver
                    val events = secondArg as EventFlow
                    val session = thirdArg as ScrollSession
                    val collector = CallbackLambda(26, receiver, session)
                    label = 1
                    if (events.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return KotlinUnit.INSTANCE
            }
            // Attaches the scroll receiver to the session, then runs the block on the session's
            // nested receiver rather than on the receiver passed in.
            19 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.unwrap(result)
                } else {
                    ResultUtil.unwrap(result)
                    val receiver = firstArg as ScrollReceiver
                    val session = secondArg as ScrollSession
                    session.receiver = receiver
                    val block = thirdArg as (Any?, Any?) -> Any?
                    val nested = session.nestedReceiver
                    label = 1
                    if (block.invoke(nested, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return KotlinUnit.INSTANCE
            }
            // Observes the value through a snapshot flow built from a StateValueReader, and
            // collects it with a ScopedCollector holding the consumer and the scope.
            20 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.unwrap(result)
                } else {
                    ResultUtil.unwrap(result)
                    val scope = firstArg as Scope
                    val observed = secondArg as ObservableValue
                    val reader = StateValueReader(observed, 2)
                    val block = SnapshotFlowBlock(reader, null)
                    val flow = FlowAdapter(3, block)
                    val collector = ScopedCollector(5, thirdArg as ValueConsumer, scope)
                    label = 1
                    if (flow.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return KotlinUnit.INSTANCE
            }
            21 -> return collectInContext(result)
            // Waits for the readiness gate, then runs the block with the scope.
            22 -> {
                val scope: Scope
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultUtil.unwrap(result)
                            return KotlinUnit.INSTANCE
                        }
                        ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = firstArg as Scope
                    ResultUtil.unwrap(result)
                } else {
                    ResultUtil.unwrap(result)
                    scope = firstArg as Scope
                    val gate = secondArg as ReadinessGate
                    // The scope is kept in firstArg across the first suspension because the label
                    // 1 resume path reads it from there.
                    firstArg = scope
                    label = 1
                    if (gate.awaitReady(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val block = thirdArg as (Any?, Any?) -> Any?
                firstArg = null
                label = 2
                if (block.invoke(scope, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return KotlinUnit.INSTANCE
            }
            23 -> return runWithHandlers(result)
            24 -> return syncState(result)
            else -> {
                // Loads the install id and the stored user from preferences. It reads the first
                // preference snapshot and, when no id is stored, creates a random UUID and saves
                // it. It then completes installId, decodes and publishes the stored user, and
                // passes the user's id to the tracker when tracking is enabled.
                val repository = thirdArg as UserRepository
                val preferences = repository.preferences as PreferenceFile
                val installId = repository.installId as CompletableValue
                var failure: Exception? = null
                if (label == 0) {
                    ResultUtil.unwrap(result)
                } else if (label != 1 && label != 2) {
                    ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    val snapshot: PreferenceSnapshot
                    var id: String?
                    if (label == 2) {
                        id = secondArg as String
                        snapshot = firstArg as PreferenceSnapshot
                        ResultUtil.unwrap(result)
                    } else {
                        val loaded: Any?
                        if (label == 1) {
                            ResultUtil.unwrap(result)
                            loaded = result
                        } else {
                            val data = (preferences.delegate as DataSource).data()
                            label = 1
                            // Only the first snapshot the data flow emits is used.
                            loaded = CoreUtils.first(data, this)
                            if (loaded == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        snapshot = loaded as PreferenceSnapshot
                        id = snapshot.get(SessionKeys.INSTALL_ID) as String?
                        if (id == null) {
                            // A missing id is generated once and written back by SaveIdTask before
                            // installId is completed.
                            id = UUID.randomUUID().toString()
                            val saveTask = SaveIdTask(id, null, 1)
                            // The snapshot and the new id are kept in the slots because the label
                            // 2 resume path needs both to continue.
                            firstArg = snapshot
                            secondArg = id
                            label = 2
                            if (PreferenceEdits.edit(preferences, saveTask, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    // installId is completed before the user is decoded. A failure in decoding
                    // therefore leaves the real id in place, and no fallback id is generated.
                    installId.complete(id)
                    val userJson = snapshot.get(SessionKeys.USER_JSON) as String?
                    if (userJson != null) {
                        val json = repository.json as JsonTextCodec
                        // The stored JSON is decoded with User's serializer and published to
                        // currentUser. A decode error lands in the catch below and is logged.
                        val user = json.decode(userJson, User.`$serializer`.INSTANCE) as User
                        (repository.currentUser as ValueFlow).update(user)
                        val userId = user.id
                        if (SessionKeys.isTrackingEnabled()) {
                            // The user's id is passed to the tracker under the key userID only
                            // when tracking is enabled.
                            val configurer = ScopeConfigurer(12, "userID", userId)
                            SessionKeys.tracker.configure(configurer)
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failure = e
                }
                // Any failure before installId was completed, such as a failed preference read or
                // save, ends with a fresh random id. That way installId is completed on this path
                // too.
                if (failure != null) {
                    AppLog.tree.logError(failure, "UserRepository init failed")
                    if (!installId.isCompleted()) {
                        val fallbackId = UUID.randomUUID().toString()
                        installId.complete(fallbackId)
                    }
                }
                return KotlinUnit.INSTANCE
            }
        }
    }

    /**
     * Forwards the flow into the producer, as kind 11 does, but reads the context from secondArg
     * and the producer from firstArg, which create set from the lambda argument. Labels 1 and 2
     * mark direct collection and the context switch.
     */
    private fun collectInContext(result: Any?): Any? {
        val flow = thirdArg as DataFlow
        val context = secondArg as ExecutionContext
        if (label == 0) {
            ResultUtil.unwrap(result)
            val producer = firstArg as ChannelProducer
            if (CoreUtils.areEqual(context, EmptyCoroutineContext)) {
                label = 1
                if (flow.collect(SendingCollector(producer, 2), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } else {
                label = 2
                if (CoroutineUtils.withContext(context, ForwardingTask(flow, producer, null, 1), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
        } else if (label != 1 && label != 2) {
            ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        } else {
            ResultUtil.unwrap(result)
        }
        return KotlinUnit.INSTANCE
    }

    /**
     * Runs the session body between optional before and after hooks. A failure in the before hook
     * or the body skips the rest, still runs the after hook, then rethrows the failure. Labels 1
     * to 4 mark suspension in the before hook, in the body, and in the after hook on success and
     * on failure.
     */
    private fun runWithHandlers(result: Any?): Any? {
        val session = secondArg as ManagedSession
        var caught: Throwable? = null
        var bodyDone = false
        if (label == 0) {
            ResultUtil.unwrap(result)
            try {
                session.beforeHook?.let { handler ->
                    label = 1
                    // Without a before hook, the body starts immediately within this same call.
                    if (handler.run(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            } catch (e: Throwable) {
                caught = e
            }
        } else if (label == 1) {
            try {
                ResultUtil.unwrap(result)
            } catch (e: Throwable) {
                caught = e
            }
        } else if (label == 2) {
            try {
                ResultUtil.unwrap(result)
                bodyDone = true
            } catch (e: Throwable) {
                caught = e
            }
        } else if (label == 3) {
            ResultUtil.unwrap(result)
            return KotlinUnit.INSTANCE
        } else if (label == 4) {
            val failure = firstArg as Throwable
            ResultUtil.unwrap(result)
            throw failure
        } else {
            ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // The body runs only when no error has been caught and it has not already finished.
        // bodyDone is true only when resuming at label 2.
        if (caught == null && !bodyDone) {
            try {
                val body = thirdArg as SessionBody
                label = 2
                if (body.execute(session, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } catch (e: Throwable) {
                caught = e
            }
        }
        val error = caught
        if (error != null) {
            session.afterHook?.let { finalizer ->
                firstArg = error
                label = 4
                // A suspended hook resumes at label 4, which rethrows the error.
                if (finalizer.run(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            throw error
        }
        // On success, the after hook runs under label 3, whose resume returns unit. An exception
        // thrown by the hook here propagates as is.
        session.afterHook?.let { finalizer ->
            label = 3
            if (finalizer.run(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return KotlinUnit.INSTANCE
    }

    /**
     * Registers the holder for read observation. Then, under the holder's mutex, it copies
     * targetState's value into settledValue, resumes any pending continuation with that value and
     * clears pendingResume. The finally block releases the mutex even if those steps throw.
     */
    private fun syncState(result: Any?): Any? {
        var holder = thirdArg as BackNavigationState
        val mutex: SuspendMutex
        if (label != 0) {
            if (label != 1) {
                ErrorUtil.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            holder = secondArg as BackNavigationState
            mutex = firstArg as SuspendMutex
            ResultUtil.unwrap(result)
        } else {
            ResultUtil.unwrap(result)
            (StateObservers.observer.value as ReadObserver).observeReads(holder, StateObservers.onChanged, holder.readBlock)
            mutex = holder.mutex
            // The mutex and holder go into the slots so that, if lock suspends, the label 1 resume
            // path can finish the update and unlock the same mutex.
            firstArg = mutex
            secondArg = holder
            label = 1
            if (mutex.lock(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        try {
            holder.settledValue = holder.targetState.value
            val pending = holder.pendingResume
            if (pending != null) {
                pending.resumeValue(holder.targetState.value)
            }
            // pendingResume is cleared whether or not one was set, so this path resumes a given
            // continuation at most once.
            holder.pendingResume = null
        } finally {
            mutex.unlock(null)
        }
        return KotlinUnit.INSTANCE
    }
}
