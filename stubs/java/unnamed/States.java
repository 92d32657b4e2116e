// Stands in for Compose mutableIntStateOf; a plain placeholder (the boxed value).
package unnamed;

public final class States {
    public static Object of(int value) { return value; }
}
