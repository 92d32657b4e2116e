// Stands in for the type of SavedStateDefaults.l (unknown); a plain placeholder.
package unnamed;

public class SavedStateDefault {
}
