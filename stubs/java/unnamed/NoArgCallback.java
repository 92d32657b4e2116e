// Stands in for an unidentified callback of the library.
package unnamed;

public interface NoArgCallback {
    void a();
}
