// Stands in for Media3's SequencedFutureManager: the owner of a controller's queued commands.
package unnamed;

public class QueueOwner {
}
