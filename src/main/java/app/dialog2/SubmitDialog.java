/*
 * Shows a modal submitting dialog with a message line and a looping Lottie animation, using the
 * same delayed show and minimum visible time as the loading dialog. showDialog posts showRunnable
 * 300 ms ahead. hideDialog removes a pending show and dismisses at once, or, if the dialog has
 * been visible for under 300 ms, posts hideRunnable for the remainder. The three constructors
 * differ only in theme, layout and whether the window background is made transparent, and all
 * funnel into init. setDim and restoreDim change the window dimming, and restoreDim returns to the
 * amount read from the window at construction.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.ralsadex.bmcomm.R;
import com.ralsadex.liblog.TLog;

public class SubmitDialog extends Dialog {
    private String message;
    private TextView messageView;
    private Context context;
    private long showTimeMillis = -1L;
    private boolean hideScheduled = false;
    private boolean showScheduled = false;
    private boolean hidden = false;
    /**
     * Binds to the constructing thread's Looper; the show and hide runnables run there.
     */
    private Handler handler = new Handler();
    private LottieAnimationView animationView;
    private boolean backPressBlocked;
    /**
     * Replaced in init with the window's own dim amount, which restoreDim later returns to.
     */
    private float dimAmount = 0.6f;
    /**
     * A layout passed to the third constructor must also contain message_tv as a TextView and
     * icon_lottie as a LottieAnimationView, because setupViews casts both.
     */
    private int layoutId = R.layout.dialog_submit;
    /**
     * When false, the theme's window background is left as it is.
     */
    private boolean transparentBackground = false;

    /**
     * 此类是执行LOADING效果的对话框
     */

    /**
     *
     * @param context
     * @param message 提示语
     */
    public SubmitDialog(Context context, String message) {
        super(context, R.style.comm_submit_dialog);
        this.context = context;
        this.message = message;
        init();
    }

    /**
     *
     * @param context
     * @param message 提示语
     * @param transparentBackground 是否需要透明
     */
    public SubmitDialog(Context context, String message, boolean transparentBackground) {
        super(context, R.style.comm_submit_dialog);
        this.context = context;
        this.message = message;
        this.transparentBackground = transparentBackground;
        init();
    }

    /**
     *
     * @param context
     * @param style 弹框样式
     * @param layoutSource 弹框布局
     * @param message 提示语
     * @param transparentBackground 是否需要透明
     */
    public SubmitDialog(Context context, int style, int layoutSource, String message, boolean transparentBackground) {
        super(context, style);
        this.context = context;
        this.layoutId = layoutSource;
        this.message = message;
        this.transparentBackground = transparentBackground;
        init();
    }

    private void init() {
        setupViews();
        // Captures the theme's dim amount once; later setDim calls leave this saved value
        // unchanged.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        if (wl != null) {
            dimAmount = wl.dimAmount;
        }
    }

    /**
     * 初始化View
     */
    private void setupViews() {
        setContentView(layoutId);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.comm_check_style);
            if (transparentBackground) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }

        setCancelable(false);
        messageView = (TextView) findViewById(R.id.message_tv);
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }
        animationView = (LottieAnimationView)findViewById(R.id.icon_lottie);
        // Loads the animation from the app assets and starts looping as soon as the dialog is
        // built, before it is shown.
        animationView.setAnimation("tcl_refresh_header_blue.json");
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        if(!animationView.isAnimating()) {
            animationView.playAnimation();
        }
    }

    private void removeCallbacks() {
        handler.removeCallbacks(hideRunnable);
        handler.removeCallbacks(showRunnable);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the loop; showDialog and show() start it again.
        if (animationView != null) {
            animationView.cancelAnimation(); //取消播放
        }
    }

    /**
     * hideDialog和showDialog要配套使用
     */
    public synchronized void hideDialog() {
        TLog.d("SubmitDialog", "hideDialog");
        // Every hide clears the back-press block, so it must be set again for the next show.
        backPressBlocked = false;
        hidden = true;
        // A show still waiting out its 300 ms is dropped, so a quick submit never displays the
        // dialog.
        handler.removeCallbacks(showRunnable);
        showScheduled = false;
        long current = System.currentTimeMillis();
        long diff = current - showTimeMillis;
        // Example: if showRunnable ran at 2000 ms and hideDialog comes at 2250 ms, diff is 250 and
        // the dismiss is posted 50 ms later, at 2300 ms. With no show yet, showTimeMillis is -1
        // and the dismiss is immediate.
        if (diff < 300 && showTimeMillis != -1) {
            // Further hides during the wait do not move the deadline.
            if (!hideScheduled) {
                TLog.d("SubmitDialog", "postDelayed");
                handler.postDelayed(hideRunnable, 300 - diff); //间隔300毫秒; 延后
                hideScheduled = true; //已经触发一次
            }
        } else {
            TLog.d("SubmitDialog", "dismiss");
            dismiss();
        }
    }

    public void setBackPressBlocked(boolean backPressBlocked) {
        this.backPressBlocked = backPressBlocked;
    }

    public synchronized void showDialog() {
        TLog.d("SubmitDialog", "showDialog");
        // Resets the shown time so that a hideDialog before the delayed show dismisses at once.
        showTimeMillis = -1L;
        hidden = false;
        // A pending hide from a previous cycle is dropped so it cannot close this new show.
        handler.removeCallbacks(hideRunnable);
        hideScheduled = false;
        // Calls repeated within the delay keep the first schedule instead of pushing it back.
        if (!showScheduled) {
            handler.postDelayed(showRunnable, 300);
            showScheduled = true; //已经触发一次
        }
        // Restarts an animation cancelled by an earlier dismiss; it may run while the dialog is
        // still hidden.
        if (animationView != null && !animationView.isAnimating()) {
            animationView.playAnimation();
        }
    }

    /**
     * 上下文返回键处理
     */
    @Override
    public void onBackPressed() {
        // Calls cancel() directly, so back closes the dialog despite setCancelable(false), unless
        // setBackPressBlocked(true) was called after the last hideDialog.
        if (!backPressBlocked) {
            cancel();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops both pending runnables so neither touches the dialog after its window is detached.
        removeCallbacks();
    }

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            TLog.d("SubmitDialog", "delay dismiss");
            // Resetting the shown time makes the next hideDialog treat the dialog as not shown.
            hideScheduled = false;
            showTimeMillis = -1L;
            SubmitDialog.this.dismiss();
        }
    };

    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            showScheduled = false;
            if(!hidden) { //若已调用hideDialog(), 则不再show()
                // Records when the dialog became visible; hideDialog measures the 300 ms minimum
                // from this.
                showTimeMillis = System.currentTimeMillis();
                // Exceptions from show() are swallowed so they do not escape the handler's message
                // loop.
                try {
                    show(); //加载状态
                } catch (Exception e) {

                }
            }
        }
    };

    public void restoreDim() {
        Window window = getWindow();
        window.setDimAmount(dimAmount);
    }

    /**
     * Only the window changes; the saved dimAmount stays, so restoreDim can undo this.
     */
    public void setDim(float dimAmount) {
        Window window = getWindow();
        window.setDimAmount(dimAmount);
    }

    public void setMessage(String message) {
        this.message = message;
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }
    }

    @Override
    public void show() {
        super.show();
        // Restarts the Lottie loop if a dismiss cancelled it.
        if(!animationView.isAnimating()) {
            animationView.playAnimation();
        }
    }
}
