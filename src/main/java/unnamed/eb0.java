package unnamed;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.coroutines.Continuation;

/**
 * Removes a downloaded asset, launched by r kind 3: the file is deleted and the id leaves the
 * downloaded ids. A missing file counts as removed; a file that cannot be deleted keeps its id. The
 * same body as ApiRequestLambda kind 2, which joins here once it builds.
 */
public final class eb0 implements BinaryLambda {
    public final SyncConfig store;
    public final String id;
    public final int kind;

    public eb0(SyncConfig store, String id, Continuation completion, int kind) {
        this.store = store;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        File file = store.fileFor(id);
        if (file.exists() && !file.delete()) {
            Logging.logger.warn("remove failed: " + id);
            return KotlinUnit.INSTANCE;
        }
        Set<String> ids = new LinkedHashSet<>(store.state.getValue());
        ids.remove(id);
        store.state.setValue(ids);
        return KotlinUnit.INSTANCE;
    }
}
