// Stands in for an unidentified holder of two flags of the library.
package unnamed;

public class FlagPairHolder {
    public final Object a = new FirstFlagHolder();
    public final Object b = new SecondFlagHolder();
}
