// Stands in for an unidentified owner of a Compose DisposableEffect.
package unnamed;

public final class DisposableContentOwner {
    public Object content;
}
