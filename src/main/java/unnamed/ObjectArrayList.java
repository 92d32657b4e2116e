/*
 * A read-only indexed list backed by the array it is given, with its size fixed at the array's
 * length; EMPTY is a shared zero-length instance.
 */
package unnamed;

public final class ObjectArrayList extends AbstractIndexedList   {
   
   public static final ObjectArrayList EMPTY;
   public final Object[] elements;
   
   static { 
      ObjectArrayList empty = new ObjectArrayList(new Object[0]);
      EMPTY = empty;
   }

   public ObjectArrayList(Object[] elements) {
      super(elements.length, 0);
      this.elements = elements;
   }
   
   @Override
   public final Object get(int index) {
      // An index outside 0 to length minus 1 throws ArrayIndexOutOfBoundsException from the array
      // itself.
      return this.elements[index];
   }
}
