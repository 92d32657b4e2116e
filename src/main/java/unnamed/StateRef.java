/*
 * Holds one process-wide atomic reference, initialized to StateValue.INITIAL.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateRef {
    public static final AtomicReference current = new AtomicReference<>(StateValue.INITIAL);
}
