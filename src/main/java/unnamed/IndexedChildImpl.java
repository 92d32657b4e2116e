/*
 * A final, concrete IndexedChild with no behaviour of its own.
 */
package unnamed;

public final class IndexedChildImpl extends IndexedChild {

   /**
    * Passes parent and i through to IndexedChild unchanged and adds no state.
    */
   public IndexedChildImpl(IndexedParent parent, int i) {
      super(parent, i);
   }
}
