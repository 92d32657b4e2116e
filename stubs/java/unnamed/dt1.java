// Stands in for an unidentified wrapper of a configuration value of the library.
package unnamed;

public final class dt1 {
    public final Object value;

    public dt1(Object value) {
        this.value = value;
    }
}
