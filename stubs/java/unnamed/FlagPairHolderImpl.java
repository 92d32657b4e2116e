// Stands in for an unidentified subclass of FlagPairHolder in the library.
package unnamed;

public final class FlagPairHolderImpl extends FlagPairHolder {
}
