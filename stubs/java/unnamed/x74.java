// Stands in for kotlin's UNINITIALIZED_VALUE marker of lazy values.
package unnamed;

public final class x74 {
    public static final Object H = new Object();
}
