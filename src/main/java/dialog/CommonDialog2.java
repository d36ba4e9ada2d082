/*
 * Builds its view in code: a white, rounded, vertical panel with 20dp padding, holding a spinner
 * above a message that stays hidden until setMessage gives it non-empty text. show does nothing
 * once the host activity is finishing or destroyed, and dismiss only acts while the dialog is
 * showing. Because of these two guards, showLoading and hideLoading can be called in any order
 * without failing.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small centred dialog: a spinner above a message. showLoading shows it with the spinner,
 * hideLoading closes it; the Flutter device pages use it as their loading and notice dialog.
 */
public class CommonDialog2 extends Dialog {

    private final ProgressBar progressBar;
    private final TextView messageView;
    /**
     * Kept apart from getContext(), which a Dialog wraps in its theme, so that show can test
     * whether the page itself is an Activity.
     */
    private final Context hostContext;

    public CommonDialog2(Context context) {
        super(context);
        hostContext = context;
        // Converts using the screen density: at a density of 2.0, the 20dp padding becomes 40
        // pixels on each side.
        int pad = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 12));
        root.setBackground(background);
        progressBar = new ProgressBar(context);
        root.addView(progressBar);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(Color.BLACK);
        messageView.setVisibility(View.GONE);
        root.addView(messageView);
        setContentView(root);
        // A touch outside the panel leaves it open, but the dialog stays cancelable, so the back
        // key can still close it.
        setCanceledOnTouchOutside(false);
    }

    private static int dp(Context context, int value) {
        // The cast truncates: 12dp at density 1.5 gives exactly 18 pixels, while 13dp at density
        // 1.25 gives 16.25, stored as 16.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** The text under the spinner; an empty text hides it. */
    public void setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        show();
    }

    public void hideLoading() {
        dismiss();
    }

    @Override
    public void show() {
        Context context = hostContext;
        // A window can't be attached to a page that is going away, so in that case the call
        // returns quietly and nothing is shown.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        super.show();
    }

    @Override
    public void dismiss() {
        // Skipping a dialog that isn't showing lets hideLoading run safely even when show returned
        // early or the dialog was never opened.
        if (isShowing()) {
            super.dismiss();
        }
    }
}
