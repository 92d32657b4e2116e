/*
 * Exercises three internal pieces directly, each through the calls its callers make, in their
 * order. The first drives AlbumIndexSync through prepare, ItemReceiver.DEFAULT.apply, forgetting,
 * dispatchRememberObservers and abandonPending. The second hands an OfferTask a ChannelState. The
 * third runs a SuspendTask whose session's after hook suspends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The library pieces folded into the first commit that no screen reaches: the rules their callers rest on. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    @Test
    public void aHolderRememberedAndForgottenInOnePassIsOnlyAbandoned() {
        List<String> calls = new ArrayList<>();
        RememberCallback observer = new RememberCallback() {
            public void onRemembered() { calls.add("remembered"); }
            public void onForgotten() { calls.add("forgotten"); }
            public void onAbandoned() { calls.add("abandoned"); }
        };
        RememberHolder holder = new RememberHolder(observer);
        AlbumIndexSync sync = new AlbumIndexSync();
        Set<RememberCallback> abandoning = new HashSet<>();
        sync.prepare(abandoning, null);
        // The operation is applied with the holder as its only argument. Forgetting that holder in
        // the same pass, before dispatch, leaves it neither remembered nor forgotten, so only the
        // abandon callback fires.
        ItemReceiver.DEFAULT.apply(new OperationArgs(new Object[] {holder}), null, null, sync, null);
        sync.forgetting(holder);
        sync.dispatchRememberObservers();
        sync.abandonPending();
        assertEquals(List.of("abandoned"), calls);
    }

    @Test
    public void aNewOfferTaskTakesTheChannelsPosition() {
        ChannelState channel = new ChannelState();
        channel.position = 7;
        OfferTask task = new OfferTask();
        // The offer succeeds, keeps the channel's position 7 as its own offered position and sets
        // the channel's lowest to it.
        assertTrue(task.offer(channel));
        assertEquals(7, task.offeredPosition);
        assertEquals(7, channel.lowest);
    }

    @Test
    public void aSuspendingAfterHookCompletesTheSessionOnce() {
        Continuation<?>[] suspended = new Continuation<?>[1];
        ManagedSession session = new ManagedSession() {
            public SessionHook getBeforeHook() { return null; }
            public SessionHook getAfterHook() {
                return continuation -> {
                    suspended[0] = continuation;
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                };
            }
        };
        // The body returns at once, so the after hook is the only point at which the run can
        // suspend.
        SessionBody body = (s, continuation) -> KotlinUnit.INSTANCE;
        List<Object> results = new ArrayList<>();
        Continuation<Object> caller = new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { results.add(result); }
        };
        // the session waits for its after hook, then completes when the hook resumes it
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), new SuspendTask(session, body, null, 23).invoke(null, caller));
        assertEquals(List.of(), results);
        ((Continuation<Object>) suspended[0]).resumeWith(KotlinUnit.INSTANCE);
        assertEquals(List.of(KotlinUnit.INSTANCE), results);
    }
}
