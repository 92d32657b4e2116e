// Stands in for kotlin.jvm.functions.Function1 (invoke renamed b).
package unnamed;

public interface g21 {
    Object b(Object value);
}
