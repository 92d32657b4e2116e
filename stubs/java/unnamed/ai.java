// Stands in for an unidentified configuration of the library (g).
package unnamed;

public final class ai {
    public Object g;
}
