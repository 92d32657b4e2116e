// Stands in for an unidentified flag holder of the library (f sets it).
package unnamed;

public final class SecondFlagHolder {
    public boolean value;

    public void f(boolean value) {
        this.value = value;
    }
}
