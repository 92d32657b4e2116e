package unnamed;

/**
 * Exposes one value; the interface fixes neither its type nor nullability.
 */
public interface ValueHolder {
   Object getValue();
}
