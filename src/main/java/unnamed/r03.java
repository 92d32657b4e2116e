package unnamed;

public final class r03 extends az2 {

   /**
    * Passes parent and i through to az2 unchanged and adds no state.
    */
   public r03(zy2 parent, int i) {
      super(parent, i);
   }
}
