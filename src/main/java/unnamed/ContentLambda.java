/*
 * Runs a composable body in one of two roles, chosen by whether an activity was supplied. For the
 * activity's root, it collects the current localized strings from the favorite sync state and
 * passes them to a ComposeLambdaImpl. Otherwise it renders ScreenContent with the stored
 * controller, screen state and action callback. The arity of 2 given to Lambda matches invoke's
 * composer and changed-flags arguments.
 */
package unnamed;

import app.totality.MainActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda<Object> implements Function2<Object, Object, Object>  {
   
   public final ScreenController controller;
   public final ScreenState screenState;
   public final Function2 onAction;
   public final int flags;
   /** Set only for the activity's root content (kind 0). */
   public final MainActivity activity;
   
   public ContentLambda(ScreenController controller, ScreenState screenState, Function2 onAction, int flags) {
      super(2);
      this.activity = null;
      this.controller = controller;
      this.screenState = screenState;
      this.onAction = onAction;
      this.flags = flags;
   }
   
   /**
    * The activity's root content: the strings of the chosen language, provided to the route host
    * (ComposeLambdaImpl case 15).
    */
   public ContentLambda(MainActivity activity, int kind) {
      super(2);
      this.activity = activity;
      this.flags = kind;
      this.controller = null;
      this.screenState = null;
      this.onAction = null;
   }
   
   @Override
   public final Object invoke(Object composer, Object changed) {
      if (this.activity != null) {
         ComposeContext context = (ComposeContext) composer;
         int rootFlags = (Integer) changed;
         // shouldRun receives bit 0 of the flags and whether the low two bits differ from 2, so 2
         // gives false and 3 gives true; when it declines, skipGroup runs instead of the body.
         if (context.shouldRun(rootFlags & 1, (rootFlags & 3) != 2)) {
            LocalizedStrings strings = (LocalizedStrings) FlowStates.collect(activity.app.getManagers().favoriteSync.stringsState, (NodeComposer) context);
            ComposeSupport.lambda(-1746274530, new ComposeLambdaImpl(15, strings, activity), context).invoke(context, 6);
         } else {
            context.skipGroup();
         }
         // The root branch returns here, so the screen path below runs only for instances built
         // with a controller.
         return KotlinUnit.INSTANCE;
      }
      ComposerHandle composerHandle = (ComposerHandle)composer;
      ((Number)changed).intValue();
      // Rendering takes the stored flags with bit 0 forced on before ChangedFlags.update, so
      // stored flags 4 become 5, and the incoming changed value does not feed into it.
      int updatedFlags = ChangedFlags.update(this.flags | 1);
      ScreenContent.render(this.controller, this.screenState, this.onAction, composerHandle, updatedFlags);
      return KotlinUnit.INSTANCE;
   }
}
