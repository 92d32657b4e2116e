// Stands in for a Compose CompositionLocal default value; a plain placeholder.
package unnamed;

public final class ImmediateDispatch {
    public static final ImmediateDispatch INSTANCE = new ImmediateDispatch();
}
