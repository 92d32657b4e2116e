// Stands in for kotlin.jvm.functions.Function0 (invoke renamed a).
package unnamed;

public interface jc {
    Object a();
}
