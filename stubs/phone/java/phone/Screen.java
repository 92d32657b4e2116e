// The phone's screen and finger over an activity's views: the screen as text, one line per visible view
// (a text, a field as `field HINT: TEXT`, an image as `image DESCRIPTION`; `[...]` marks what a tap
// reaches), a tap on a text, typing into a field, and the back key. Each runs the main looper first.
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class Screen {
    public static String text(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> lines = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), false, lines);
        return String.join("\n", lines);
    }

    /** Taps the first visible view showing text (or described by it); false when there is none. */
    public static boolean tap(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = find(activity.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            return false;
        }
        // performClick calls the click listener alone and sends no touch events, so touch
        // listeners and gesture detectors get nothing, unlike a finger.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** Replaces the text of the field whose hint or text is field; false when there is none. */
    public static boolean type(Activity activity, String field, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = find(activity.getWindow().getDecorView(), field);
        // Typing here is one setText that replaces the whole text: watchers see a single change,
        // and no keyboard or key events take part.
        if (!(view instanceof EditText)) {
            return false;
        }
        ((EditText) view).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    public static void back(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, boolean tappable, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        tappable |= view.hasOnClickListeners();
        String line = null;
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            line = "field " + field.getHint() + ": " + field.getText();
        } else if (view instanceof TextView) {
            line = ((TextView) view).getText().toString();
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            line = "image " + view.getContentDescription();
        }
        if (line != null) {
            lines.add(tappable ? "[" + line + "]" : line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), tappable, lines);
            }
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof EditText && (text.equals(String.valueOf(((EditText) view).getHint())) || text.equals(((EditText) view).getText().toString()))
                || view instanceof TextView && text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
