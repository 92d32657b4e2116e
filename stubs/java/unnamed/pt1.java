// Stands in for an unidentified callback of the library.
package unnamed;

public interface pt1 {
    void a();
}
