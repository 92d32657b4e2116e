// Stands in for a serializable singleton R8 named my2 (which one is unknown); a plain placeholder.
package unnamed;

import java.io.Serializable;

public final class my2 implements Serializable {
    public static final my2 o = new my2();
}
