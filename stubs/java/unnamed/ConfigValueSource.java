// Stands in for an unidentified configuration of the library (g).
package unnamed;

public final class ConfigValueSource {
    public Object g;
}
