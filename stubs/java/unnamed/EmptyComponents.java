// Stands in for a serializable singleton (which one is unknown); a plain placeholder.
package unnamed;

import java.io.Serializable;

public final class EmptyComponents implements Serializable {
    public static final EmptyComponents o = new EmptyComponents();
}
