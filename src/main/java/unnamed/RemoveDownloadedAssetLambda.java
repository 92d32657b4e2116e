/*
 * Builds an AppScope from the launching CoroutineScope's context and passes it, with store and id,
 * to a new ApiRequestLambda of body 2. invoke returns whatever that call returns. scope must be a
 * CoroutineScope, or the cast throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Removes a downloaded asset, launched by MergedUnaryLambda kind 3: ApiRequestLambda's body 2 deletes the file and takes
 * the id out of the downloaded ids. It is handed the launch scope as the Coroutine it takes.
 */
public final class RemoveDownloadedAssetLambda implements Function2<Object, Object, Object> {
    public final SyncConfig store;
    public final String id;
    public final int kind;

    public RemoveDownloadedAssetLambda(SyncConfig store, String id, Continuation completion, int kind) {
        this.store = store;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AppScope coroutine = Scopes.INSTANCE.create(((CoroutineScope) scope).getCoroutineContext());
        // A new ApiRequestLambda is made for each call, so repeated removals share no lambda
        // state.
        return new ApiRequestLambda(store, id, null, 2).invoke(coroutine, continuation);
    }
}
