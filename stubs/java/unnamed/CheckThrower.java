// Stands in for Kotlin's check(false) { message } outline: throws IllegalStateException.
package unnamed;

public final class CheckThrower {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
