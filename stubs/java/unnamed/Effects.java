// Stands in for kotlinx.coroutines' launch$default as used by AlbumPlaybackController (Effects.launch), and for
// Compose's DisposableEffect, LaunchedEffect and an unidentified overlay.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class Effects {
    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return new LaunchedJob(CoroutineBuilders.launch(scope, context, block, mask));
    }

    /**
     * Compose's DisposableEffect: the effect runs when first remembered or when the key changes; its
     * result (a Runnable) runs when the composition forgets it.
     */
    public static void disposableEffect(Object key, Function1 effect, ComposeContext composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeSlots.EMPTY || !java.util.Objects.equals(((Disposable) remembered).key, key)) {
            composer.updateRememberedValue(new Disposable(key, effect.invoke(null)));
        }
    }

    /** An unidentified overlay: while state shows, a box whose tap runs action. */
    public static void overlayHost(OverlayState state, kotlin.jvm.functions.Function0 action, ComposeContext composer, int changed) {
        if (state.visible) {
            Layouts.box(UiModifier.clickable(null, action), null, composer, 0);
        }
    }

    static final class Disposable implements RememberCallback {
        final Object key;
        final Object result;

        Disposable(Object key, Object result) {
            this.key = key;
            this.result = result;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            if (result instanceof Runnable) {
                ((Runnable) result).run();
            }
        }

        @Override
        public void onAbandoned() {
        }
    }

    /**
     * Compose's LaunchedEffect: block runs on the main thread when first remembered and again when key
     * changes; the run is cancelled when the composition forgets it (a new key replaces it).
     */
    public static void launchedEffect(Object key, Function2 block, ComposeContext composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeSlots.EMPTY || !java.util.Objects.equals(((Launched) remembered).key, key)) {
            composer.updateRememberedValue(new Launched(key, block));
        }
    }

    static final class Launched implements RememberCallback {
        final Object key;
        final CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(MainDispatcher.INSTANCE.getINSTANCE());

        Launched(Object key, Function2 block) {
            this.key = key;
            CoroutineBuilders.launch(scope, null, block, 0);
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }
}
