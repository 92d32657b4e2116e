package unnamed;

import java.io.Serializable;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class r02 {
   public Object owner;
   public Object registryOwner;
   public boolean attached;
   public Serializable components;
   public Object observers;
   public Cloneable bundle;
   public boolean recreateEnabled;
   public boolean savedStateEnabled;

   public r02(n33 owner, Function0 registryOwner) {
      this.owner = owner;
      this.registryOwner = registryOwner;
      this.observers = new ts1(22);
      this.components = new LinkedHashMap<>();
      this.recreateEnabled = true;
   }

   /**
    * Allowed once, and only while the owner's lifecycle is still INITIALIZED.
    */
   public void attach() {
      sp1 lifecycleOwner = (n33)this.owner;
      if(lifecycleOwner.g().c == lp1.INITIALIZED) {
         if(!this.attached) {
            ((Function0)this.registryOwner).invoke();
            // The registry owner is prepared before the observer is added, and attached is set
            // only after both.
            lifecycleOwner.g().a(new qb2(1, this));
            this.attached = true;
         } else {
            fu1.k("SavedStateRegistry was already attached.");
         }
      } else {
         fu1.k("Restarter must be created only during owner's initialization stage");
      }
   }

   public r02() {
      this.observers = ry2.q;
      this.savedStateEnabled = true;
      ab1 defaultValue = db1.l;
      this.components = my2.o;
   }

   /**
    * Leaves every field at its default: null references and false flags.
    */
   public r02(int i) {
   }
}
