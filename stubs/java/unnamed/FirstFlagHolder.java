// Stands in for an unidentified flag holder of the library (d sets it).
package unnamed;

public final class FirstFlagHolder {
    public boolean value;

    public void d(boolean value) {
        this.value = value;
    }
}
