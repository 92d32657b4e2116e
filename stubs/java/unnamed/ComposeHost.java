// Stands in for androidx.compose.ui.platform.ComposeView: composes its content while attached and shows
// the node tree as plain Android views (text -> TextView, text field -> EditText, image -> ImageView of a
// placeholder, row/column -> LinearLayout, box -> FrameLayout, clickable -> a click listener). Every
// state change runs a new pass and rebuilds the views.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ComposeHost extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final NodeComposer composer = new NodeComposer(this::scheduleRecompose);
    private Function2 content;
    private boolean pending;

    public ComposeHost(Context context) {
        super(context);
    }

    /**
     * The parent is ignored, while ComposeView composes under the given CompositionContext and
     * takes its composition locals and recomposer from it.
     */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            recompose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        recompose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composer.dispose();
    }

    /**
     * State changes are batched into one pass per main-looper message, while ComposeView's
     * recomposer waits for the next Choreographer frame.
     */
    private void scheduleRecompose() {
        if (!pending) {
            pending = true;
            handler.post(this::recompose);
        }
    }

    private void recompose() {
        pending = false;
        if (content == null || !isAttachedToWindow()) {
            return;
        }
        UiNode root = composer.compose(content);
        removeAllViews();
        addView(build(root));
    }

    private View build(UiNode node) {
        Context context = getContext();
        View view;
        if (node.policy == LayoutPolicy.TEXT) {
            TextView text = new TextView(context);
            text.setText(node.text);
            if (node.maxLines > 0) {
                text.setMaxLines(node.maxLines);
            }
            view = text;
        } else if (node.policy == LayoutPolicy.FIELD) {
            EditText field = new EditText(context);
            field.setSingleLine(true);
            field.setText(node.text);
            field.setHint(node.hint);
            Function1 onValueChange = node.onValueChange;
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    onValueChange.invoke(s.toString());
                }
            });
            view = field;
        } else if (node.policy == LayoutPolicy.IMAGE) {
            ImageView image = new ImageView(context);
            image.setImageDrawable(new ColorDrawable(Color.LTGRAY));
            image.setContentDescription(node.text);
            view = image;
        } else {
            ViewGroup group;
            if (node.policy == LayoutPolicy.BOX) {
                group = new FrameLayout(context);
            } else {
                LinearLayout linear = new LinearLayout(context);
                linear.setOrientation(node.policy == LayoutPolicy.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                group = linear;
            }
            for (UiNode child : node.children) {
                group.addView(build(child));
            }
            view = group;
        }
        Function0 onClick = node.modifier == null ? null : node.modifier.onClick();
        if (onClick != null) {
            view.setOnClickListener(v -> onClick.invoke());
        }
        return view;
    }
}
