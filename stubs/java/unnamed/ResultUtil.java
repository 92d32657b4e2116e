// Stands in for kotlin.ResultKt.throwOnFailure (unwrap in Kotlin, throwOnFailure in Java).
package unnamed;

import kotlin.ResultKt;

public final class ResultUtil {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void unwrap(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
