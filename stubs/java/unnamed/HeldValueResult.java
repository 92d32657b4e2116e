// Stands in for an unidentified merged result class of the library: a value and its holder.
package unnamed;

public final class HeldValueResult {
    public final FlaggedValue value;
    public final FlagPairHolder holder;
    public final int kind;

    public HeldValueResult(FlaggedValue value, FlagPairHolder holder, int kind) {
        this.value = value;
        this.holder = holder;
        this.kind = kind;
    }
}
