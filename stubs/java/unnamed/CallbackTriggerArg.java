// Stands in for an unidentified argument type of the library.
package unnamed;

public final class CallbackTriggerArg {
}
