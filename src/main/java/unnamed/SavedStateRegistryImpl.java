/*
 * Holds a saved-state registry's fields, with three ways to build it: from an owner and a function
 * run at attach, from shared static objects, or with every field at its default. attach is its
 * only behavior. It requires the owner's lifecycle to still be INITIALIZED and the registry not
 * yet attached, then calls the function, adds an observer and sets attached.
 */
package unnamed;

import java.io.Serializable;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class SavedStateRegistryImpl {
   public Object owner;
   public Object registryOwner;
   public boolean attached;
   public Serializable components;
   public Object observers;
   public Cloneable bundle;
   public boolean recreateEnabled;
   public boolean savedStateEnabled;

   public SavedStateRegistryImpl(SavedStateRegistryOwner owner, Function0 registryOwner) {
      this.owner = owner;
      this.registryOwner = registryOwner;
      this.observers = new SynchronizedObject(22);
      // An insertion-ordered map, so components iterate in the order they were added.
      this.components = new LinkedHashMap<>();
      this.recreateEnabled = true;
   }

   /**
    * Allowed once, and only while the owner's lifecycle is still INITIALIZED.
    */
   public void attach() {
      LifecycleOwner lifecycleOwner = (SavedStateRegistryOwner)this.owner;
      // The lifecycle check comes first, so a late second call reports the lifecycle error, not
      // the duplicate-attach one.
      if(lifecycleOwner.getLifecycle().currentState == LifecycleState.INITIALIZED) {
         if(!this.attached) {
            ((Function0)this.registryOwner).invoke();
            // The registry owner is prepared before the observer is added, and attached is set
            // only after both.
            lifecycleOwner.getLifecycle().addObserver(new SavedStateAttachObserver(1, this));
            this.attached = true;
         } else {
            CheckThrower.throwIllegalState("SavedStateRegistry was already attached.");
         }
      } else {
         CheckThrower.throwIllegalState("Restarter must be created only during owner's initialization stage");
      }
   }

   public SavedStateRegistryImpl() {
      // observers and components point at shared static objects, so every instance built this way
      // refers to the same ones.
      this.observers = PlaceholderSingleton.q;
      this.savedStateEnabled = true;
      SavedStateDefault defaultValue = SavedStateDefaults.l;
      this.components = EmptyComponents.o;
   }

   /**
    * Leaves every field at its default: null references and false flags.
    */
   public SavedStateRegistryImpl(int i) {
   }
}
