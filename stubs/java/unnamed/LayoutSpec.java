// Stands in for the parameters of an unidentified Compose layout.
package unnamed;

public final class LayoutSpec {
}
