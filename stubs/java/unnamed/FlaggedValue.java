// Stands in for an unidentified value of the library.
package unnamed;

public final class FlaggedValue {
}
