// Stands in for androidx.savedstate.SavedStateRegistryOwner (a LifecycleOwner).
package unnamed;

public interface n33 extends sp1 {
}
