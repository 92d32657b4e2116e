// Stands in for an unidentified owner of a Compose DisposableEffect.
package unnamed;

public final class DisposableContentSlot {
    public Object content;
}
