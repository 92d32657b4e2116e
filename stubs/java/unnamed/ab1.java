// Stands in for the type of db1.l (unknown); a plain placeholder.
package unnamed;

public class ab1 {
}
