// Stands in for kotlin.jvm.internal.FunctionReferenceImpl as R8 merged its bound references; kind 1
// is ContextMenuDataSource::data.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FunctionRef implements Function0 {
    public final Object receiver;
    public final String name;
    public final int kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((ContextMenuDataSource) receiver).data();
    }
}
