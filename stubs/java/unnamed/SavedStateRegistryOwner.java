// Stands in for androidx.savedstate.SavedStateRegistryOwner (a LifecycleOwner).
package unnamed;

public interface SavedStateRegistryOwner extends LifecycleOwner {
}
