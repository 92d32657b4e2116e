// Stands in for kotlinx.coroutines.flow.Flow.
package unnamed;

public interface Flow extends kotlinx.coroutines.flow.Flow {
}
