// Stands in for a singleton of a merged class (which one is unknown); a plain placeholder.
package unnamed;

public final class PlaceholderSingleton {
    public static final PlaceholderSingleton q = new PlaceholderSingleton();
}
