// Stands in for an unidentified owner of a Compose DisposableEffect.
package unnamed;

public final class mn1 {
    public Object content;
}
