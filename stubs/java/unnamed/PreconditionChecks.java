// Stands in for kotlin's checkPrecondition throw outline.
package unnamed;

public final class PreconditionChecks {
    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
