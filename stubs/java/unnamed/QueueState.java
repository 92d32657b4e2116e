// Stands in for a library state class R8 named QueueState; a plain placeholder.
package unnamed;

public class QueueState {
    public static final QueueState INITIAL = new QueueState();
}
