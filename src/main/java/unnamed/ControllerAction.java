/*
 * A Function0 whose kind picks the work it does for a ControllerNode. Kind 0 keeps the node's
 * delegate in step with whether a LocalConfig is currently provided, and every other kind reads
 * the config and returns Fallbacks.VALUE. The delegate that kind 0 builds carries a kind 1 action
 * and a callback that both point back at the same owner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ControllerAction implements Function0  {
   
   public final int kind;
   public final ControllerNode owner;
   
   
   public ControllerAction(ControllerNode owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }
   
   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         ControllerNode node = this.owner;
         LocalConfig config = (LocalConfig)LocalReader.read(this.owner, ConfigLocals.LOCAL);
         DelegateNode delegate = node.delegate;
         // Detach the delegate when no config is provided, attach a new one when it is missing
         if(config == null) {
            if(delegate != null) {
               node.removeDelegate(delegate);
            }
   
            // The field is cleared even when no delegate existed, so a later call that finds a
            // config builds a new one.
            node.delegate = null;
         } else if(delegate == null) {
            ControllerCallback callback = new ControllerCallback(0, node);
            ControllerAction action = new ControllerAction(node, 1);
            SourceHandle sourceHandle = node.sourceHandle;
            boolean flag = node.flag;
            float size = node.size;
            ConfigSpec defaultSpec = ConfigDefaults.DEFAULT;
            // The delegate takes the node's source handle, flag and size at this moment; this code
            // never copies later changes to those fields into it.
            DelegateNode created = new DelegateNode(sourceHandle, flag, size, callback, action);
            node.addDelegate(created);
            node.delegate = created;
         }
   
         result = KotlinUnit.INSTANCE;
         break;
      default:
         LocalConfig currentConfig = (LocalConfig)LocalReader.read(this.owner, ConfigLocals.LOCAL);
         result = Fallbacks.VALUE;
      }
      
      return result;
   }
}
