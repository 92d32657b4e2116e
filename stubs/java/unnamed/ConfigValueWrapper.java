// Stands in for an unidentified wrapper of a configuration value of the library.
package unnamed;

public final class ConfigValueWrapper {
    public final Object value;

    public ConfigValueWrapper(Object value) {
        this.value = value;
    }
}
