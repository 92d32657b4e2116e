// Stands in for an unidentified library class (R8 name zy2), the parent of an az2.
package unnamed;

public class zy2 {
}
