package unnamed;

/**
 * Holds three values; kind 2 is the launcher that registering for an activity result returns: the
 * registry, the key and the contract. getValue exposes the first.
 */
public class ValueHolder {
   public final Object first;
   public final Object second;
   public final Object third;
   public final int kind;

   public ValueHolder(Object first, Object second, Object third, int kind) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.kind = kind;
   }

   public Object getValue() {
      return first;
   }
}
