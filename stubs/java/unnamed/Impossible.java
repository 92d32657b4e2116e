// Stands in for a class R8 merged from an ActivityResultCallback lambda (kind 29, `{ granted -> }`,
// which ignores the result) and kotlin's throw outlines.
package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

public final class Impossible {
    public final int kind;

    public Impossible(int kind) {
        this.kind = kind;
    }

    public void onActivityResult(Object result) {
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwIllegalState(String prefix, Object value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    // Kotlin's throw outline for error(prefix + value) (ApiRequestLambda body 4).
    public static void fail(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }
}
