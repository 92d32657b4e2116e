/*
 * Describes a ToggleNode by a boolean flag and a Function1 source. createNode builds a fresh node
 * from both values, and updateNode copies them onto an existing node so that node can be reused.
 * equals and hashCode let equal elements be recognised, with the flag compared by value and the
 * source by reference.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BooleanNodeElement extends ElementBase implements ElementMarker {


   public final boolean flag;
   public final Function1 source;
   
   public BooleanNodeElement(Function1 source, boolean flag) {
      this.flag = flag;
      this.source = source;
   }
   
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         boolean result;
         if(other instanceof BooleanNodeElement) {
            BooleanNodeElement element = (BooleanNodeElement)other;
            // The source is compared with ==, so two distinct function objects never match, even
            // if their own equals would say they do.
            if(this.flag == element.flag && this.source == element.source) {
               result = true;
               return result;
            }
         }
   
         result = false;
         return result;
      }
   }
   
   @Override
   public final int hashCode() {
      int flagHash;
      if(this.flag) {
         flagHash = 1231;
      } else {
         flagHash = 1237;
      }
      
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so a true flag
      // yields 1231 * 31 = 38161 plus the source hash; a null source throws here.
      return flagHash * 31 + this.source.hashCode();
   }
   
   @Override
   public final NodeBase createNode() {
      return new ToggleNode(this.flag, false, this.source);
   }
   
   @Override
   public final void updateNode(NodeBase node) {
      // The cast assumes the node came from createNode; any other NodeBase type throws
      // ClassCastException.
      ToggleNode toggleNode = (ToggleNode)node;
      toggleNode.flag = this.flag;
      toggleNode.source = this.source;
   }
}
