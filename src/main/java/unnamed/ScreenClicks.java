/*
 * One callable object serves as many screen callbacks: kind picks the action, target is its
 * receiver and value its fixed argument. The no-argument invoke switches on kind. Kinds it does
 * not list, such as 2 and 4, fall through to popping the NavHostController back stack. The
 * one-argument invoke ignores kind and always navigates target to the route it receives, with a
 * NavOptionsLambda of kind 1 as the options.
 */
package unnamed;

import android.net.Uri;

import app.totality.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The screens' click and action lambdas, merged; kind picks the body: 0 selects a library tab, 1 runs a
 * MergedUnaryLambda lambda on its value (opens an album, removes a download), 2 navigates to the route it is given, 3 runs
 * a bar action, 4 goes back in the route host, 5 chooses a language, 6 opens a link, 7 queues a download.
 */
public final class ScreenClicks implements Function0, Function1 {
    public final int kind;
    public final Object target;
    public final Object value;

    public ScreenClicks(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Each case casts target to the type its kind needs, so target and kind must be built to
        // match or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ((MutableStateValue) target).setValue(value);
                return KotlinUnit.INSTANCE;
            case 1:
                return ((MergedUnaryLambda) target).invoke(value);
            case 3:
                return ((Function1) target).invoke(value);
            case 5:
                ((FavoriteSync) target).setLanguage((Integer) value);
                return KotlinUnit.INSTANCE;
            case 6:
                ((MainActivity) target).openUri(Uri.parse((String) value));
                return KotlinUnit.INSTANCE;
            case 7:
                ((DownloadManager) target).enqueue((String) value);
                return KotlinUnit.INSTANCE;
            default:
                // Returns what popBackStack returns instead of KotlinUnit.INSTANCE.
                return ((NavHostController) target).popBackStack();
        }
    }

    @Override
    public final Object invoke(Object route) {
        ((NavHostController) target).navigate(route, new NavOptionsLambda(1));
        return KotlinUnit.INSTANCE;
    }
}
