package unnamed;

public final class ContentLambda extends LambdaBase implements BinaryLambda  {
   
   public final ScreenController controller;
   public final ScreenState screenState;
   public final BinaryLambda onAction;
   public final int flags;
   
   public ContentLambda(ScreenController controller, ScreenState screenState, BinaryLambda onAction, int flags) {
      super(2);
      this.controller = controller;
      this.screenState = screenState;
      this.onAction = onAction;
      this.flags = flags;
   }
   
   @Override
   public final Object invoke(Object composer, Object changed) {
      // composer must be a ComposerHandle and changed a Number, or these casts throw.
      ComposerHandle composerHandle = (ComposerHandle)composer;
      ((Number)changed).intValue();
      // Sets bit 0 of the flags before updating them for the render call.
      int updatedFlags = ChangedFlags.update(this.flags | 1);
      ScreenContent.render(this.controller, this.screenState, this.onAction, composerHandle, updatedFlags);
      return KotlinUnit.INSTANCE;
   }
}
