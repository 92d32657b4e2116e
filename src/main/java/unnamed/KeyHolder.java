/*
 * A keyed element whose identity is its ElementKey alone: equals, hashCode and getKey all go
 * through that one key, so holders with equal keys are interchangeable.
 */
package unnamed;

public final class KeyHolder extends KeyedElement   {
   
   public final ElementKey key;
   
   
   public KeyHolder(ElementKey key) {
      this.key = key;
   }
   
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         boolean result;
         // A null key throws at this.key.equals, unless the same instance was already matched
         // above.
         if(other instanceof KeyHolder && this.key.equals(((KeyHolder)other).key)) {
            result = true;
         } else {
            result = false;
         }
         
         return result;
      }
   }
   
   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }
   
   @Override
   public final ElementKey getKey() {
      return this.key;
   }
}
