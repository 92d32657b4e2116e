/*
 * A change operation that reads its one object argument as a RememberEntry and adds it to both the
 * list held in the sync's indexJson and the set held in indexFileName. DEFAULT is a shared
 * instance declared with 0 ints, 1 object and 1 slot.
 */
package unnamed;

public final class ItemReceiver extends ChangeOperation   {
   
   public static final ItemReceiver DEFAULT;
   
   
   static {
      ItemReceiver receiver = new ItemReceiver(0, 1, 1);
      DEFAULT = receiver;
   }
   
   @Override
   public final void apply(OperationArgs args, TreeApplier applier, SlotEditor editor, AlbumIndexSync sync, OperationContext context) {
      RememberEntry entry = (RememberEntry)args.getObject(0);
      ((EntryList)sync.indexJson).add(entry);
      ((EntrySet)sync.indexFileName).add(entry);
   }

   public ItemReceiver(int intCount, int objectCount, int slotCount) {
      super(intCount, objectCount, slotCount);
   }
}
